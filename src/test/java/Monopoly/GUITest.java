/*
 * Drives the simulator's window through JUnit by finding controls among the GUI's direct
 * components: buttons by label, text fields by the text they hold, and the 40 board-space buttons
 * by counting forward from the one whose tooltip is "Go". Each test types turn and iteration
 * counts, clicks Run, then checks the space buttons' text, background hue or size against the
 * counts in Board.BOARD, summed through GameTest.totalLanded. A new GUI is built before each test.
 */
package Monopoly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Monopoly.Board.Board;
import Monopoly.Board.Space.Special;

import java.awt.Color;
import java.awt.Component;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

public class GUITest {

    private GUI gui;

    @Before
    public void setUp() {
        // A new window per test keeps the fields at their starting text, which field() uses to
        // find them.
        gui = new GUI();
    }

    /**
     * Scans only top-level components for an exact label, and throws so that a missing control
     * fails the test instead of returning null.
     */
    private AbstractButton button(String text) {
        for (Component component : gui.getComponents()) {
            if (component instanceof AbstractButton && text.equals(((AbstractButton) component).getText())) {
                return (AbstractButton) component;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /**
     * Matches on current contents, so a field can be found only while it still holds the sought
     * text; once run() overwrites it, the same lookup fails.
     */
    private JTextField field(String text) {
        for (Component component : gui.getComponents()) {
            if (component instanceof JTextField && text.equals(((JTextField) component).getText())) {
                return (JTextField) component;
            }
        }
        throw new AssertionError("no field holding " + text);
    }

    /** The 40 space buttons, found by their place on the board: Go's tooltip starts the run. */
    private JButton space(int index) {
        // Every component before Go is cast to JButton, so a non-button ahead of it throws
        // ClassCastException; space(10) returns the tenth component after Go.
        Component[] components = gui.getComponents();
        for (int i = 0; i < components.length; i++) {
            if ("Go".equals(((JButton) components[i]).getToolTipText())) {
                return (JButton) components[i + index];
            }
        }
        throw new AssertionError("no Go space");
    }

    /**
     * Fields are found by the text "1000000" and "1", so this works once per GUI; doClick(0)
     * presses without a hold delay.
     */
    private void run(int turns, int iterations) {
        field("1000000").setText("" + turns);
        field("1").setText("" + iterations);
        button("Run").doClick(0);
    }

    @Test
    public void runUsesTurnsAndIterationsFields() {
        button("Use Cards").doClick(0);
        // 1000 turns times 3 iterations allow at most 3000 landings, the upper bound checked
        // below.
        run(1000, 3);
        // Without cards each turn lands at most once; turns spent in jail without leaving land none.
        assertTrue(GameTest.totalLanded() <= 3000 && GameTest.totalLanded() > 2000);
        for (int i = 0; i < 40; i++) {
            // Each label is the deviation cut toward zero by the int cast, so -3.7 shows as "-3".
            assertEquals("" + (int) Board.BOARD[i].getRange(), space(i).getText());
        }
    }

    @Test
    public void percentagesSwitchesBetweenDeviationsAndCounts() {
        run(10000, 1);
        // The first click swaps the labels to raw counts, so their sum must equal every recorded
        // landing.
        button("Percentages").doClick(0);
        int sum = 0;
        for (int i = 0; i < 40; i++) {
            sum += Integer.parseInt(space(i).getText());
        }
        assertEquals(GameTest.totalLanded(), sum);
        // A second click returns to deviations, checked on space 10, the Jail.
        button("Percentages").doClick(0);
        assertEquals("" + (int) Special.JAIL.getRange(), space(10).getText());
    }

    @Test
    public void scaledPutsTheWidestDeviationAtTheEndOfTheHuesAndStandardDoesNot() {
        run(100000, 1);
        int widest = 0;
        for (int i = 0; i < 40; i++) {
            if (Math.abs(Board.BOARD[i].getRange()) > Math.abs(Board.BOARD[widest].getRange())) {
                widest = i;
            }
        }
        float range = Board.BOARD[widest].getRange();
        // Under Scaled the widest deviation takes an end hue: 0 when negative, 0.306 otherwise.
        Color end = Color.getHSBColor(range < 0 ? 0f : 0.306f, 1, 1);
        assertEquals(end, space(widest).getBackground());
        button("Standard").doClick(0);
        // Standard maps a range onto a fixed scale centred at 0.153: a range of 50 gives 0.153 +
        // 50 / 653.6, about 0.2295.
        assertEquals(Color.getHSBColor(0.153f + range / 653.6f, 1, 1), space(widest).getBackground());
        // Checks that the two modes really differ for this space, so the return to Scaled below is
        // a real change.
        assertTrue(!end.equals(space(widest).getBackground()));
        button("Scaled").doClick(0);
        assertEquals(end, space(widest).getBackground());
    }

    @Test
    public void useCardsFollowsTheBoxUnderTheMouse() {
        JCheckBox useCards = (JCheckBox) button("Use Cards");
        // Marks the box as under the mouse before the click, so the box's own state is what the
        // run follows.
        useCards.getModel().setRollover(true);
        useCards.doClick(0);
        run(200000, 1);
        // Without cards Jail comes out below the average; with them it is far above.
        assertTrue(Special.JAIL.getRange() < 0);
    }

    @Test
    public void everySpaceShowsItsWholeCount() {
        run(1000000, 1);
        button("Percentages").doClick(0);
        for (int i = 0; i < 40; i++) {
            // The preferred width fitting inside the actual width shows the full count is drawn
            // without being cut; the label is the failure message.
            assertTrue(space(i).getText(), space(i).getPreferredSize().width <= space(i).getWidth());
        }
    }
}
