package fr.ixrotor.luckmeter;

import android.os.AsyncTask;

/**
 * Plays one hand off the main thread. ASYNC_TASK_RANDOM_100 records the hand category;
 * ASYNC_TASK_QUINTE_FLUSH only counts the hit. onPostExecute runs on the main thread and calls
 * the matching handler.
 */
class MyAsyncTask extends AsyncTask<String, Integer, Double>{
    MainActivity mMainActivity;
    int mAsyncTaskID;
        
    public MyAsyncTask(MainActivity mainActivity, int iAsyncTaskID) {
    	mMainActivity = mainActivity;
    	mAsyncTaskID = iAsyncTaskID;
    }

    @Override
    protected Double doInBackground(String... params) {
    	LuckMeter theApp = LuckMeter.getApp();
		// Jouer une main
		theApp.playNewMain();
		
		if (mAsyncTaskID == Config.ASYNC_TASK_RANDOM_100) {
			PokerHand pokerHand = PokerUtils.getGameResult(theApp.getCommonCards(), theApp.getPlayerCards());
			// Comptabiliser la main jouée
			theApp.addNewHand(pokerHand.getHand()[0]);
		} else if (mAsyncTaskID == Config.ASYNC_TASK_QUINTE_FLUSH) {
			theApp.mNumHit++;
		}
        return null;
    }

    @Override
    protected void onPostExecute(Double result){
    	if (mAsyncTaskID == Config.ASYNC_TASK_QUINTE_FLUSH) {
    		mMainActivity.OnTaskQuinteFlushFinished();
    	} else if (mAsyncTaskID == Config.ASYNC_TASK_RANDOM_100) {
    		mMainActivity.OnTaskRandom100Finished();
    	}
    }

    @Override
    protected void onProgressUpdate(Integer... values){    
    }    
}
