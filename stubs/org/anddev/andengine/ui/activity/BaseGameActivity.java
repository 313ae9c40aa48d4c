// Stand-in for AndEngine (not the real engine): the game's activity. On create it loads the
// engine, resources and scene once, in that order, shows a plain view that stands in for the
// render surface and takes the touches, and runs the engine. It stops the engine when the
// activity pauses and leaves restarting it to the game.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;

public abstract class BaseGameActivity extends Activity {
	protected Engine mEngine;

	public abstract Engine onLoadEngine();

	public abstract void onLoadResources();

	public abstract Scene onLoadScene();

	public abstract void onLoadComplete();

	public Engine getEngine() {
		return this.mEngine;
	}

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.mEngine = this.onLoadEngine();
		final EngineOptions engineOptions = this.mEngine.getEngineOptions();
		if(engineOptions.isFullscreen()) {
			this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		this.setRequestedOrientation(engineOptions.getScreenOrientation() == EngineOptions.ScreenOrientation.PORTRAIT
				? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		this.onLoadResources();
		this.mEngine.setScene(this.onLoadScene());
		this.onLoadComplete();
		final View renderSurface = new View(this);
		renderSurface.setOnTouchListener(this.mEngine);
		this.setContentView(renderSurface);
		this.mEngine.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.mEngine.stop();
	}
}
