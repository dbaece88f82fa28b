package fr.ixrotor.luckmeter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The 52 cards not dealt yet. Cards are popped from the top and pushed back on it.
 */
public class CardDeck {
	private final List<Card> mCards = new ArrayList<Card>();

	public CardDeck() {
		for (Card.CardColor color : Card.CardColor.values()) {
			for (Card.CardRank rank : Card.CardRank.values()) {
				mCards.add(new Card(rank, color));
			}
		}
	}

	public Card popCard() {
		return mCards.remove(mCards.size() - 1);
	}

	public void pushCard(Card card) {
		mCards.add(card);
	}

	public void shuffleCards() {
		Collections.shuffle(mCards);
	}
}
