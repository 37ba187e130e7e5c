/*
 * Common contract for board squares: board index, name, landing counter, forward distance, and a
 * float range cleared by reset.
 */
package Monopoly.Board.Space;

public interface Space {
    public int getSpace();
    public int getLanded();
    public void setLanded(int landed);
    public void addLanded();
    public String getName();
    public int distanceTo(Space space);
    public void setRange(float range);
    public float getRange();
    public void reset();
}
