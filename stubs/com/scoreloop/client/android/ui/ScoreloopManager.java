// Stand-in for the online score service's client (the service can't be had here): keeps the
// submitted scores in memory and logs each one instead of sending it.
package com.scoreloop.client.android.ui;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ScoreloopManager {
	private final List<Double> mScores = new ArrayList<Double>();
	private OnScoreSubmitObserver mObserver;

	public void onGamePlayEnded(final Double score, final Integer mode) {
		mScores.add(score);
		Log.i("ScoreService", "score submitted: " + score + (mode == null ? "" : " in mode " + mode));
		if (mObserver != null) {
			mObserver.onScoreSubmit(OnScoreSubmitObserver.STATUS_SUCCESS_SCORE, null);
		}
	}

	public void setOnScoreSubmitObserver(final OnScoreSubmitObserver observer) {
		mObserver = observer;
	}

	public List<Double> getSubmittedScores() {
		return mScores;
	}
}
