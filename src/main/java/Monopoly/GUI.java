/*
 * Shows simulation results as a 650-by-650 Swing board of 40 buttons placed clockwise from Go,
 * with the controls in the middle. Each redraw writes either a space's whole-percent range or its
 * raw landing count on its button. It colours the button by a hue around 0.153, using a fixed
 * divisor in standard mode or one derived from the largest absolute range in scaled mode. The
 * contrast and percentages flags remember the current mode, so a new run or a percentages toggle
 * repeats whichever redraw was chosen last. Results are read through this panel's own Board, from
 * the spaces its getSpace returns.
 */
package Monopoly;

import Monopoly.Board.Board;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class GUI extends JPanel {

    // Board Buttons
    private JButton go, mediterranianAvenue, communityChest1, balticAvenue, incomeTax, readingRailroad, orientalAvenue, chance1, vermontAvenue, connecticutAvenue, jailJustVisiting;
    private JButton stCharlesPlace, electricCompany, statesAvenue, virginiaAvenue, pennsylvaniaRailroad, stJamesPlace, communityChest2, tennesseeAvenue, newYorkAvenue, freeParking;
    private JButton kentuckyAvenue, chance2, indianaAvenue, illinoisAvenue, boRailroad, atlanticAvenue, ventnorAvenue, waterWorks, marvinGardens, goToJail;
    private JButton pacificAvenue, northCarolinaAvenue, communityChest3, pennsylvaniaAvenue, shortLine, chance3, parkPlace, luxuryTax, boardwalk;
    /**
     * Built while the named button fields are still null; the constructor puts a new button in
     * each slot, and index i here is board space i.
     */
    private JButton[] spacesArray = {go, mediterranianAvenue, communityChest1, balticAvenue, incomeTax, readingRailroad, orientalAvenue, chance1, vermontAvenue, connecticutAvenue, jailJustVisiting,
            stCharlesPlace, electricCompany, statesAvenue, virginiaAvenue, pennsylvaniaRailroad, stJamesPlace, communityChest2, tennesseeAvenue, newYorkAvenue, freeParking,
            kentuckyAvenue, chance2, indianaAvenue, illinoisAvenue, boRailroad, atlanticAvenue, ventnorAvenue, waterWorks, marvinGardens, goToJail,
            pacificAvenue, northCarolinaAvenue, communityChest3, pennsylvaniaAvenue, shortLine, chance3, parkPlace, luxuryTax, boardwalk};

    // Buttons
    private JButton scaledButton, runnerButton, standardButton;

    private JToggleButton percentagesToggleButton;

    // Labels
    private JLabel iterationsLabel, turnsLabel, startingPositionLabel;

    // Text Fields
    private JTextField iterationsField, turnsField;

    // Check Boxes
    private JCheckBox useCardsCheckBox;

    // Combo Boxes
    private JComboBox startingPositionComboBox;


    /**
     * Used only to read range and landing counts; the simulation runs on the Executer's own Game,
     * so the values shown are whatever the spaces returned by getSpace hold.
     */
    private Board board = new Board();

    /**
     * Hue divisor for scaled mode; every scaled redraw recomputes it from findRange, so this
     * starting value is replaced in the constructor.
     */
    private float divisor = 400;

    /**
     * Passed to each new Executer; kept in step with the check box, which also starts selected.
     */
    private boolean useCards = true;

    private Executer execute;

    /**
     * Defaults match the text fields' starting text; a field that fails to parse leaves the
     * previous value here.
     */
    private int iterations = 1, turns = 1000000;

    /**
     * contrast selects which redraw follows a run or a toggle; percentages starts true to match
     * the toggle button, which starts selected.
     */
    private boolean contrast = false, percentages = true;

    private BufferedImage image;

    // End of variables declaration

    public GUI() {
        for (int i = 0; i < spacesArray.length; i++) {
            spacesArray[i] = new JButton();
            spacesArray[i].setOpaque(true);
            spacesArray[i].setMargin(new Insets(0, 0, 0, 0));
        }
        this.setPreferredSize(new Dimension(650, 650));
        // With no layout manager, every component is placed by the absolute bounds set in
        // components().
        this.setLayout(null);
        for (int i = 0; i < spacesArray.length; i++) {
            this.add(spacesArray[i]);
        }
        components();
        // The first draw uses the data left by the simulation in main and sets contrast, so later
        // runs and toggles keep scaled colours until Standard is pressed.
        scaledButtonActionPerformed(null);
    }

    private void components() {
        // Corners are 100-pixel squares: Go bottom-right, Jail bottom-left, Free Parking top-left,
        // Go To Jail top-right.
        spacesArray[0].setBounds(550, 550, 100, 100);
        spacesArray[10].setBounds(0, 550, 100, 100);
        spacesArray[20].setBounds(0, 0, 100, 100);
        spacesArray[30].setBounds(550, 0, 100, 100);

        // The 50-pixel edge spaces run clockwise: bottom row leftwards (space 1 at x=500, space 9
        // at x=100), left column upwards, top row rightwards (21 at x=100), right column downwards
        // (31 at y=100, 39 at y=500).
        for (int i = 1; i < 10; i++) {
            spacesArray[i].setBounds(550 - (50 * i), 550, 50, 100);
        }
        for (int i = 11; i < 20; i++) {
            spacesArray[i].setBounds(0, 550 - (50 * (i - 10)), 100, 50);
        }
        for (int i = 21; i < 30; i++) {
            spacesArray[i].setBounds(50 + (50 * (i - 20)), 0, 50, 100);
        }
        for (int i = 31; i < 40; i++) {
            spacesArray[i].setBounds(550, 50 + (50 * (i - 30)), 100, 50);
        }

        spacesArray[0].setToolTipText("Go");
        spacesArray[1].setToolTipText("Mediterranean Avenue");
        spacesArray[3].setToolTipText("Baltic Avenue");
        spacesArray[2].setToolTipText("Community Chest");
        spacesArray[4].setToolTipText("Income Tax");
        spacesArray[6].setToolTipText("Oriental Avenue");
        spacesArray[5].setToolTipText("Reading Railroad");
        spacesArray[7].setToolTipText("Chance");
        spacesArray[10].setToolTipText("Jail/Just Visiting");
        spacesArray[9].setToolTipText("Connecticut Avenue");
        spacesArray[8].setToolTipText("Vermont Avenue");
        spacesArray[11].setToolTipText("St. Charles Place");
        spacesArray[12].setToolTipText("Electric Company");
        spacesArray[13].setToolTipText("States Avenue");
        spacesArray[14].setToolTipText("Virginia Avenue");
        spacesArray[15].setToolTipText("Pennsylvania Railroad");
        spacesArray[16].setToolTipText("St. James Place");
        spacesArray[17].setToolTipText("Community Chest");
        spacesArray[18].setToolTipText("Tenessee Avenue");
        spacesArray[19].setToolTipText("New York Avenue");
        spacesArray[20].setToolTipText("Free Parking");
        spacesArray[21].setToolTipText("Kentucky Avenue");
        spacesArray[22].setToolTipText("Chance");
        spacesArray[23].setToolTipText("Indiana Avenue");
        spacesArray[24].setToolTipText("Illinois Avenue");
        spacesArray[25].setToolTipText("B&O Railroad");
        spacesArray[26].setToolTipText("Atlantic Avenue");
        spacesArray[27].setToolTipText("Ventnor Avenue");
        spacesArray[28].setToolTipText("Water Works");
        spacesArray[29].setToolTipText("Marvin Gardens");
        spacesArray[30].setToolTipText("Go To Jail");
        spacesArray[39].setToolTipText("Boardwalk");
        spacesArray[31].setToolTipText("Pacific Avenue");
        spacesArray[32].setToolTipText("North Carolina Avenue");
        spacesArray[33].setToolTipText("Community Chest");
        spacesArray[34].setToolTipText("Pennsylvania Avenue");
        spacesArray[35].setToolTipText("Short Line");
        spacesArray[36].setToolTipText("Chance");
        spacesArray[37].setToolTipText("Park Place");
        spacesArray[38].setToolTipText("Luxury Tax");

        scaledButton = new JButton("Scaled");
        runnerButton = new JButton("Run");
        useCardsCheckBox = new JCheckBox("Use Cards");
        startingPositionComboBox = new JComboBox<>();
        standardButton = new JButton("Standard");
        iterationsLabel = new JLabel("Iterations");
        turnsLabel = new JLabel("Turns");
        iterationsField = new JTextField();
        turnsField = new JTextField();
        startingPositionLabel = new JLabel("Starting Position:");
        percentagesToggleButton = new JToggleButton("Percentages");

        // The centre controls share x=250 and a width of 150 and are stacked by y.
        scaledButton.setBounds(250, 200, 150, 50); // x, y, width, height
        scaledButton.setToolTipText("Scales the colors to help contrast between the highest and lowest available buttons");
        scaledButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                scaledButtonActionPerformed(evt);
            }
        });
        add(scaledButton);

        percentagesToggleButton.setBounds(250, 150, 150, 50);
        percentagesToggleButton.setSelected(true);
        add(percentagesToggleButton);

        standardButton.setBounds(250, 250, 150, 50); // x, y, width, height
        standardButton.setToolTipText("Contrasts the difference between positive and negative values");
        standardButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                standardButtonActionPerformed(evt);
            }
        });
        add(standardButton);

        useCardsCheckBox.setBounds(250, 300, 150, 25); // x, y, width, height
        useCardsCheckBox.setSelected(true);
        useCardsCheckBox.setToolTipText("Do you want to incorporate Chance and Community Chest cards in the game?");
        useCardsCheckBox.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                useCardsCheckBoxStateChanged(evt);
            }
        });
        add(useCardsCheckBox);

        turnsLabel.setBounds(250, 325, 75, 25);
        turnsLabel.setToolTipText("How many turns are taken in one iterations, similar to the number of dice thrown");
        add(turnsLabel);

        turnsField.setBounds(325, 325, 75, 25);
        turnsField.setText("1000000");
        add(turnsField);

        iterationsLabel.setBounds(250, 350, 75, 25);
        iterationsLabel.setToolTipText("How many times a turn should be repeated, similar to the number of games played");
        add(iterationsLabel);

        iterationsField.setBounds(325, 350, 75, 25);
        iterationsField.setText("1");
        add(iterationsField);

        startingPositionLabel.setBounds(250, 375, 150, 25);
        percentagesToggleButton.setToolTipText("When toggled on, it will show the percentages relative to the average of how often the  spaces are landed on"); //// NOI18N
        percentagesToggleButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                percentagesToggleButtonActionPerformed(evt);
            }
        });
        add(startingPositionLabel);

        startingPositionComboBox.setBounds(250, 400, 150, 25);
        // The entries are in board-index order, so getSelectedIndex is passed on directly as the
        // starting space.
        startingPositionComboBox.setModel(new DefaultComboBoxModel<>(new String[]{"0 Go", "1 Mediterranean Avenue", "2 Community Chest", "3 Baltic Avenue", "4 Income Tax", "5 Reading Railroad", "6 Oriental Avenue", "7 Chance", "8 Vermont Avenue", "9 Connecticut Avenue", "10 Jail/Just Visiting", "11 St. Charles Place", "12 Electric Company", "13 States Avenue", "14 Virginia Avenue", "15 Pennsylvania Railroad", "16 St. James Place", "17 Community Chest", "18 Tennessee Avenue", "19 New York Avenue", "20 Free Parking", "21 Kentucky Avenue", "22 Chance", "23 Indiana Avenue", "24 Illinois Avenue", "25 B&O Railroad", "26 Atlantic Avenue", "27 Ventnor Avenue", "28 Water Works", "29 Marvin Gardens", "30 Go To Jail", "31 Pacific Avenue", "32 North Carolina Avenue", "33 Community Chest", "34 Pennsylvania Avenue", "35 Short Line", "36 Chance", "37 Park Place", "38 Luxury Tax", "39 Boardwalk"}));
        startingPositionComboBox.setToolTipText("The spot on the board you want to start on");
        add(startingPositionComboBox);

        runnerButton.setBounds(250, 425, 150, 50); // x, y, width, height
        runnerButton.setToolTipText("Run the simulation with the given inputs");
        runnerButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                runnerButtonActionPerformed(evt);
            }
        });
        add(runnerButton);
    }

    private void scaledButtonActionPerformed(ActionEvent evt) {
        // Dividing by max/0.153 maps ranges onto hues 0 to 0.306: with a largest absolute range of
        // 20 the divisor is about 130.7, so -20 gives hue 0, 0 gives 0.153 and +20 gives 0.306.
        divisor = (float) (findRange() / 0.153);
        contrast = true;
        for (int i = 0; i < 40; i++) {
            if (percentages) {
                // The int cast drops the one decimal the range keeps, so 12.7 shows as 12 and -3.9
                // as -3.
                spacesArray[i].setText("" + (int) board.getSpace(i).getRange());
            } else {
                spacesArray[i].setText("" + board.getSpace(i).getLanded());
            }
            if (board.getSpace(i).getRange() < 0) {
                spacesArray[i].setBackground(Color.getHSBColor(0.153f + (board.getSpace(i).getRange() / divisor), 1, 1));
            } else {
                spacesArray[i].setBackground(Color.getHSBColor(0.153f + (board.getSpace(i).getRange() / divisor), 1, 1));
            }
        }
    }

    private void standardButtonActionPerformed(ActionEvent evt) {
        contrast = false;
        for (int i = 0; i < 40; i++) {
            if (percentages) {
                spacesArray[i].setText("" + (int) board.getSpace(i).getRange());
            } else {
                spacesArray[i].setText("" + board.getSpace(i).getLanded());
            }
            if (board.getSpace(i).getRange() < 0) {
                // The fixed divisor makes a 10 percent range shift the hue by about 0.0153, and
                // because it does not depend on the data, colours mean the same thing from one run
                // to the next.
                spacesArray[i].setBackground(Color.getHSBColor(0.153f + (board.getSpace(i).getRange() / 653.6f), 1, 1));
            } else {
                spacesArray[i].setBackground(Color.getHSBColor(0.153f + (board.getSpace(i).getRange() / 653.6f), 1, 1));
            }
        }
    }

    /**
     * ChangeListener fires on rollover and press as well as selection, so the flag follows the
     * box's selected state rather than flipping.
     */
    private void useCardsCheckBoxStateChanged(ChangeEvent evt) {
        useCards = useCardsCheckBox.isSelected();
    }

    private void runnerButtonActionPerformed(ActionEvent evt) {
        try {
            // A parse failure only shows a dialog; the run still starts with the last valid
            // iterations or turns value.
            iterations = Integer.parseInt(iterationsField.getText());
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Bad Iterations Number!", "Error", JOptionPane.ERROR_MESSAGE);
        }
        try {
            turns = Integer.parseInt(turnsField.getText());
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Bad Turns Number!", "Error", JOptionPane.ERROR_MESSAGE);
        }
        // The whole simulation runs synchronously on the Swing event thread, so the window does
        // not respond until it ends. The redraw that follows in scaled mode recomputes the divisor
        // from the new ranges.
        execute = new Executer(useCards, iterations, turns, startingPositionComboBox.getSelectedIndex());
        if (contrast) {
            scaledButtonActionPerformed(evt);
        } else {
            standardButtonActionPerformed(evt);
        }
    }

    private void percentagesToggleButtonActionPerformed(ActionEvent evt) {
        // The flag is flipped rather than read from the toggle's state; one action event per click
        // keeps the two in step.
        if (percentages) {
            percentages = false;
        } else {
            percentages = true;
        }
        if (contrast) {
            scaledButtonActionPerformed(evt);
        } else {
            standardButtonActionPerformed(evt);
        }
    }

    /**
     * Returns the largest absolute range over all 40 spaces. It starts from 0, so the result is
     * never negative; ranges of -15, 4 and 9 give 15.
     */
    private float findRange() {
        float max = 0;
        for (int i = 0; i < 40; i++) {
            float temp = board.getSpace(i).getRange();
            if (temp < 0) {
                temp = -1 * temp;
            }
            if (temp > max) {
                max = temp;
            }
        }
        return max;
    }

    public static void main(String[] args) {
        // A one-million-turn run with cards happens before the window is built, so the
        // constructor's first scaled draw has landing counts and ranges to show.
        new Executer(true, 1000000);
        JFrame frame = new JFrame("Jordan's Monopoly Simulator");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        GUI gui = new GUI();
        frame.getContentPane().add(gui);
        frame.pack();
        // The size is kept fixed because every component has absolute bounds sized for 650 by 650.
        frame.setResizable(false);
        frame.setVisible(true);
    }
}
