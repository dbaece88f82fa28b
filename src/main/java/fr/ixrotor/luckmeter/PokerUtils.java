package fr.ixrotor.luckmeter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Finds the best five-card poker hand among the common and the player cards.
 */
public class PokerUtils {
	/**
	 * Hand categories, weakest first, in the order of the Config hand arrays.
	 */
	public enum HandName {
		HIGH_CARD, PAIR, TWO_PAIRS, THREE_OF_A_KIND, STRAIGHT, FLUSH, FULL_HOUSE, FOUR_OF_A_KIND, STRAIGHT_FLUSH
	}

	private static final int RANKS = Card.CardRank.values().length;

	/**
	 * Element 0 is the HandName ordinal. Then come the ranks that make the hand (the pair, the
	 * three or the four; both pairs or the three then the pair; the highest card of a straight),
	 * then the kickers, highest first, up to five cards, so that PokerHand.compareTo orders hands.
	 */
	public static PokerHand getGameResult(Card[] commonCards, Card[] playerCards) {
		final int[] counts = new int[RANKS];
		int[][] colorCounts = new int[Card.CardColor.values().length][RANKS];
		int flushColor = -1;
		for (Card[] cards : new Card[][] { commonCards, playerCards }) {
			for (Card card : cards) {
				int rank = card.getRank().ordinal();
				int color = card.getColor().ordinal();
				counts[rank]++;
				colorCounts[color][rank]++;
				if (countCards(colorCounts[color]) >= 5)
					flushColor = color;
			}
		}

		int straightFlush = flushColor >= 0 ? highestStraight(colorCounts[flushColor]) : -1;
		if (straightFlush >= 0)
			return result(HandName.STRAIGHT_FLUSH, counts, 0, straightFlush);

		// Ranks held, by number of cards then by rank, highest first
		List<Integer> groups = new ArrayList<Integer>();
		for (int rank = RANKS - 1; rank >= 0; rank--) {
			if (counts[rank] > 0)
				groups.add(rank);
		}
		Collections.sort(groups, new Comparator<Integer>() {
			public int compare(Integer first, Integer second) {
				return counts[second] - counts[first];
			}
		});
		int top = groups.get(0);
		int second = groups.size() > 1 ? groups.get(1) : top;
		int secondCount = groups.size() > 1 ? counts[second] : 0;

		if (counts[top] == 4)
			return result(HandName.FOUR_OF_A_KIND, counts, 1, top);
		if (counts[top] == 3 && secondCount >= 2)
			return result(HandName.FULL_HOUSE, counts, 0, top, second);
		if (flushColor >= 0)
			return result(HandName.FLUSH, colorCounts[flushColor], 5);
		int straight = highestStraight(counts);
		if (straight >= 0)
			return result(HandName.STRAIGHT, counts, 0, straight);
		if (counts[top] == 3)
			return result(HandName.THREE_OF_A_KIND, counts, 2, top);
		if (counts[top] == 2 && secondCount == 2)
			return result(HandName.TWO_PAIRS, counts, 1, top, second);
		if (counts[top] == 2)
			return result(HandName.PAIR, counts, 3, top);
		return result(HandName.HIGH_CARD, counts, 5);
	}

	private static int countCards(int[] counts) {
		int total = 0;
		for (int count : counts)
			total += count;
		return total;
	}

	/**
	 * Highest rank of a five-card straight among the held ranks, -1 when there is none. The ace
	 * also plays below the two: A-2-3-4-5 is a five-high straight.
	 */
	private static int highestStraight(int[] counts) {
		int ace = Card.CardRank.ACE.ordinal();
		for (int high = ace; high >= Card.CardRank.FIVE.ordinal(); high--) {
			int length = 0;
			while (length < 5 && counts[high - length < 0 ? ace : high - length] > 0)
				length++;
			if (length == 5)
				return high;
		}
		return -1;
	}

	/**
	 * The hand's name and the ranks that make it, then as many kickers: the highest ranks held
	 * that are not among them.
	 */
	private static PokerHand result(HandName name, int[] counts, int kickers, int... made) {
		int[] hand = new int[1 + made.length + kickers];
		hand[0] = name.ordinal();
		System.arraycopy(made, 0, hand, 1, made.length);
		int next = 1 + made.length;
		for (int rank = RANKS - 1; rank >= 0 && next < hand.length; rank--) {
			boolean used = false;
			for (int madeRank : made)
				used |= madeRank == rank;
			if (counts[rank] > 0 && !used)
				hand[next++] = rank;
		}
		return new PokerHand(hand);
	}
}
