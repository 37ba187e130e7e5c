/*
 * Checks the simulation core, meaning Executer runs, Game turns, jail rules, card draws and
 * Board's nearest-space lookups, against the landing counts each Space keeps. Counts sit on the
 * shared Board.BOARD and Special objects and build up across tests, so most checks compare a count
 * before and after a step rather than absolute values. Many tests loop random turns until the
 * wanted outcome appears. totalLanded, which sums all counts, is also used by GUITest.
 */
package Monopoly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Monopoly.Board.Board;
import Monopoly.Board.Space.Space;
import Monopoly.Board.Space.Special;

import org.junit.Test;

public class GameTest {

    static int totalLanded() {
        int total = 0;
        for (Space space : Board.BOARD) {
            total += space.getLanded();
        }
        return total;
    }

    @Test
    public void startRunLeavesEverySpaceItsDeviation() {
        new Executer(true, 200000);
        // The average is the total over 40 spaces; with 8000 landings it is 200, so a space landed
        // 210 times has a range of 5.
        float average = totalLanded() / 40f;
        for (Space space : Board.BOARD) {
            // Percent from the average, cut to one decimal place.
            assertEquals(space.getName(), 100 * (space.getLanded() - average) / average, space.getRange(), 0.1001);
        }
    }

    @Test
    public void everyIterationStartsOnTheChosenSpace() {
        // One turn of one iteration from space 20 must record exactly one landing.
        new Executer(false, 1, 1, 20);
        assertEquals(1, totalLanded());
        for (int i = 22; i <= 32; i++) {
            if (Board.BOARD[i].getLanded() == 1) {
                return;
            }
        }
        throw new AssertionError("one roll from Free Parking lands on 22 to 32");
    }

    @Test
    public void thirdDoubleInARowJailsWithoutMoving() {
        Game game = new Game(false);
        // The loop stops after the first turn that sends the token to jail on doubles; that turn
        // must record no landing and leave the token jailed on 10.
        while (game.getDoublesToJail() == 0) {
            int landed = totalLanded();
            game.turn();
            if (game.getDoublesToJail() == 1) {
                assertEquals(landed, totalLanded());
                assertEquals(10, game.getPosition());
                assertTrue(game.getInJail());
            }
        }
    }

    @Test
    public void jailedTokenLeavesOnDoublesOrThirdTry() {
        Game game = new Game(false);
        boolean leftOnDoubles = false, leftOnThirdTry = false;
        while (!leftOnDoubles || !leftOnThirdTry) {
            game.jail();
            for (int tries = 1; tries <= 3; tries++) {
                int landed = totalLanded();
                game.turn();
                boolean doubles = game.getRoll().isDoubles();
                // The token stays jailed only while it rolls no doubles and it has tried fewer
                // than three times; leaving counts one landing, staying counts none.
                assertEquals(!doubles && tries < 3, game.getInJail());
                if (!game.getInJail()) {
                    assertEquals(landed + 1, totalLanded());
                    leftOnDoubles |= doubles;
                    leftOnThirdTry |= !doubles;
                    break;
                }
                assertEquals(landed, totalLanded());
            }
        }
    }

    @Test
    public void landingOnGoToJailJails() {
        Game game = new Game(false);
        int landed;
        do {
            // Resetting to the current square keeps the token moving; the loop ends only on a turn
            // that both lands on Go To Jail and rolled doubles.
            game.reset(game.getPosition());
            landed = Special.GO_TO_JAIL.getLanded();
            game.turn();
        } while (Special.GO_TO_JAIL.getLanded() == landed || !game.getRoll().isDoubles());
        assertTrue(game.getInJail());
        assertEquals(10, game.getPosition());
        // The doubles that sent the token to jail start no streak after it.
        assertEquals(0, game.getDoublesInARow());
    }

    @Test
    public void nearestRailroadAndUtilityLieAheadAndWrapPastGo() {
        Board board = new Board();
        // From 36 the search wraps past Go: Reading Railroad lies at 5 and Electric Company at 12.
        assertSame(Special.READING_RAILROAD, board.getNearestRailroad(36));
        assertSame(Special.ELECTRIC_COMPANY, board.getNearestUtility(36));
        // A space is 40 steps from itself, so from a railroad the next one ahead wins.
        assertSame(Special.PENNSYLVANIA_RAILROAD, board.getNearestRailroad(5));
        assertSame(Special.WATER_WORKS, board.getNearestUtility(12));
    }

    @Test
    public void communityChestCardMovesTheToken() {
        Game game = new Game(true);
        boolean toGo = false, toJail = false;
        while (!toGo || !toJail) {
            game.reset(2);
            int moves = game.getCardMoves(), go = Special.GO.getLanded(), jail = Special.JAIL.getLanded();
            game.chest();
            // An unchanged card-move count means a card that does not move the token; any other
            // card must land on Go (0) or jail the token on 10, each counted once.
            if (game.getCardMoves() == moves) {
                assertEquals(2, game.getPosition());
            } else if (game.getPosition() == 0) {
                assertEquals(go + 1, Special.GO.getLanded());
                assertFalse(game.getInJail());
                toGo = true;
            } else {
                assertEquals(10, game.getPosition());
                assertEquals(jail + 1, Special.JAIL.getLanded());
                assertTrue(game.getInJail());
                toJail = true;
            }
        }
    }

    @Test
    public void chanceJailCardJailsTheToken() {
        Game game = new Game(true);
        do {
            // Chance is drawn from space 7 until a card sends the token to 10.
            game.reset(7);
            game.chance();
        } while (game.getPosition() != 10);
        assertTrue(game.getInJail());
    }

    @Test
    public void chanceGoBackThreeCountsItsLanding() {
        Game game = new Game(true);
        int landed;
        do {
            game.reset(7);
            landed = Special.INCOME_TAX.getLanded();
            game.chance();
        } while (game.getPosition() != 4);
        assertEquals(landed + 1, Special.INCOME_TAX.getLanded());
    }
}
