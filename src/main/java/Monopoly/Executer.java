/*
 * Runs the turn simulation and stores, on each of the 40 spaces, how far its landing count sits
 * above or below the average, in percent, as its range. The GUI constructor resets the spaces
 * first and repeats games from a chosen start; the command-line one plays a single game.
 */
package Monopoly;

import Monopoly.Board.Board;

public class Executer {
    public void reset() {
        Board board = new Board();
        for (int i = 0; i < 40; i++) {
            board.getSpace(i).reset();
        }
    }

    // GUI
    public Executer(boolean useCards, int iterations, int turns, int startingPosition) {
        // Every space is reset before the run, so a GUI run does not simply add to the counts left
        // on the spaces.
        reset();
        Game game = new Game(useCards);
        for (int k = 0; k < iterations; k++) {
            game.reset(startingPosition);
            for (int i = 0; i < turns; i++) {
                game.turn();
            }
        }
        int total = 0;
        for (int i = 0; i < 40; i++) {
            total += game.getBoard().getSpace(i).getLanded();
        }
        // Range is the deviation from the mean in percent, truncated toward zero to one decimal:
        // with an average of 100 and 97 landings, 1000*(-3)/100 = -30, giving -3.0.
        float average = total / 40f;
        for (int i = 0; i < 40; i++) {
            game.getBoard().getSpace(i).setRange((int) (1000 * (game.getBoard().getSpace(i).getLanded() - average) / average) / 10f);
        }
    }

    // Command Line
    public Executer(boolean useCards, int turns) {
        Game game = new Game(useCards);
        for (int i = 0; i < turns; i++) {
            game.turn();
        }
        int total = 0;
        for (int i = 0; i < 40; i++) {
            total += game.getBoard().getSpace(i).getLanded();
        }
        float average = total / 40f;
        for (int i = 0; i < 40; i++) {
            game.getBoard().getSpace(i).setRange((int) (1000 * (game.getBoard().getSpace(i).getLanded() - average) / average) / 10f);
        }
    }
}
