/*
 * Sums two dice per roll and reports whether their latest faces match.
 */
package Monopoly.Rolls;

public class Roll {

    private Die die1 = new Die();
    private Die die2 = new Die();
    private int roll;
    public int roll(){
        roll = die1.roll() + die2.roll();
        return roll;
    }

    public int getRoll(){
        return roll;
    }

    /**
     * Both dice start at 6, so this is true before any roll.
     */
    public boolean isDoubles(){
        return die1.getRoll() == die2.getRoll();
    }

}
