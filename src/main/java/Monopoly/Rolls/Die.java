/*
 * One six-sided die that keeps its last face, 6 until rolled.
 */
package Monopoly.Rolls;

public class Die {
    private int roll = 6;

    public int roll(){
        roll = (int) ((Math.random() * 6) + 1);
        return roll;
    }

    public int getRoll(){
        return roll;
    }
}
