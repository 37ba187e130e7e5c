/*
 * Each constant records a non-property square's board index, display name and whether it can be
 * owned, and also holds a mutable landing count and float range. It follows the same rules as
 * Property, so the landing count and range are shared through the enum constant and reset sets
 * both to zero. distanceTo counts forward steps around the 40-space loop. Board mixes these
 * constants with Property constants in its position array.
 */
package Monopoly.Board.Space;

public enum Special implements Space {
    GO(0, "Go", false),
    COMMUNITY_CHEST_1(2, "Community Chest", false),
    INCOME_TAX(4, "Income Tax", false),
    READING_RAILROAD(5, "Reading Railroad", true),
    CHANCE_1(7, "Chance", false),
    JAIL(10, "Jail / Just Visiting", false),
    ELECTRIC_COMPANY(12, "Electric Company", true),
    PENNSYLVANIA_RAILROAD(15, "Pennsylvania Railroad", true),
    COMMUNITY_CHEST_2(17, "Community Chest", false),
    FREE_PARKING(20, "Free Parking", false),
    CHANCE_2(22, "Chance", false),
    BO_RAILROAD(25, "B&O Railroad", true),
    WATER_WORKS(28, "Water Works", true),
    GO_TO_JAIL(30, "Go To Jail", false),
    COMMUNITY_CHEST_3(33, "Community Chest", false),
    SHORT_LINE(35, "Short Line", true),
    CHANCE_3(36, "Chance", false),
    LUXURY_TAX(38, "Luxury Tax", false);

    /**
     * landed starts at 0 for each constant and is changed only through setLanded, addLanded and
     * reset.
     */
    private int space, landed = 0;
    private String name;
    private boolean ownable;
    private float range;

    Special(int space, String name, boolean ownable) {
        this.space = space;
        this.name = name;
        this.ownable = ownable;
    }

    @Override
    public void reset(){
        landed = 0;
        range = 0;
    }

    @Override
    public int distanceTo(Space space) {
        // From Go To Jail (30) to Jail (10) the result is 10+40-30=20, and Jail to Go To Jail is
        // also 20; a space measured to itself gives 40.
        if (space.getSpace() > this.space) {
            return space.getSpace() - this.space;
        } else {
            return space.getSpace() + 40 - this.space;
        }
    }

    @Override
    public float getRange() {
        return range;
    }

    @Override
    public void setRange(float range) {
        this.range = range;
    }

    public int getSpace() {
        return space;
    }

    public String getName() {
        return name;
    }

    public int getLanded() {
        return landed;
    }

    public void setLanded(int landed) {
        this.landed = landed;
    }

    public void addLanded() {
        this.landed += 1;
    }
}
