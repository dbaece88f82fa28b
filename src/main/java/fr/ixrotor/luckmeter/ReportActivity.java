package fr.ixrotor.luckmeter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Shows the per-hand counts, the lucky score and the hit count for the current game, read from the
 * shared LuckMeter app object.
 */
public class ReportActivity extends Activity {
    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 7 is Window.FEATURE_CUSTOM_TITLE; it must be requested before setContentView or the
        // framework throws.
        requestWindowFeature(7);
        setContentView(R.layout.activity_report);
        // Installs the custom title bar layout; this works only after setContentView and with the
        // feature requested above.
        getWindow().setFeatureInt(7, R.layout.titlebar_report);
        LuckMeter theApp = LuckMeter.getApp();
        float luckyCoeff = theApp.getLuckyCoeff();
        // In normal mode every hand row is made visible (0 = View.VISIBLE) and filled with its
        // count, indexed by the HandName ordinal.
        if (!theApp.mModeQuinteFlush) {
            TextView txtNumPair = (TextView) findViewById(R.id.txtNumPair);
            TextView txtHandPair = (TextView) findViewById(R.id.txtHandPair);
            txtHandPair.setVisibility(0);
            txtNumPair.setText(String.valueOf(theApp.getNumHand(PokerUtils.HandName.PAIR.ordinal())));
            txtNumPair.setVisibility(0);
            TextView txtNumDoublePair = (TextView) findViewById(R.id.txtNumDoublePair);
            TextView txtHandDoublePair = (TextView) findViewById(R.id.txtHandDoublePair);
            txtHandDoublePair.setVisibility(0);
            txtNumDoublePair.setText(String.valueOf(theApp.getNumHand(PokerUtils.HandName.TWO_PAIRS.ordinal())));
            txtNumDoublePair.setVisibility(0);
            TextView txtNumBrelan = (TextView) findViewById(R.id.txtNumBrelan);
            TextView txtHandBrelan = (TextView) findViewById(R.id.txtHandBrelan);
            txtHandBrelan.setVisibility(0);
            txtNumBrelan.setText(String.valueOf(theApp.getNumHand(PokerUtils.HandName.THREE_OF_A_KIND.ordinal())));
            txtNumBrelan.setVisibility(0);
            TextView txtNumQuinte = (TextView) findViewById(R.id.txtNumQuinte);
            TextView txtHandQuinte = (TextView) findViewById(R.id.txtHandQuinte);
            txtHandQuinte.setVisibility(0);
            txtNumQuinte.setText(String.valueOf(theApp.getNumHand(PokerUtils.HandName.STRAIGHT.ordinal())));
            txtNumQuinte.setVisibility(0);
            TextView txtNumCouleur = (TextView) findViewById(R.id.txtNumCouleur);
            TextView txtHandCouleur = (TextView) findViewById(R.id.txtHandCouleur);
            txtHandCouleur.setVisibility(0);
            txtNumCouleur.setText(String.valueOf(theApp.getNumHand(PokerUtils.HandName.FLUSH.ordinal())));
            txtNumCouleur.setVisibility(0);
            TextView txtNumFull = (TextView) findViewById(R.id.txtNumFull);
            TextView txtHandFull = (TextView) findViewById(R.id.txtHandFull);
            txtHandFull.setVisibility(0);
            txtNumFull.setText(String.valueOf(theApp.getNumHand(PokerUtils.HandName.FULL_HOUSE.ordinal())));
            txtNumFull.setVisibility(0);
            TextView txtNumCarre = (TextView) findViewById(R.id.txtNumCarre);
            TextView txtHandCarre = (TextView) findViewById(R.id.txtHandCarre);
            txtHandCarre.setVisibility(0);
            txtNumCarre.setText(String.valueOf(theApp.getNumHand(PokerUtils.HandName.FOUR_OF_A_KIND.ordinal())));
            txtNumCarre.setVisibility(0);
            TextView txtNumQuinteFlush = (TextView) findViewById(R.id.txtNumQuinteFlush);
            TextView txtHandQuinteFlush = (TextView) findViewById(R.id.txtHandQuinteFlush);
            txtHandQuinteFlush.setVisibility(0);
            txtNumQuinteFlush.setText(String.valueOf(theApp.getNumHand(PokerUtils.HandName.STRAIGHT_FLUSH.ordinal())));
            txtNumQuinteFlush.setVisibility(0);
        } else {
            // In quinte flush mode both the label and the count of each hand row are hidden with 8
            // = View.GONE, so the rows take no space.
            TextView txtNumPair2 = (TextView) findViewById(R.id.txtNumPair);
            txtNumPair2.setVisibility(8);
            TextView txtHandPair2 = (TextView) findViewById(R.id.txtHandPair);
            txtHandPair2.setVisibility(8);
            TextView txtNumDoublePair2 = (TextView) findViewById(R.id.txtNumDoublePair);
            txtNumDoublePair2.setVisibility(8);
            TextView txtHandDoublePair2 = (TextView) findViewById(R.id.txtHandDoublePair);
            txtHandDoublePair2.setVisibility(8);
            TextView txtNumBrelan2 = (TextView) findViewById(R.id.txtNumBrelan);
            txtNumBrelan2.setVisibility(8);
            TextView txtHandBrelan2 = (TextView) findViewById(R.id.txtHandBrelan);
            txtHandBrelan2.setVisibility(8);
            TextView txtNumQuinte2 = (TextView) findViewById(R.id.txtNumQuinte);
            txtNumQuinte2.setVisibility(8);
            TextView txtHandQuinte2 = (TextView) findViewById(R.id.txtHandQuinte);
            txtHandQuinte2.setVisibility(8);
            TextView txtNumCouleur2 = (TextView) findViewById(R.id.txtNumCouleur);
            txtNumCouleur2.setVisibility(8);
            TextView txtHandCouleur2 = (TextView) findViewById(R.id.txtHandCouleur);
            txtHandCouleur2.setVisibility(8);
            TextView txtNumFull2 = (TextView) findViewById(R.id.txtNumFull);
            txtNumFull2.setVisibility(8);
            TextView txtHandFull2 = (TextView) findViewById(R.id.txtHandFull);
            txtHandFull2.setVisibility(8);
            TextView txtNumCarre2 = (TextView) findViewById(R.id.txtNumCarre);
            txtNumCarre2.setVisibility(8);
            TextView txtHandCarre2 = (TextView) findViewById(R.id.txtHandCarre);
            txtHandCarre2.setVisibility(8);
            TextView txtNumQuinteFlush2 = (TextView) findViewById(R.id.txtNumQuinteFlush);
            txtNumQuinteFlush2.setVisibility(8);
            TextView txtHandQuinteFlush2 = (TextView) findViewById(R.id.txtHandQuinteFlush);
            txtHandQuinteFlush2.setVisibility(8);
        }
        TextView txtReportLuckyScore = (TextView) findViewById(R.id.txtReportLuckyScore);
        // The coefficient is scaled by 50 and truncated toward zero, so 1.0 shows "50%" and 1.37
        // shows "68%". There is no upper clamp, so values above 2.0 show more than 100%.
        txtReportLuckyScore.setText(String.valueOf(String.valueOf((int) (50.0f * luckyCoeff))) + "%");
        TextView txtReportNumHits = (TextView) findViewById(R.id.txtReportNumHits);
        txtReportNumHits.setText(String.valueOf(theApp.mNumHit));
    }

    /**
     * Keep this public with a single View parameter, since android:onClick handlers are looked up
     * by that signature. It starts a new MainActivity and does not finish this one.
     */
    public void backToMain(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the best scores screen on top of this report, which stays on the back stack.
     */
    public void openBestScores(View view) {
        Intent intent = new Intent(this, BestScoresActivity.class);
        startActivity(intent);
    }
}
