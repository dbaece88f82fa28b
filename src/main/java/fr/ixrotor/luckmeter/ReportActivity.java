/*
 * Builds a read-only report screen from counters kept on the shared LuckMeter application object:
 * per-hand counts, a luck percentage and the number of hits. The mModeQuinteFlush flag decides
 * whether the eight hand rows are filled in and shown or collapsed out of the layout. Nothing is
 * cached here, so each onCreate reads the counters afresh. The two public methods navigate to
 * other screens by starting new activities.
 */
package fr.ixrotor.luckmeter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/**
 * Holds no fields of its own; all displayed data is pulled from LuckMeter during onCreate, so the
 * report shows the counters as they were when this instance was created and is not refreshed if
 * they change while it stays open.
 */
public class ReportActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom title must be requested before setContentView or the framework throws.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_report);
        // Installs titlebar_report into the custom title area; this call is only valid after the
        // feature was requested above and the content view was set.
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebar_report);
        // The same LuckMeter object is read for the mode flag, the hand counts, the luck
        // coefficient and mHitNum, so every value shown comes from one shared state.
        LuckMeter theApp = LuckMeter.getApp();
        // Read before the mode branch because the luck percentage is shown in both modes.
        float luckyCoeff = theApp.getLuckyCoeff();
        // In normal mode every hand row is made visible and filled with its count, indexed by the
        // HandName ordinal.
        if (!theApp.mModeQuinteFlush) {
            TextView txtNumPair = (TextView) findViewById(R.id.txtNumPair);
            TextView txtHandPair = (TextView) findViewById(R.id.txtHandPair);
            txtHandPair.setVisibility(View.VISIBLE);
            // getNumHand is indexed by the HandName ordinal, so reordering the HandName constants
            // would make each row display a different counter; the same holds for every row below.
            txtNumPair.setText(String.valueOf(theApp.getNumHand(PokerUtils.HandName.PAIR.ordinal())));
            txtNumPair.setVisibility(View.VISIBLE);
            TextView txtNumDoublePair = (TextView) findViewById(R.id.txtNumDoublePair);
            TextView txtHandDoublePair = (TextView) findViewById(R.id.txtHandDoublePair);
            txtHandDoublePair.setVisibility(View.VISIBLE);
            txtNumDoublePair.setText(String.valueOf(theApp.getNumHand(PokerUtils.HandName.TWO_PAIRS.ordinal())));
            txtNumDoublePair.setVisibility(View.VISIBLE);
            TextView txtNumBrelan = (TextView) findViewById(R.id.txtNumBrelan);
            TextView txtHandBrelan = (TextView) findViewById(R.id.txtHandBrelan);
            txtHandBrelan.setVisibility(View.VISIBLE);
            txtNumBrelan.setText(String.valueOf(theApp.getNumHand(PokerUtils.HandName.THREE_OF_A_KIND.ordinal())));
            txtNumBrelan.setVisibility(View.VISIBLE);
            TextView txtNumQuinte = (TextView) findViewById(R.id.txtNumQuinte);
            TextView txtHandQuinte = (TextView) findViewById(R.id.txtHandQuinte);
            txtHandQuinte.setVisibility(View.VISIBLE);
            txtNumQuinte.setText(String.valueOf(theApp.getNumHand(PokerUtils.HandName.STRAIGHT.ordinal())));
            txtNumQuinte.setVisibility(View.VISIBLE);
            TextView txtNumCouleur = (TextView) findViewById(R.id.txtNumCouleur);
            TextView txtHandCouleur = (TextView) findViewById(R.id.txtHandCouleur);
            txtHandCouleur.setVisibility(View.VISIBLE);
            txtNumCouleur.setText(String.valueOf(theApp.getNumHand(PokerUtils.HandName.FLUSH.ordinal())));
            txtNumCouleur.setVisibility(View.VISIBLE);
            TextView txtNumFull = (TextView) findViewById(R.id.txtNumFull);
            TextView txtHandFull = (TextView) findViewById(R.id.txtHandFull);
            txtHandFull.setVisibility(View.VISIBLE);
            txtNumFull.setText(String.valueOf(theApp.getNumHand(PokerUtils.HandName.FULL_HOUSE.ordinal())));
            txtNumFull.setVisibility(View.VISIBLE);
            TextView txtNumCarre = (TextView) findViewById(R.id.txtNumCarre);
            TextView txtHandCarre = (TextView) findViewById(R.id.txtHandCarre);
            txtHandCarre.setVisibility(View.VISIBLE);
            txtNumCarre.setText(String.valueOf(theApp.getNumHand(PokerUtils.HandName.FOUR_OF_A_KIND.ordinal())));
            txtNumCarre.setVisibility(View.VISIBLE);
            TextView txtNumQuinteFlush = (TextView) findViewById(R.id.txtNumQuinteFlush);
            TextView txtHandQuinteFlush = (TextView) findViewById(R.id.txtHandQuinteFlush);
            txtHandQuinteFlush.setVisibility(View.VISIBLE);
            // Straight flush is filled in like the other seven rows; in normal mode all eight
            // rows, from pair to straight flush, are shown.
            txtNumQuinteFlush.setText(String.valueOf(theApp.getNumHand(PokerUtils.HandName.STRAIGHT_FLUSH.ordinal())));
            txtNumQuinteFlush.setVisibility(View.VISIBLE);
        } else {
            // In quinte flush mode both the label and the count of each hand row are hidden with
            // View.GONE, so the rows take no space.
            TextView txtNumPair = (TextView) findViewById(R.id.txtNumPair);
            txtNumPair.setVisibility(View.GONE);
            TextView txtHandPair = (TextView) findViewById(R.id.txtHandPair);
            txtHandPair.setVisibility(View.GONE);
            TextView txtNumDoublePair = (TextView) findViewById(R.id.txtNumDoublePair);
            txtNumDoublePair.setVisibility(View.GONE);
            TextView txtHandDoublePair = (TextView) findViewById(R.id.txtHandDoublePair);
            txtHandDoublePair.setVisibility(View.GONE);
            TextView txtNumBrelan = (TextView) findViewById(R.id.txtNumBrelan);
            txtNumBrelan.setVisibility(View.GONE);
            TextView txtHandBrelan = (TextView) findViewById(R.id.txtHandBrelan);
            txtHandBrelan.setVisibility(View.GONE);
            TextView txtNumQuinte = (TextView) findViewById(R.id.txtNumQuinte);
            txtNumQuinte.setVisibility(View.GONE);
            TextView txtHandQuinte = (TextView) findViewById(R.id.txtHandQuinte);
            txtHandQuinte.setVisibility(View.GONE);
            TextView txtNumCouleur = (TextView) findViewById(R.id.txtNumCouleur);
            txtNumCouleur.setVisibility(View.GONE);
            TextView txtHandCouleur = (TextView) findViewById(R.id.txtHandCouleur);
            txtHandCouleur.setVisibility(View.GONE);
            TextView txtNumFull = (TextView) findViewById(R.id.txtNumFull);
            txtNumFull.setVisibility(View.GONE);
            TextView txtHandFull = (TextView) findViewById(R.id.txtHandFull);
            txtHandFull.setVisibility(View.GONE);
            TextView txtNumCarre = (TextView) findViewById(R.id.txtNumCarre);
            txtNumCarre.setVisibility(View.GONE);
            TextView txtHandCarre = (TextView) findViewById(R.id.txtHandCarre);
            txtHandCarre.setVisibility(View.GONE);
            TextView txtNumQuinteFlush = (TextView) findViewById(R.id.txtNumQuinteFlush);
            txtNumQuinteFlush.setVisibility(View.GONE);
            TextView txtHandQuinteFlush = (TextView) findViewById(R.id.txtHandQuinteFlush);
            txtHandQuinteFlush.setVisibility(View.GONE);
        }
        TextView txtReportLuckyScore = (TextView) findViewById(R.id.txtReportLuckyScore);
        // The coefficient is scaled by 50 and truncated toward zero by the int cast before the
        // percent sign is added: 1.0 gives "50%", 1.37 gives 68.5 and so "68%", 2.0 gives "100%",
        // and 0.019 gives 0.95 and so "0%". Values above 2.0 produce percentages over 100, since
        // nothing clamps the result.
        txtReportLuckyScore.setText(String.valueOf((int) (50.0f * luckyCoeff)) + "%");
        TextView txtReportNumHits = (TextView) findViewById(R.id.txtReportNumHits);
        // mNumHit is read straight from the field and shown in both modes, unlike the per-hand
        // rows.
        txtReportNumHits.setText(String.valueOf(theApp.mNumHit));
    }

    /**
     * Starts a new MainActivity with default intent flags and does not call finish(), so this
     * report stays on the back stack beneath it. The single View parameter gives it the signature
     * an android:onClick attribute requires.
     */
    public void backToMain(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Opens BestScoresActivity the same way as backToMain, leaving this report on the back stack,
     * and has the same click-handler signature.
     */
    public void openBestScores(View view) {
        Intent intent = new Intent(this, BestScoresActivity.class);
        startActivity(intent);
    }
}
