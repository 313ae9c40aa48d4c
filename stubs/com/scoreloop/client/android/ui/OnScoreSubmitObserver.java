// Stand-in for the online score service's client (the service can't be had here): told when a
// score has been submitted.
package com.scoreloop.client.android.ui;

public interface OnScoreSubmitObserver {
	int STATUS_SUCCESS_SCORE = 1;

	void onScoreSubmit(int status, Exception error);
}
