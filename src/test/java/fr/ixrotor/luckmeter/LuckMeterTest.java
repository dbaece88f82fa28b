/*
 * Checks the deal and the reset through the app object: each hand gives twelve different cards to
 * the player, the common row, the bot and the burn pile, and a reset brings all 52 back into the
 * deck.
 */
package fr.ixrotor.luckmeter;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LuckMeterTest {
	private final LuckMeter mApp = LuckMeter.getApp();

	/**
	 * Keys each card by colour and rank, since Card defines no equality of its own, so the set
	 * size counts different cards and not different objects.
	 */
	private static Set<String> distinct(List<Card> cards) {
		Set<String> names = new HashSet<String>();
		for (Card card : cards)
			names.add(card.getColor() + " " + card.getRank());
		return names;
	}

	@Test
	public void dealsTwelveDifferentCards() {
		for (int hand = 0; hand < 2; hand++) {
			mApp.playNewMain();
			assertEquals(2, mApp.getPlayerCards().length);
			assertEquals(5, mApp.getCommonCards().length);
			assertEquals(2, mApp.getBotCards().length);
			assertEquals(3, mApp.getBurnedCards().length);
			List<Card> dealt = new ArrayList<Card>();
			for (Card[] cards : new Card[][] { mApp.getPlayerCards(), mApp.getCommonCards(), mApp.getBotCards(),
					mApp.getBurnedCards() })
				dealt.addAll(Arrays.asList(cards));
			assertEquals(12, distinct(dealt).size());
		}
	}

	@Test
	public void resetGathersTheWholeDeck() {
		mApp.playNewMain();
		mApp.resetGame();
		List<Card> deck = new ArrayList<Card>();
		// Popping 52 cards and finding 52 different keys shows that no card stayed out of the
		// deck.
		for (int i = 0; i < 52; i++)
			deck.add(mApp.getDeck().popCard());
		assertEquals(52, distinct(deck).size());
	}
}
