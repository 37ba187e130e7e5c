/*
 * Moves one token around the 40-space board and records each landing on the board's spaces. turn()
 * is the only driver: it either spends the turn on unjail() or rolls, tracks doubles and calls
 * move(). move() wraps the position past Go, counts the landing and, when cards are on, lets
 * checkSpot() pass control to chance() or chest(). Counters such as rolls, moves and cardDraws
 * only grow, so reset(position) starts a new game on the same running totals.
 */
package Monopoly;

import Monopoly.Board.Board;
import Monopoly.Board.Space.Special;
import Monopoly.Cards.Cards;
import Monopoly.Cards.ChanceCard;
import Monopoly.Cards.CommunityChestCard;
import Monopoly.Rolls.Roll;

public class Game {
    /**
     * jailsInARow counts attempts in the current jail stay and doublesInARow the current streak;
     * the other counters accumulate for the life of the object.
     */
    private int rolls, moves, position, pastGo, distance, doubles, doublesInARow, jailsInARow, doubleDoubles,
            doublesToJail, rollsInJail, doublesInJail, cardDraws, cardMoves;

    private boolean inJail, useCards;

    private Board board;

    private Roll roll;

    private Cards card;

    public Game(boolean useCards) {
        rolls = 0;
        moves = 0;
        position = 0;
        pastGo = 0;
        distance = 0;
        doubles = 0;
        doublesInARow = 0;
        jailsInARow = 0;
        doubleDoubles = 0;
        doublesToJail = 0;
        rollsInJail = 0;
        doublesInJail = 0;
        cardDraws = 0;
        cardMoves = 0;

        inJail = false;

        board = new Board();
        roll = new Roll();

        this.useCards = useCards;
    }

    public void turn() {
        // A jailed turn is spent entirely on the escape attempt; no normal roll follows it.
        if (inJail) {
            unjail();
            return;
        }
        distance += roll.roll();
        rolls++;
        if (roll.isDoubles()) {
            doubles++;
            doublesInARow++;
            // Counted once per streak, when the streak first reaches two.
            if (doublesInARow == 2) {
                doubleDoubles++;
            }
            // The third double in a row jails without moving, though its total has already been
            // added to distance.
            if (doublesInARow >= 3) {
                doublesToJail++;
                jail();
                return;
            }
            move();
        } else {
            move();
            // Reset after moving, so a streak ends only on a non-double roll or in jail.
            doublesInARow = 0;
        }
    }

    public void move() {
        moves++;
        position += roll.getRoll();
        // For example, 38 + 7 = 45 wraps to 5 and counts one pass of Go.
        if (position >= 40) {
            pastGo++;
            position %= 40;
        }
        // The landing is counted before any card moves the token, so a card move adds a second
        // landing at its destination.
        board.getSpace(position).addLanded();
        if (useCards) {
            checkSpot();
        }
        // Checked against wherever checkSpot left the token; the Go To Jail space keeps its
        // landing, while jail() moves the token to 10 without counting one.
        if (board.getSpace(position) == Special.GO_TO_JAIL) {
            jail();
        }
    }

    /**
     * Clears both streaks so that escape attempts start from zero, and puts the token on 10
     * without counting a landing.
     */
    public void jail() {
        inJail = true;
        jailsInARow = 0;
        doublesInARow = 0;
        position = 10;
    }

    public void unjail() {
        jailsInARow++;
        rollsInJail++;
        roll.roll();
        rolls++;
        // Doubles free the token at once; otherwise the third attempt moves it anyway. Leaving by
        // doubles neither extends doublesInARow nor grants another roll.
        if (roll.isDoubles()) {
            doublesInJail++;
            distance += roll.getRoll();
            move();
            inJail = false;
        } else if (jailsInARow >= 3) {
            distance += roll.getRoll();
            move();
            inJail = false;
        }
    }

    public void checkSpot() {
        Special[] chanceCards = board.getChances();
        Special[] communityChestCards = board.getCommunityChests();
        for (Special i : chanceCards) {
            if (i.getSpace() == position) {
                chance();
            }
        }
        for (Special i : communityChestCards) {
            if (i.getSpace() == position) {
                chest();
            }
        }
    }

    public void chance() {
        cardDraws++;
        card = ChanceCard.CHANCE_GO_DIRECTLY_TO_JAIL.drawCard();
        // A space above -1 names a fixed destination: the token jumps there and the landing is
        // counted, and the jail card then also jails it.
        if (card.getSpace() > -1) {
            position = card.getSpace();
            board.getSpace(position).addLanded();
            if (card == ChanceCard.CHANCE_GO_DIRECTLY_TO_JAIL) {
                jail();
            }
            cardMoves++;
        } else if (card == ChanceCard.CHANCE_ADVANCE_TOKEN_TO_NEAREST_RAILROAD) {
            // The nearest railroad or utility is looked up from the Chance space the token is on.
            position = board.getNearestRailroad(position).getSpace();
            board.getSpace(position).addLanded();
            cardMoves++;
        } else if (card == ChanceCard.CHANCE_ADVANCE_TOKEN_TO_NEAREST_UTILITY) {
            position = board.getNearestUtility(position).getSpace();
            board.getSpace(position).addLanded();
            cardMoves++;
        } else if (card == CommunityChestCard.GO_DIRECTLY_TO_JAIL) {
            jail();
            cardMoves++;
        } else if (card.getMove() != 0) {
            // A relative move counts a landing but does not wrap the position; going back 3 from
            // any Chance space stays on the board.
            position += card.getMove();
            board.getSpace(position).addLanded();
            cardMoves++;
        }
    }

    public void chest() {
        cardDraws++;
        card = CommunityChestCard.DOCTOR_FEE.drawCard();
        // A fixed destination counts a landing and returns; a relative move only shifts the
        // position, without counting a landing or wrapping.
        if (card.getSpace() > -1) {
            position = card.getSpace();
            board.getSpace(position).addLanded();
            if (card == CommunityChestCard.GO_DIRECTLY_TO_JAIL) {
                jail();
            }
            cardMoves++;
            return;
        }
        if (card.getMove() != 0) {
            position += card.getMove();
            cardMoves++;
        }
    }

    /**
     * Changes only the position and jail flag; counters, the doubles streak and the board's
     * landing counts carry over, so iterations add up.
     */
    public void reset(int position) {
        this.position = position;
        inJail = false;
    }

    public Special getNearestUtility() {
        return board.getNearestUtility(position);
    }

    public Special getNearestRailroad() {
        return board.getNearestRailroad(position);
    }

    public int getRolls() {
        return rolls;
    }

    public int getMoves() {
        return moves;
    }

    public int getPosition() {
        return position;
    }

    public int getDistance() {
        return distance;
    }

    public int getDoubles() {
        return doubles;
    }

    public int getDoublesInARow() {
        return doublesInARow;
    }

    public int getJailsInARow() {
        return jailsInARow;
    }

    public int getRollsInJail() {
        return rollsInJail;
    }

    public boolean getInJail() {
        return inJail;
    }

    public Board getBoard() {
        return board;
    }

    public Roll getRoll() {
        return roll;
    }

    public int getPastGo() {
        return pastGo;
    }

    public int getDoublesToJail() {
        return doublesToJail;
    }

    public int getDoubleDoubles() {
        return doubleDoubles;
    }

    public int getDoublesInJail() {
        return doublesInJail;
    }

    public int getCardDraws() {
        return cardDraws;
    }

    public int getCardMoves() {
        return cardMoves;
    }
}
