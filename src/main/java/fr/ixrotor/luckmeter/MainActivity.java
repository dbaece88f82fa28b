package fr.ixrotor.luckmeter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.util.LruCache;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Locale;

/**
 * Shows five common cards, two player cards and the luck meter, and drives three modes: single
 * hand, 100 hands and play until a straight flush. While mIsPlaying is true, a chain of background
 * tasks is running and each finished task may start the next one.
 */
public class MainActivity extends Activity {
	private static final String EXTENSION = ".png";
	private AdView mAdView;
	private AssetManager mAssetManager;
	private LruCache<String, Bitmap> mMemoryCache;
	private boolean mIsPlaying = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The custom title feature must be requested before setContentView, or the platform
		// throws; the title layout can only be set after the content view.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_main);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebar_main);
		mAssetManager = getAssets();

		// Measured in kilobytes, like sizeOf below. With a 64 MB heap this gives 65536 KB and a
		// cache of 8192 KB.
		final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
		// Use 8th of the available memory for this memory cache.
		final int cacheSize = maxMemory / 8;

		mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {

			// Cost in whole kilobytes, rounded down. For example, a 100x145 ARGB_8888 bitmap has
			// 400 row bytes, so 400 * 145 / 1024 = 56.
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				// The cache size will be measured in kilobytes rather than
				// number of items.
				return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
			}
		};

		// Utilisé pour notifier Google qu'il y a des pubs dans notre activité
		initAds();

		LuckMeter theApp = LuckMeter.getApp();
		// récupération des cartes
		initCard(R.id.flopCard1);
		initCard(R.id.flopCard2);
		initCard(R.id.flopCard3);
		initCard(R.id.flopCard4);
		initCard(R.id.flopCard5);        
		initCard(R.id.playerCard1);
		initCard(R.id.playerCard2);

		// Met à jour les infos à l'écran (barre de progression, appréciation en fonction de la chance etc.)
		displayInfos();

		Card[] playerCards = theApp.getPlayerCards();
		// Cards are held by LuckMeter, so they outlive this activity. An empty hand means nothing
		// has been dealt and the card backs are shown; otherwise the earlier deal and its result
		// are drawn again. Both paths run 100 ms later on the main thread.
		if (playerCards.length == 0) {
			new Handler().postDelayed(new Runnable() {

				public void run() {
					// récupération des cartes
					initCard(R.id.flopCard1);
					initCard(R.id.flopCard2);
					initCard(R.id.flopCard3);
					initCard(R.id.flopCard4);
					initCard(R.id.flopCard5);        
					initCard(R.id.playerCard1);
					initCard(R.id.playerCard2);
				}
			}, 100);
		} else {
			new Handler().postDelayed(new Runnable() {

				public void run() {
					displayCards();

					LuckMeter theApp = LuckMeter.getApp();
					PokerHand pokerHand = PokerUtils.getGameResult(theApp.getCommonCards(), theApp.getPlayerCards());

					displayGameResult(pokerHand);
				}
			}, 100);
		}
	}

	/** Called when the user leaves the current activity */
	@Override
	protected void onPause() {
		// The ad is paused before super.onPause, resumed after super.onResume and destroyed before
		// super.onDestroy. mAdView comes from the layout, so it is set even when ads are hidden.
		mAdView.pause();
		super.onPause();
	}

	/** Called when the user resumes the current activity */
	@Override
	protected void onResume() {
		super.onResume();
		mAdView.resume();        
	}

	/** Called before the activity is destroyed */
	@Override
	protected void onDestroy() {
		mAdView.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		boolean bEvtTreated = true;
		// The menu reuses the button handlers; both ignore their view argument, so null is passed.
		switch (item.getItemId()) {
		case R.id.action_new_game:
			resetGame(null);
			break;
		case R.id.action_play_1_hand:
			launchMode1Hand(null);
			break;
		default:
			bEvtTreated = super.onOptionsItemSelected(item);
		}

		return bEvtTreated;
	}

	public void initAds() {
		LuckMeter theApp = LuckMeter.getApp();        
		final int currentapiVersion = android.os.Build.VERSION.SDK_INT;

		// Utilisé pour notifier Google qu'il y a des pubs dans notre activité
		mAdView = (AdView) findViewById(R.id.adView);
		// Ads load only when the app flag is set and the API level is above Froyo. Otherwise the
		// view is GONE and takes no layout space.
		if (theApp.mIsDisplayingAds && currentapiVersion > android.os.Build.VERSION_CODES.FROYO) {
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
		} else {
			mAdView.setVisibility(View.GONE);
		}
	}

	/**
	 * Initialize firework animation if user hits a good combination
	 */
	public void startFireworks() {
		// Each call adds a new transparent overlay to mainBackground; nothing here removes it.
		FireworkLayout fire = new FireworkLayout(this);
		fire.setBackgroundColor(Color.TRANSPARENT);
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainBackground);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		layout.addView(fire, params);
	}

	/**
	 * Disable buttons when a HQ computing begins
	 */
	public void disableButtons() {
		// Activation / Désactivation du bouton "Quinte flush !" et "Jouer 100 fois"
		Button curBut = (Button) findViewById(R.id.but_play_1);
		// The single-hand button stays enabled and is relabelled as cancel, because
		// launchMode1Hand stops a running mode when mIsPlaying is set.
		curBut.setText(getResources().getString(R.string.but_cancel));
		curBut = (Button) findViewById(R.id.but_play_100);
		curBut.setEnabled(false);
		curBut = (Button) findViewById(R.id.but_play_quinteflush);
		curBut.setEnabled(false);
		// Reset et bouton report
		curBut = (Button) findViewById(R.id.titlebarButtonReset);
		curBut.setEnabled(false);
		curBut = (Button) findViewById(R.id.titlebarButtonReport);
		curBut.setEnabled(false);
	}

	/**
	 * Enable the buttons when a HQ computing is finished
	 */
	public void enableButtons() {
		// Activation / Désactivation du bouton "Quinte flush !" et "Jouer 100 fois"
		Button curBut = (Button) findViewById(R.id.but_play_1);
		curBut.setText(getResources().getString(R.string.but_play_1));
		curBut = (Button) findViewById(R.id.but_play_100);
		curBut.setEnabled(true);
		curBut = (Button) findViewById(R.id.but_play_quinteflush);
		curBut.setEnabled(true);
		// Reset et bouton report
		curBut = (Button) findViewById(R.id.titlebarButtonReset);
		curBut.setEnabled(true);
		curBut = (Button) findViewById(R.id.titlebarButtonReport);
		curBut.setEnabled(true);
	}
	
	/**
	 * Lors du clique sur le bouton supprimer, on reset 
	 * les statistiques du joueur à zéro. On redessine
	 * également les cartes au reset (face bleu).
	 * @param view
	 */
	public void resetGame(View view) {
		// mIsPlaying is left unchanged. The repeated modes call this first and then set their mode
		// flag.
		LuckMeter theApp = LuckMeter.getApp();
		theApp.resetGame();

		initCard(R.id.flopCard1);
		initCard(R.id.flopCard2);
		initCard(R.id.flopCard3);
		initCard(R.id.flopCard4);
		initCard(R.id.flopCard5);        
		initCard(R.id.playerCard1);
		initCard(R.id.playerCard2);

		// Réinitialiser les messages
		TextView textItem = (TextView) findViewById(R.id.resultHand);
		textItem.setText("");
		textItem = (TextView) findViewById(R.id.resultAppreciation);
		textItem.setText("");

		// Met à jour les infos à l'écran (barre de progression, appréciation en fonction de la chance etc.)
		displayInfos();
	}

	/**
	 * Afficher le rapport de jeu
	 * @param view
	 */
	public void openReport(View view) {
		Intent intent = new Intent(this, ReportActivity.class);
		startActivity(intent);
	}

	public void openAlert(int iAlertID) {
		Intent intent = new Intent(this, AlertActivity.class);
		// One of the Config.ALERT_MSG_* ids: a straight flush that does not beat the record, a new
		// straight flush record, or a new 100-hand record.
		intent.putExtra(Config.EXTRA_ALERT_MSG, iAlertID);
		startActivity(intent);		
	}

	/**
	 * Mise en place initiale de l'image des cartes
	 * @param resCardID
	 */
	public void initCard(int resCardID) {
		// Portrait size is 15% by 21.8% of screen width, e.g. 480 px gives 72x104. Landscape uses
		// screen height instead. A screen height under 250 px overrides both with a 10% square,
		// e.g. 240 px gives 24x24.
		BitmapView cardImg = (BitmapView) findViewById(resCardID);

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		float screenWidth = displaymetrics.widthPixels;
		float screenHeight = displaymetrics.heightPixels;

		cardImg.getLayoutParams().width = (int)(screenWidth * 0.15f);
		cardImg.getLayoutParams().height = (int)(screenWidth * 0.218f);
		// Paysage
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			cardImg.getLayoutParams().width = (int)(screenHeight * 0.15f);
			cardImg.getLayoutParams().height = (int)(screenHeight * 0.218f);                
		}
		// Dans le cas où la hauteur est très faible
		if (screenHeight < 250) {
			cardImg.getLayoutParams().width = (int)(screenHeight * 0.1f);
			cardImg.getLayoutParams().height = (int)(screenHeight * 0.1f);                
		}
		// Backdrop
		cardImg.setBitmap(getBitmapFromAsset("client_card_back"));
	} 

	/**
	 * Mettre à jour l'image d'une carte
	 * @param resCardID
	 * @param card
	 */
	public void displayCard(int resCardID, Card card) {
		// Same sizing as initCard. For a height under 250 px, the face is scaled to a 40% square
		// and the top-left 10% square is kept, e.g. 240 px gives 96x96 then 24x24. For a width
		// under 480 px, it is scaled to twice the view size and the top-left quarter is kept, e.g.
		// 320 px gives 96x139 then 48x69. Otherwise the cached bitmap is used unscaled.
		BitmapView cardImg = (BitmapView) findViewById(resCardID);

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		float screenWidth = displaymetrics.widthPixels;
		float screenHeight = displaymetrics.heightPixels;

		cardImg.getLayoutParams().width = (int)(screenWidth * 0.15f);
		cardImg.getLayoutParams().height = (int)(screenWidth * 0.218f);
		// Paysage
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			cardImg.getLayoutParams().width = (int)(screenHeight * 0.15f);
			cardImg.getLayoutParams().height = (int)(screenHeight * 0.218f);                
		}
		Bitmap bm;
		// Dans le cas où la hauteur est très faible
		if (screenHeight < 250) {
			cardImg.getLayoutParams().width = (int)(screenHeight * 0.1f);
			cardImg.getLayoutParams().height = (int)(screenHeight * 0.1f);
			Matrix matrix = new Matrix();
			matrix.postScale(1f, 1f);

			// Scale the card bitmap
			bm = getBitmapForCard(card);
			bm = Bitmap.createScaledBitmap(bm, (int)(screenHeight * 0.4f), (int)(screenHeight * 0.4f), false);

			// Crop the scaled bitmap
			bm = Bitmap.createBitmap(bm, 0, 0, (int)(screenHeight * 0.1f), (int)(screenHeight * 0.1f), matrix, true);
		}
		// Dans le cas où la largeur est très faible
		else if (screenWidth < 480) {            
			Matrix matrix = new Matrix();
			matrix.postScale(1f, 1f);

			// Scale the card bitmap
			bm = getBitmapForCard(card);
			bm = Bitmap.createScaledBitmap(bm, (int)(screenWidth * 0.3f), (int)(screenWidth * 0.436f), false);

			// Crop the scaled bitmap
			bm = Bitmap.createBitmap(bm, 0, 0, (int)(screenWidth * 0.15f), (int)(screenWidth * 0.218f), matrix, true);
		}
		else {
			bm = getBitmapForCard(card);
		}        

		cardImg.setBitmap(bm);
	}

	/**
	 * Rafraîchir l'affichage des cartes
	 */
	public void displayCards() {
		// Needs at least five common and two player cards, otherwise indexing throws; only call
		// this after a hand has been dealt.
		LuckMeter theApp = LuckMeter.getApp();
		Card[] playerCards = theApp.getPlayerCards();
		Card[] flopCards = theApp.getCommonCards();

		// récupération des cartes
		displayCard(R.id.flopCard1, flopCards[0]);
		displayCard(R.id.flopCard2, flopCards[1]);        
		displayCard(R.id.flopCard3, flopCards[2]);
		displayCard(R.id.flopCard4, flopCards[3]);
		displayCard(R.id.flopCard5, flopCards[4]);        
		displayCard(R.id.playerCard1, playerCards[0]);
		displayCard(R.id.playerCard2, playerCards[1]);
	}

	/**
	 * Affiche le résultat du jeu
	 * @param pokerHand résultat du jeu
	 * @return la main passée en paramètre
	 */
	public PokerHand displayGameResult(PokerHand pokerHand) {
		TextView textItem = (TextView) findViewById(R.id.resultHand);
		textItem.setText(getCombinationName(pokerHand.getHand()));

		textItem = (TextView) findViewById(R.id.resultAppreciation);
		// Element 0 of the hand is the HandName ordinal, so APPRECIATIONS needs one entry per hand
		// category.
		textItem.setText(getResources().getString(Config.APPRECIATIONS[pokerHand.getHand()[0]]));

		return pokerHand;
	}

	/**
	 * Met à jour les zones de texte et la barre de progression
	 */
	public void displayInfos() {
		LuckMeter theApp = LuckMeter.getApp();
		float fLuckyCoeff = theApp.getLuckyCoeff();

		// Handle le score de la barre de progression
		TextView txtScore = (TextView) findViewById(R.id.luckyscore);
		// The coefficient times 50, truncated, is shown as a percentage: 1.0 gives 50%, 2.0 gives
		// 100%. Values are not clamped here, so above 2 shows over 100%.
		txtScore.setText(String.valueOf((int)(fLuckyCoeff * 50)) + "%"); 

		txtScore = (TextView) findViewById(R.id.txtScore);
		txtScore.setText(getResources().getString(R.string.txt_luck) + " = " + String.valueOf((int)(fLuckyCoeff * 50)) + "%"); 

		txtScore = (TextView) findViewById(R.id.txtNumHit);
		txtScore.setText(getResources().getString(R.string.txt_num_hits) + " = " + String.valueOf(theApp.mNumHit)); 

		// Change progress bar
		setProgressBar(fLuckyCoeff);

		displayActiveButton();
	}

	/**
	 * En fonction de l'état du jeu (jeu simple, 100 mains, quinte flush), changer
	 * l'apparence du bouton
	 */
	public void displayActiveButton() {
		LuckMeter theApp = LuckMeter.getApp();
		int iDrawButPlay1, iDrawButPlay100, iDrawButPlayQuinteFlush;
		iDrawButPlay1 = R.drawable.shape_button;
		iDrawButPlay100 = R.drawable.shape_button;
		iDrawButPlayQuinteFlush = R.drawable.shape_button_quinteflush;

		// Only one button is highlighted, in priority order: straight flush mode, then 100-hand
		// mode, then single hand once at least one hand has been played.
		if (theApp.mModeQuinteFlush) {
			iDrawButPlayQuinteFlush = R.drawable.shape_button_quinteflush_activated;
		} else if (theApp.mMode100Hands) {
			iDrawButPlay100 = R.drawable.shape_button_activated;
		} else if (theApp.mNumHit > 0) {
			iDrawButPlay1 = R.drawable.shape_button_activated;
		}

		// Activation / Désactivation du bouton "Quinte flush !" et "Jouer 100 fois"
		Button curBut = (Button) findViewById(R.id.but_play_quinteflush);
		curBut.setBackgroundDrawable(getResources().getDrawable(iDrawButPlayQuinteFlush));
		curBut = (Button) findViewById(R.id.but_play_1);
		curBut.setBackgroundDrawable(getResources().getDrawable(iDrawButPlay1));
		curBut = (Button) findViewById(R.id.but_play_100);
		curBut.setBackgroundDrawable(getResources().getDrawable(iDrawButPlay100));
	}


	/**
	 * The value is clamped to 2 and progress is max * value / 2, e.g. max 100 and 1.2 gives 60.
	 * The colour thresholds are above 1.5 and below 0.5. The bar width is 15% of screen width.
	 */
	public void setProgressBar(float maxValue) {
		if (maxValue > 2) {
			maxValue = 2;
		}

		// Récupération de la taille de l'écran
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		float screenWidth = displaymetrics.widthPixels;

		int iNewColWidth = (int)(screenWidth*0.15f);

		// Trouver le drawable en fonction du maximum (rouge, vert ou jaune)
		ProgressBar pb = (ProgressBar)this.findViewById(R.id.luckymeter);

		pb.setProgress((int)(pb.getMax() * maxValue * 0.5f));
		pb.setProgress(0);

		// Fix largeur
		pb.getLayoutParams().width = iNewColWidth;


		Drawable progressDrawable=null;
		// très chanceux
		if (maxValue > 1.5f) {
			progressDrawable = getResources().getDrawable(R.drawable.verticalprogressbar_green);
		}
		// peu chanceux
		else if (maxValue < 0.5f) {
			progressDrawable = getResources().getDrawable(R.drawable.verticalprogressbar_red);
		}
		else {
			progressDrawable = getResources().getDrawable(R.drawable.verticalprogressbar);
		}

		progressDrawable.setBounds(pb.getProgressDrawable().getBounds());
		pb.setProgressDrawable(progressDrawable);

		pb.setProgress((int)(pb.getMax() * maxValue * 0.5f));        
	}

	/**
	 * Lorsque tout est randomisé, d'obtenir la description sous forme de chaine de la main de poker
	 * @param resultHand main de poker
	 * @return description de la main
	 */
		public String getCombinationName(int[] resultHand) {
			// Element 0 is the category; pair, three and four of a kind add the rank at element 1;
			// two pairs and full house add elements 1 and 2. Ranks are CardRank ordinals. High
			// card uses its own string rather than POKER_HAND_NAMES.
			if (resultHand[0] == PokerUtils.HandName.HIGH_CARD.ordinal()) {
				return getResources().getString(R.string.poker_hand_nothing);
			} else if (resultHand[0] == PokerUtils.HandName.PAIR.ordinal() 
					|| resultHand[0] == PokerUtils.HandName.THREE_OF_A_KIND.ordinal() 
					|| resultHand[0] == PokerUtils.HandName.FOUR_OF_A_KIND.ordinal()) {
				return getResources().getString(Config.POKER_HAND_NAMES[resultHand[0]])+ " " + Card.CardRank.values()[resultHand[1]].toString();
			} else if (resultHand[0] == PokerUtils.HandName.TWO_PAIRS.ordinal()
					|| resultHand[0] == PokerUtils.HandName.FULL_HOUSE.ordinal()) {
				return getResources().getString(Config.POKER_HAND_NAMES[resultHand[0]]) + " " + Card.CardRank.values()[resultHand[1]].toString() + " & " + Card.CardRank.values()[resultHand[2]].toString();
			} else {
				return getResources().getString(Config.POKER_HAND_NAMES[resultHand[0]]);
			}
		}

	/**
	 * Clique sur le bouton Jouer 1ère main
	 * 
	 * @param view
	 */
	public void launchMode1Hand(View view) {
		// This doubles as cancel. Clearing mIsPlaying stops the next callback from starting a
		// task, but the task already running still finishes and calls back.
		if (mIsPlaying) {
			mIsPlaying = false;
			enableButtons();
		} else {
			LuckMeter theApp = LuckMeter.getApp();

			// Dans le cas où l'on n'est pas dans le mode simple, reset le jeu au préalable
			if (theApp.mModeQuinteFlush || theApp.mMode100Hands) {
				theApp.resetGame();
			}

			// Jouer une main
			theApp.playNewMain();
			// Rafraîchir l'affichage (cartes communes etc.)
			displayCards();

			PokerHand pokerHand = PokerUtils.getGameResult(theApp.getCommonCards(), theApp.getPlayerCards());

			// Rendre visible le combo sur l'écran
			theApp.addNewHand(displayGameResult(pokerHand).getHand()[0]);

			displayInfos();

			// See if best high score is reached
			if (theApp.mNumHit == 100) {
				int i100MainsHS = theApp.get100MainsHighScore();
				int iLuckyScore = (int)(theApp.getLuckyCoeff() * 50);

				if (i100MainsHS == 0 || iLuckyScore > i100MainsHS) {
					theApp.save100MainsHighScore(iLuckyScore);
					openAlert(Config.ALERT_MSG_HS_100HANDS);
					return;
				} 
			}

			// Si on a bien une quinte flush
			if (pokerHand.getHand()[0] == PokerUtils.HandName.STRAIGHT_FLUSH.ordinal()) {	
				int iQuinteFlushHS = theApp.getQuinteFlushHighScore();

				// See if best high score is reached
				if (iQuinteFlushHS == 0 || theApp.mNumHit < iQuinteFlushHS) {
					// Save high score
					theApp.saveQuinteFlushHighScore(theApp.mNumHit);

					// Alert - bonne quinte flush
					openAlert(Config.ALERT_MSG_HS_QUINTEFLUSH);
				} else {
					// Alert - meilleur score non batu
					openAlert(Config.ALERT_MSG_QUINTEFLUSH);
				}
			}
		}
	}

	/**
	 * Clique sur le bouton Jouer 100 mains
	 * 
	 * @param view
	 */
	public void launchMode100Hands(View view) {			
		// Il faut lancer une async task pour continuer à redessiner les cartes etc.
		// On doit bloquer en prenant le mode 100 hands

		LuckMeter theApp = LuckMeter.getApp();
		// The flag is set and buttons are disabled before the first task. Each task plays one hand
		// and its callback starts the next, so the screen redraws between hands.
		mIsPlaying = true;

		// Bloquer tous les boutons sauf le bouton d'annulation
		disableButtons();

		// Reset le jeu
		resetGame(view);
		theApp.mMode100Hands = true;

		new MyAsyncTask(this, Config.ASYNC_TASK_RANDOM_100).execute();
	}

	public void OnTaskRandom100Finished() {
		// Rafraîchir l'affichage (cartes communes etc.)
		displayCards();

		LuckMeter theApp = LuckMeter.getApp();
		PokerHand pokerHand = PokerUtils.getGameResult(theApp.getCommonCards(), theApp.getPlayerCards());

		// Rendre visible le combo sur l'écran
		displayGameResult(pokerHand);

		displayInfos();

		// Si on a joué 100 fois
		if (theApp.mNumHit >= 100) {
			mIsPlaying = false;
			enableButtons();

			// See if best high score is reached
			int i100MainsHS = theApp.get100MainsHighScore();
			int iLuckyScore = (int)(theApp.getLuckyCoeff() * 50);

			if (i100MainsHS == 0 || iLuckyScore > i100MainsHS) {
				theApp.save100MainsHighScore(iLuckyScore);
				openAlert(Config.ALERT_MSG_HS_100HANDS);
				return;
			} 
		}

		if (mIsPlaying) {
			new MyAsyncTask(this, Config.ASYNC_TASK_RANDOM_100).execute();
		}
	}

	/**
	 * Clique sur le bouton QuinteFlush
	 * 
	 * @param view
	 */
	public void launchModeQuinteFlush(View view) {
		// Il faut lancer une async task pour continuer à redessiner les cartes etc.
		// On doit bloquer en prenant le mode quinte flush

		LuckMeter theApp = LuckMeter.getApp();
		mIsPlaying = true;

		// Bloquer tous les boutons sauf le bouton d'annulation
		disableButtons();

		// Reset le jeu
		resetGame(view);
		theApp.mModeQuinteFlush = true;

		new MyAsyncTask(this, Config.ASYNC_TASK_QUINTE_FLUSH).execute();
	}

	public void OnTaskQuinteFlushFinished() {
		LuckMeter theApp = LuckMeter.getApp();
		PokerHand pokerHand = PokerUtils.getGameResult(theApp.getCommonCards(), theApp.getPlayerCards());

		// To throttle redraws, the display refreshes on every hand below 10, every 10th below 100
		// and every 50th after that. For example, hit 57 is skipped and hit 60 is shown.
		int iStep = 1;

		// Pour éviter les retards de l'UI... 
		if (theApp.mNumHit >= 100) {
			iStep = 50;
		} else if (theApp.mNumHit >= 10) {
			iStep = 10;
		}

		if (theApp.mNumHit % iStep  == 0) {
			displayInfos();
		}

		// Si on a bien une quinte flush
		if (pokerHand.getHand()[0] == PokerUtils.HandName.STRAIGHT_FLUSH.ordinal()) {	
			mIsPlaying = false;
			enableButtons();
			// The winning hand and the final score are shown whatever the redraw step.
			displayCards();
			displayGameResult(pokerHand);
			displayInfos();
			int iQuinteFlushHS = theApp.getQuinteFlushHighScore();

			// See if best high score is reached
			if (iQuinteFlushHS == 0 || theApp.mNumHit < iQuinteFlushHS) {
				// Save high score
				theApp.saveQuinteFlushHighScore(theApp.mNumHit);

				// Alert - bonne quinte flush
				openAlert(Config.ALERT_MSG_HS_QUINTEFLUSH);
			} else {
				// Alert - meilleur score non batu
				openAlert(Config.ALERT_MSG_QUINTEFLUSH);
			}
		} else if (mIsPlaying) {
			new MyAsyncTask(this, Config.ASYNC_TASK_QUINTE_FLUSH).execute();
		}
	}

	public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
		// An existing entry is never replaced.
		if (getBitmapFromMemCache(key) == null) {
			mMemoryCache.put(key, bitmap);
		}
	}

	public Bitmap getBitmapFromMemCache(String key) {
		return mMemoryCache.get(key);
	}

	/**
	 * Renvoi la ressource en fonction de son nom / de la classe de la ressource
	 * @param variableName
	 * @param c
	 * @return l'identifiant de la ressource, -1 en cas d'erreur
	 */
	public static int getResId(String variableName, Class<?> c) {
		// Reads a static int field by name, e.g. from a resource id class. For static fields the
		// argument to getInt is ignored. Returns -1 when the field is missing or unreadable.
		int resourceId = -1;

		try {
			Field field = c.getDeclaredField(variableName);
			resourceId = field.getInt(field);
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return resourceId;

	}
	/**
	 * Name without extension. Returns null when the asset cannot be opened or decoded.
	 */
	private Bitmap getBitmapFromAsset(String strName) {
		InputStream istr; 
		Bitmap bitmap = null; 
		try {
			istr = mAssetManager.open(strName + EXTENSION); 
			bitmap = BitmapFactory.decodeStream(istr);
			istr.close();
		}
		catch (IOException e) {}
		return bitmap;
	}

	public Bitmap getBitmap(String bitmapName) {
		Bitmap bm = getBitmapFromMemCache(bitmapName);

		if (bm == null) {
			bm = getBitmapFromAsset(bitmapName);

			// Check if bitmap loading succeeded
			Preconditions.checkNotNull(bm);

			addBitmapToMemoryCache(bitmapName, bm);
			bm = getBitmapFromMemCache(bitmapName);
		}

		return bm;
	}

	/**
	 * Récupère le bitmap de la carte (ressources asset)
	 * @param card
	 * @return
	 */
	public Bitmap getBitmapForCard(Card card) {
		// Asset name is "client_<colour>_<rank>" from the lowercased enum names, plus EXTENSION.
		return getBitmap("client_" + card.getColor().name().toLowerCase(Locale.getDefault()) 
				+ "_" + card.getRank().name().toLowerCase(Locale.getDefault()));
	}
}
