/*
 * Each constant is one Chance card, with a fixed destination index and a relative move. drawCard
 * ignores which constant it is called on: it picks uniformly from the static list of all fifteen.
 * Every draw works with replacement, and no deck state is kept.
 */
package Monopoly.Cards;

public enum ChanceCard implements Cards {
    CHANCE_ADVANCE_TO_GO(0, 0),
    CHANCE_BANK_DIVIDEND(-1, 0),
    CHANCE_GO_BACK_3_SPACES(-1, -3),
    CHANCE_ADVANCE_TOKEN_TO_NEAREST_UTILITY(-1, 0),
    CHANCE_GO_DIRECTLY_TO_JAIL(10, 0),
    CHANCE_PAY_POOR_TAX(-1, 0),
    CHANCE_ADVANCE_TO_ST_CHARLES_PLACE(11, 0),
    CHANCE_ELECTED_CHAIRMAN(-1, 0),
    CHANCE_ADVANCE_TOKEN_TO_NEAREST_RAILROAD(-1, 0),
    CHANCE_TAKE_A_RIDE_ON_THE_READING(5, 0),
    CHANCE_ADVANCE_TO_BOARDWALK(39, 0),
    CHANCE_BUILDING_LOAN_MATURES(-1, 0),
    CHANCE_ADVANCE_TO_ILLINOIS_AVENUE(24, 0),
    CHANCE_GET_OUT_OF_JAIL_FREE(-1, 0),
    CHANCE_GENERAL_REPAIRS(-1, 0);

    /**
     * A space of -1 marks a card without a fixed destination; move is nonzero only for the go-back
     * card, at -3.
     */
    private int space, move;
    /**
     * totalCards must equal the ChanceCards length: a larger value can index past the end, and a
     * smaller one makes the last cards unreachable.
     */
    private final int totalCards = 15;
    private static Cards ChanceCards[] = {CHANCE_ADVANCE_TO_GO, CHANCE_BANK_DIVIDEND,
                    CHANCE_GO_BACK_3_SPACES, CHANCE_ADVANCE_TOKEN_TO_NEAREST_UTILITY,
                    CHANCE_GO_DIRECTLY_TO_JAIL, CHANCE_PAY_POOR_TAX,
                    CHANCE_ADVANCE_TO_ST_CHARLES_PLACE, CHANCE_ELECTED_CHAIRMAN,
                    CHANCE_ADVANCE_TOKEN_TO_NEAREST_RAILROAD, CHANCE_TAKE_A_RIDE_ON_THE_READING,
                    CHANCE_ADVANCE_TO_BOARDWALK, CHANCE_BUILDING_LOAN_MATURES,
                    CHANCE_ADVANCE_TO_ILLINOIS_AVENUE, CHANCE_GET_OUT_OF_JAIL_FREE,
                    CHANCE_GENERAL_REPAIRS};

    ChanceCard(int space, int move) {
        this.space = space;
        this.move = move;
    }

    public Cards drawCard() {
        // Math.random() lies in [0,1), so multiplying by 15 and truncating gives an index from 0
        // to 14; for example, 0.5 becomes 7, CHANCE_ELECTED_CHAIRMAN.
        return ChanceCards[(int)(Math.random()*totalCards)];
    }

    public int getTotalCards() {
        return totalCards;
    }

    public int getSpace() {
        return space;
    }

    public int getMove() {
        return move;
    }
}
