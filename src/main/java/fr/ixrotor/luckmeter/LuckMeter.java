package fr.ixrotor.luckmeter;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class LuckMeter extends Application {
	/**
	 * Set in onCreate, which runs before any activity, so getApp() is usable from activities.
	 */
	private static LuckMeter mInstance;

	private CardDeck mDeck;
	private final List<Card> mCommonCards = new ArrayList<Card>();
	private final List<Card> mPlayerCards = new ArrayList<Card>();
	private final List<Card> mBurnedCards = new ArrayList<Card>();
	private final List<Card> mBotCards = new ArrayList<Card>();
	/**
	 * One counter per hand rank. The size 9 must match the Config hand arrays.
	 */
	private int[] mReportHands = new int[9];

	public int mTotalChance = 0;
	public int mNumHit = 0;

	public boolean mIsDisplayingAds = true;
	public boolean mModeQuinteFlush = false;
	public boolean mMode100Hands = false;

	@Override
	public void onCreate() {
		super.onCreate();
		mInstance = this;
		initDeck();
	}

	public static LuckMeter getApp() {
		return mInstance;
	}

	/*
	 * Pop the next card on deck.
	 */
	Card getNextCard() {
		return mDeck.popCard();
	}

	/*
	 * Get the current deck.
	 */
	CardDeck getDeck() {
		return mDeck;
	}

	/*
	 * Get an array of all player cards.
	 */
	Card[] getPlayerCards() {
		return mPlayerCards.toArray(new Card[mPlayerCards.size()]);
	}

	/*
	 * Add a card to playerCard stack
	 */
	void addPlayerCard(Card card) {
		mPlayerCards.add(card);
	}

	/*
	 * Get the commun cards used to play poker.
	 */
	Card[] getCommonCards() {
		return mCommonCards.toArray(new Card[mCommonCards.size()]);
	}

	/*
	 * Add a card to commonCard stack
	 */
	void addCommonCard(Card card) {
		mCommonCards.add(card);
	}

	/*
	 * Get an array of all burned cards.
	 */
	Card[] getBurnedCards() {
		return mBurnedCards.toArray(new Card[mBurnedCards.size()]);
	}

	/*
	 * Add a card to burnedCard stack
	 */
	void addBurnedCard(Card card) {
		mBurnedCards.add(card);
	}

	/*
	 * Get an array of all bot cards.
	 */
	Card[] getBotCards() {
		return mBotCards.toArray(new Card[mBotCards.size()]);
	}

	/*
	 * Add a card to botCard stack
	 */
	void addBotCard(Card card) {
		mBotCards.add(card);
	}

	/*
	 * Reset the deck
	 */
	void initDeck() {
		mDeck = new CardDeck();
	}

	/*
	 * Compute luck coefficient.
	 */
	float getLuckyCoeff() {

		float fLuckyCoeff = 0.0f;

		if (mModeQuinteFlush) {
			// Drops 0.0002 per hand and reaches 0 at 10000 hands.
			fLuckyCoeff = 2.0f - mNumHit * 0.0002f;
		} else if (mNumHit > 0) {
			// Average hand value. For example, pair, nothing and flush give (1-2+6)/3 = 1.67. With
			// no hands played the coefficient stays 0, avoiding division by zero.
			fLuckyCoeff = (float) mTotalChance / mNumHit;
		}

		// Negative averages, mostly from "nothing" hands at -2, read as 0.
		return Math.max(fLuckyCoeff, 0.0f);
	}

	/*
	 * Collect all cards and shuffle
	 */
	void shuffleDeck() {
		// Every dealt card goes back into the deck before the lists are cleared, so no card is
		// lost between hands.
		for (Card card : mPlayerCards)
			mDeck.pushCard(card);
		for (Card card : mCommonCards)
			mDeck.pushCard(card);
		for (Card card : mBurnedCards)
			mDeck.pushCard(card);
		for (Card card : mBotCards)
			mDeck.pushCard(card);

		mPlayerCards.clear();
		mCommonCards.clear();
		mBurnedCards.clear();
		mBotCards.clear();

		mDeck.shuffleCards();
	}

	/*
	 * Reset all parameters.
	 */
	public void resetGame() {

		mNumHit = 0;
		mTotalChance = 0;
		for (int i = 0; i < mReportHands.length; i++)
			mReportHands[i] = 0;
		mModeQuinteFlush = false;
		mMode100Hands = false;

		shuffleDeck();
	}
	
	/**
	 * iNewHandValue must be a rank 0..8, or the arrays throw.
	 */
	public void addNewHand(int iNewHandValue) {
		mNumHit++;
		mTotalChance += Config.POKER_HAND_VALUES[iNewHandValue];
		mReportHands[iNewHandValue]++;
	}
	
	public int getNumHand(int iNewHandValue) {
		return mReportHands[iNewHandValue];
	}
	
	public void playNewMain() {
		// Collects the previous hand first. Then it deals 12 cards in hold'em order: two each
		// alternating, a burn before the three-card flop, then a burn before each of turn and
		// river.
		shuffleDeck();
		
		addPlayerCard(getNextCard());
		addBotCard(getNextCard());
		addPlayerCard(getNextCard());
		addBotCard(getNextCard());
		
		addBurnedCard(getNextCard());
		
		addCommonCard(getNextCard());
		addCommonCard(getNextCard());
		addCommonCard(getNextCard());
		
		addBurnedCard(getNextCard());
		
		addCommonCard(getNextCard());
		
		addBurnedCard(getNextCard());
		
		addCommonCard(getNextCard());
	}

	/*
	 * Save an highscore for quinte flush mode.
	 */
	public void saveQuinteFlushHighScore(int iNewHighScore) {
		// Both scores share the "myHighScoresKey" file under separate keys. commit() writes
		// synchronously.
		SharedPreferences prefs = getSharedPreferences("myHighScoresKey",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("quinteflush", iNewHighScore);
		editor.commit();
	}
	
	/*
	 * Get the memorized highscore for quinte flush mode.
	 */
	public int getQuinteFlushHighScore() {
		SharedPreferences prefs = getSharedPreferences("myHighScoresKey",
				Context.MODE_PRIVATE);
		// Returns 0 when nothing was saved, which callers treat as no score.
		return prefs.getInt("quinteflush", 0);
	}
	
	/*
	 * Save an highscore for 100 hands mode.
	 */
	public void save100MainsHighScore(int iNewHighScore) {
		SharedPreferences prefs = getSharedPreferences("myHighScoresKey",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("100mains", iNewHighScore);
		editor.commit();
	}
	
	/*
	 * Get the memorized highscore for 100 hands mode.
	 */
	public int get100MainsHighScore() {
		SharedPreferences prefs = getSharedPreferences("myHighScoresKey",
				Context.MODE_PRIVATE);
		return prefs.getInt("100mains", 0);
	}
}
