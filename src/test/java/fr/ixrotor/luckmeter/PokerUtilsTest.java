/*
 * Checks PokerUtils.getGameResult on seven-card hands written as text, comparing whole result
 * arrays: the category ordinal, the ranks that make the hand, then the kickers.
 */
package fr.ixrotor.luckmeter;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class PokerUtilsTest {
	/**
	 * Rank letters in CardRank order, so indexOf yields the ordinal; T stands for ten.
	 */
	private static final String RANKS = "23456789TJQKA";
	private static final String COLORS = "cdhs";

	/** Five common cards then two player cards, e.g. "Ah Td 2c 9s 9d Kh 3c". */
	private static int[] result(String cards) {
		// Each name is a rank letter then a colour letter, looked up in RANKS and COLORS; fewer
		// than seven names make the copy of the player cards throw.
		String[] names = cards.split(" ");
		Card[] all = new Card[names.length];
		for (int i = 0; i < names.length; i++)
			all[i] = new Card(Card.CardRank.values()[RANKS.indexOf(names[i].charAt(0))],
					Card.CardColor.values()[COLORS.indexOf(names[i].charAt(1))]);
		Card[] common = new Card[5];
		Card[] player = new Card[2];
		System.arraycopy(all, 0, common, 0, 5);
		System.arraycopy(all, 5, player, 0, 2);
		return PokerUtils.getGameResult(common, player).getHand();
	}

	private static int[] hand(PokerUtils.HandName name, String ranks) {
		int[] hand = new int[1 + ranks.length()];
		hand[0] = name.ordinal();
		for (int i = 0; i < ranks.length(); i++)
			hand[i + 1] = RANKS.indexOf(ranks.charAt(i));
		return hand;
	}

	@Test
	public void eachCategoryWithItsRanksAndKickers() {
		assertArrayEquals(hand(PokerUtils.HandName.HIGH_CARD, "KJ975"), result("2c 5d 9h Jh Ks 3c 7d"));
		assertArrayEquals(hand(PokerUtils.HandName.PAIR, "A974"), result("Ah 3h 9c 7s 4d Ad 2c"));
		// Three pairs: the low pair of threes is dropped and the queen becomes the kicker.
		assertArrayEquals(hand(PokerUtils.HandName.TWO_PAIRS, "K5Q"), result("Kh Kd 5c 5s 3d 3h Qc"));
		assertArrayEquals(hand(PokerUtils.HandName.THREE_OF_A_KIND, "7K9"), result("7h 7d 2d 4h 9c 7c Ks"));
		assertArrayEquals(hand(PokerUtils.HandName.STRAIGHT, "9"), result("5h 6d 7c 8s Kh 9d 2c"));
		assertArrayEquals(hand(PokerUtils.HandName.FLUSH, "AKJ95"), result("2h 5h 9h Jh Kh Ah 3c"));
		// Three queens with two pairs: the nines, higher than the threes, complete the full house.
		assertArrayEquals(hand(PokerUtils.HandName.FULL_HOUSE, "Q9"), result("Qh 9s 9d 3h 3c Qd Qc"));
		assertArrayEquals(hand(PokerUtils.HandName.FOUR_OF_A_KIND, "8K"), result("8h 8d 2d 2h Kc 8c 8s"));
		assertArrayEquals(hand(PokerUtils.HandName.STRAIGHT_FLUSH, "K"), result("9h Th Jh Qh 2c Kh 3d"));
	}

	@Test
	public void aceLowStraightIsFiveHigh() {
		assertArrayEquals(hand(PokerUtils.HandName.STRAIGHT, "5"), result("Ah 2d 3c 4s 9h Kc 5d"));
	}

	@Test
	public void flushBeatsStraightOfOtherColours() {
		// Five hearts and a 6-to-10 straight: the flush is tested before the straight.
		assertArrayEquals(hand(PokerUtils.HandName.FLUSH, "T8642"), result("2h 4h 6h 8h 7c Th 9d"));
	}

	@Test
	public void straightFlushBeatsHigherStraightAmongSevenCards() {
		assertArrayEquals(hand(PokerUtils.HandName.STRAIGHT_FLUSH, "9"), result("5s 6s 7s 8s Td 9s Jc"));
	}

	@Test
	public void twoThreesMakeFullHouse() {
		// Two threes: the kings come first as the three, and the fours serve as the pair.
		assertArrayEquals(hand(PokerUtils.HandName.FULL_HOUSE, "K4"), result("4s 4d Kh 2c 4h Kd Kc"));
	}
}
