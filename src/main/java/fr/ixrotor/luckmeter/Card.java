package fr.ixrotor.luckmeter;

/**
 * A playing card: its rank and its colour (suit).
 */
public class Card {
	/**
	 * Ranks in ascending order, so that ordinals compare card values.
	 */
	public enum CardRank {
		TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE, TEN, JACK, QUEEN, KING, ACE
	}

	public enum CardColor {
		CLUBS, DIAMONDS, HEARTS, SPADES
	}

	private final CardRank mRank;
	private final CardColor mColor;

	public Card(CardRank rank, CardColor color) {
		mRank = rank;
		mColor = color;
	}

	public CardRank getRank() {
		return mRank;
	}

	public CardColor getColor() {
		return mColor;
	}
}
