/*
 * Common contract for a card deck: drawing, deck size, target space and relative move.
 */
package Monopoly.Cards;

public interface Cards {

    public Cards drawCard();

    public int getTotalCards();

    public int getSpace();

    public int getMove();

}
