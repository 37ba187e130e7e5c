/*
 * Maps board positions 0 to 39 onto the Space constants and looks up groups of spaces (chance,
 * community chest, railroads, utilities) and single named spaces. getNearest walks a group and
 * compares forward distances from the space at a position, using each space's own distanceTo.
 * Group getters build a new array on each call. The fixed-index getters cast BOARD entries, so
 * they depend on the array's order.
 */
package Monopoly.Board;

import Monopoly.Board.Space.Property;
import Monopoly.Board.Space.Space;
import Monopoly.Board.Space.Special;
import Monopoly.Cards.ChanceCard;
import Monopoly.Cards.CommunityChestCard;

/**
 * Holds the fixed 40-space layout and lookups for named spaces; the chance and communityChest
 * fields each hold one card of their deck, which draws from the whole deck.
 */
public class Board {
    /**
     * No code in this class assigns these fields again, so getChance and getCommunityChest always
     * return the ADVANCE_TO_GO constants.
     */
    private ChanceCard chance = ChanceCard.CHANCE_ADVANCE_TO_GO;
    private CommunityChestCard communityChest = CommunityChestCard.ADVANCE_TO_GO;

    /**
     * Each space sits at the index equal to its own getSpace() value, e.g. BOARD[24] is
     * ILLINOIS_AVENUE whose space is 24; getSpace and the casts below rely on this order.
     */
    public static Space[] BOARD = {Special.GO, Property.MEDITERRANEAN_AVENUE,
            Special.COMMUNITY_CHEST_1, Property.BALTIC_AVENUE, Special.INCOME_TAX,
            Special.READING_RAILROAD, Property.ORIENTAL_AVENUE, Special.CHANCE_1,
            Property.VERMONT_AVENUE, Property.CONNETICUT_AVENUE, Special.JAIL,
            Property.ST_CHARLES_PLACE, Special.ELECTRIC_COMPANY, Property.STATES_AVENUE,
            Property.VIRGINIA_AVENUE, Special.PENNSYLVANIA_RAILROAD, Property.ST_JAMES_PLACE,
            Special.COMMUNITY_CHEST_2, Property.TENNESSEE_AVENUE, Property.NEW_YORK_AVENUE,
            Special.FREE_PARKING, Property.KENTUCKY_AVENUE, Special.CHANCE_2,
            Property.INDIANA_AVENUE, Property.ILLINOIS_AVENUE, Special.BO_RAILROAD,
            Property.ATLANTIC_AVENUE, Property.VENTNOR_AVENUE, Special.WATER_WORKS,
            Property.MARVIN_GARDENS, Special.GO_TO_JAIL, Property.PACIFIC_AVENUE,
            Property.NORTH_CAROLINA_AVENUE, Special.COMMUNITY_CHEST_3, Property.PENNSYLVANIA_AVENUE,
            Special.SHORT_LINE, Special.CHANCE_3, Property.PARK_PLACE, Special.LUXURY_TAX,
            Property.BOARDWALK};

    /**
     * Finds the space in the array passed in that lies nearest ahead of the player.
     *
     * @param spaces   Array of spaces to search.
     * @param position Player position index.
     * @return Closest space to the position in the array.
     */
    public Space getNearest(Space[] spaces, int position) {
        // Positions outside 0 to 39 raise ArrayIndexOutOfBoundsException here.
        Space startingSpace = getSpace(position);
        Space nearest = null;
        for (Space space : spaces) {
            // The first element seeds the candidate, so an empty array returns null.
            if (nearest == null) {
                nearest = space;
            } else {
                // Strict less-than keeps the earlier element on ties; from position 36, Reading
                // (5) scores 5+40-36=9 and Pennsylvania Railroad (15) scores 19, so Reading wins.
                if (startingSpace.distanceTo(space) < startingSpace.distanceTo(nearest)) {
                    nearest = space;
                }
            }
        }
        return nearest;
    }

    public Space getSpace(int space) {
        return BOARD[space];
    }

    public ChanceCard getChance() {
        return chance;
    }

    public CommunityChestCard getCommunityChest() {
        return communityChest;
    }

    /**
     * A fresh array is returned each call, so callers may change it without affecting later calls.
     */
    public Special[] getChances() {
        Special[] chances = new Special[3];
        chances[0] = Special.CHANCE_1;
        chances[1] = Special.CHANCE_2;
        chances[2] = Special.CHANCE_3;

        return chances;
    }

    public Special[] getCommunityChests() {
        Special[] chests = new Special[3];
        chests[0] = Special.COMMUNITY_CHEST_1;
        chests[1] = Special.COMMUNITY_CHEST_2;
        chests[2] = Special.COMMUNITY_CHEST_3;

        return chests;
    }

    public Special getGo() {
        return Special.GO;
    }

    public Special getJail() {
        return Special.JAIL;
    }

    public Special getFreeParking() {
        return Special.FREE_PARKING;
    }

    public Special getGoToJail() {
        return Special.GO_TO_JAIL;
    }

    public Special getIncomeTax() {
        return Special.INCOME_TAX;
    }

    public Special getLuxuryTax() {
        return Special.LUXURY_TAX;
    }

    public Special[] getRailroads() {
        Special[] railroads = new Special[4];
        railroads[0] = Special.READING_RAILROAD;
        railroads[1] = Special.PENNSYLVANIA_RAILROAD;
        railroads[2] = Special.BO_RAILROAD;
        railroads[3] = Special.SHORT_LINE;

        return railroads;
    }

    public Special getNearestRailroad(int location) {
        // The cast holds because getNearest returns one of the passed Special elements.
        return (Special) getNearest(getRailroads(), location);
    }

    public Special[] getUtilities() {
        Special[] utilities = new Special[2];
        utilities[0] = Special.ELECTRIC_COMPANY;
        utilities[1] = Special.WATER_WORKS;

        return utilities;
    }

    /**
     * From CHANCE_1 at 7, Electric Company scores 12-7=5 and Water Works 28-7=21, so Electric
     * Company is returned.
     */
    public Special getNearestUtility(int location) {
        return (Special) getNearest(getUtilities(), location);
    }

    /**
     * Index 5 holds READING_RAILROAD; reordering BOARD would break these casts.
     */
    public Special getReadingRailroad(){
        return (Special)BOARD[5];
    }

    public Property getStCharlesPlace(){return (Property)BOARD[11];}

    public Property getIllinoisAvenue(){return (Property)BOARD[24];}

    public Property getBoardwalk(){return (Property)BOARD[39];}
}
