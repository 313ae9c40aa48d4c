/*
 * Runs one round of a dodge game on AndEngine. The player drags a footprint sprite around a
 * 480×800 portrait screen while four bouncing skulls and periodic lightning strikes wear down a
 * health bar, and hearts spawned every 10 seconds restore it. The engine calls onLoadEngine,
 * onLoadResources, onLoadScene and onLoadComplete in that order. gameInitialize builds the layered
 * scene and registers the timers and per-frame handlers, which share the health bar, the face
 * sprite and the timing fields. Skull hits lower health through three damage helpers, which call
 * GameOver once the width drops below zero. GameOver posts the score and later offers a restart or
 * a return to the menu, each after reiniciarValores resets the static state.
 */
package com.elrolin.dodgethezombie;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.widget.Toast;

import com.elrolin.dodgethezombie.options.Options;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

import java.io.IOException;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.entity.util.FPSCounter;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;
import org.anddev.andengine.util.HorizontalAlign;
import org.anddev.andengine.util.MathUtils;

/**
 * The static fields here (unClick, options, the sounds and the skull speeds) outlive one instance
 * of the activity, which is why reiniciarValores puts them back before another run starts.
 */
public class ZombieFoodActivity extends BaseGameActivity {
	//TAMAÑO DE LA PANTALLA DEL DISPOSITIVO
    private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;
	
	//Evitar User Click 
	public static int unClick = 1;
	
	public Music music;
	/**
	 * Created in onLoadEngine and read throughout to choose assets, sound, music, blood, vibration
	 * and lightning behaviour.
	 */
	public static Options options;
	
	//Sonidos importantes. 
	public static Sound gameOverSound;
	public static Sound hurtSound; 
	public static Sound liveSound; 
	public static Sound overSound;
	
	public static final int ANIMATION_FRAMELENGTH = 10;
	
	//EFECTOS Y TEXTURAS
	private BitmapTextureAtlas mFontTexture;
	private BitmapTextureAtlas mBackgroundTexture1;
	private BitmapTextureAtlas mBackgroundTexture2;
	private BitmapTextureAtlas mBackgroundTexture3;
	private BitmapTextureAtlas mBackgroundTexture4;
	private BitmapTextureAtlas mBackgroundTexture5;
	private BitmapTextureAtlas mBitmapTextureAtlasCalavera1;
	private BitmapTextureAtlas mBitmapTextureAtlasCalavera2;
	private BitmapTextureAtlas mBitmapTextureAtlasCalavera3;
	private BitmapTextureAtlas mBitmapTextureAtlasCalavera4;
	private BitmapTextureAtlas mBlood;
	private BitmapTextureAtlas mLifeTexture;
	private BitmapTextureAtlas mFaceTexture;
	private BitmapTextureAtlas mBitmapTextureCorazon;
	private BitmapTextureAtlas mTruenoTexture;
	private BitmapTextureAtlas mTruenoHorizontalTexture;
	private BitmapTextureAtlas mLowTrueno;
	
	/**
	 * Lightning sheets. The vertical bolt is split 2 columns by 1 row and the horizontal one 1 by
	 * 2, and each animates between its two frames while a strike lasts.
	 */
	private TiledTextureRegion mTruenoTextureRegion;
	private TiledTextureRegion mTruenoHorizontalTextureRegion;
	private TextureRegion mFaceTextureRegion;
	private TextureRegion mLowTruenoRegion;
	
	/**
	 * The heart sheet is split 4×4, so its frames run 0 to 15. Reaching tile 15 is what removes a
	 * heart, whether by timeout or pickup.
	 */
	private TiledTextureRegion mCorazonTextureRegion;
	
	private Font mFont;
	
	private TiledTextureRegion mLifeTextureRegion;
	
	//Calaveras
	private TiledTextureRegion mFaceTextureRegionCalavera1;
	private TiledTextureRegion mFaceTextureRegionCalavera2;
	private TiledTextureRegion mFaceTextureRegionCalavera3;
	private TiledTextureRegion mFaceTextureRegionCalavera4;
	
	private TextureRegion mBackgroundTextureRegion1;
	private TextureRegion mBackgroundTextureRegion2;
	private TextureRegion mBackgroundTextureRegion3;
	private TextureRegion mBackgroundTextureRegion4;
	private TextureRegion mBackgroundTextureRegion5;
	private TextureRegion mBloodRegion;
	
	/**
	 * In high resolution the two background sprites swap roles at each level change. The one on
	 * screen fades out and is detached, and the other is created and fades in.
	 */
	protected Entity backgroundImage;
	protected Entity backgroundImage2;
	/**
	 * Full-screen rectangle with three uses: a red hit flash at alpha 0.2 when blood is off, a
	 * dark overlay while paused, and a half-black dim on game over. Each frame of play resets its
	 * alpha to 0.
	 */
	private Rectangle fondoAlert;
	/**
	 * Health is the width of this bar, 135 px when full. The slightly larger dark bar behind it
	 * frames it.
	 */
	private Rectangle healthbar;
	private Rectangle fondohealthbar;
	private ChangeableText elapsedText;
	private Texture gameOver_font_texture;
	private Font gameOver_font;
	
	/**
	 * Warning bands shown one second before a strike, at the spot it will hit. The vertical band
	 * is 80 px wide and full height, and the horizontal one is 800×160. With lightning off, the
	 * bands are also the area that does damage.
	 */
	private Rectangle truenoAlert;
	private Rectangle truenoAlertHorizontal;
	
	//Ordenacion de Capas.
	public final int LAYER_COUNT			= 5;
	public final int LAYER_BACKGROUND 	    = 0;
	public final int LAYER_OBSTACULOS 	    = 1;
	public final int LAYER_PLAY    	= 2;
	public final int LAYER_RESTO     		= 3;
	public final int GAME_OVER 				= 4;

	//Estructura del juego
	private Scene mScene;
	
	private Camera mCamera;
	

	/**
	 * Skull speeds in px/s, static so the static nested skull classes can read them. In high
	 * resolution the level fades raise them at 30, 70, 140 and 200 seconds. The skulls read them
	 * again at each wall bounce, so a new speed takes effect on the next bounce.
	 */
	private static float skullVelocity1 = 270;
	private static float skullVelocity2 = 290;
	private static float skullVelocity3 = 310;
	private static float skullVelocity4 = 250;
	
	/**
	 * Set once a high-resolution level change has started. The 0.05 s timer sees the same whole
	 * second about 20 times, and these flags make each cross-fade start only once.
	 */
	protected boolean level1;
	protected boolean level2;
	protected boolean level3;
	protected boolean level4;
	
	/**
	 * Second at which the last heart was taken or expired. The pickup indicator hides two seconds
	 * after it.
	 */
	public int heartRemovedSecond = 0;
	public int giveMySeconds2 = 0;
	/**
	 * Vertical strike cycle. timeStartVertical is the second the 30 s timer fired, and the warning
	 * runs at verticalStrikeSecond − 1. For example, a strike at 30 ends at 32 and sets
	 * verticalStrikeSecond to 58, so the warning appears at 57 and the next hit comes at 60.
	 */
	public int timeStartVertical = 0;
	public int verticalStrikeSecond = 30;
	public int verticalStrikeX = 0;
	public int verticalWarningCount = 0;
	
	/**
	 * Horizontal strike cycle, with the same roles as the vertical fields. A strike at 12 ends at
	 * 14 and sets horizontalStrikeSecond to 22, so the band appears at 21 and the 12 s timer
	 * strikes at 24.
	 */
	public int timeStartHorizontal = 0;
	public int horizontalStrikeSecond = 12;
	public int horizontalStrikeY = 0;
	public int horizontalWarningCount = 0;
	
	/**
	 * Final survival time in seconds. GameOver sets it, and the score post and the dialog text
	 * read it.
	 */
	public Double miResultado;
		
	/**
	 * All four level flags start false, so each high-resolution background change can run once per
	 * activity instance.
	 */
	public ZombieFoodActivity() {
		level1 = false;
		level2 = false;
		level3 = false;
		level4 = false;
	}

//########################################### CLASES Y SUBCLASES ################################//
	
	private static class Calaveras1 extends AnimatedSprite {
		/**
		 * Each skull moves by its own PhysicsHandler. Registering it in the constructor makes the
		 * engine apply its velocity and spin on every update of the sprite.
		 */
		private final PhysicsHandler mPhysicsHandler1 = new PhysicsHandler(this);
		public Calaveras1(final float pX, final float pY, final TiledTextureRegion pTextureRegion){
			super(pX, pY, pTextureRegion);
			this.registerUpdateHandler(mPhysicsHandler1);
		}
		public void launch(float velocity){
			// The launch goes up and to the right at the current skullVelocity1, which is 270 at
			// the start.
			mPhysicsHandler1.setVelocityY(-skullVelocity1);
			mPhysicsHandler1.setVelocityX(skullVelocity1);
			// Sets a constant spin that lasts for the rest of the run, since nothing resets the
			// angular velocity.
			mPhysicsHandler1.setAngularVelocity(100);
		}
		@Override
		public void onManagedUpdate(final float pSecondsElapsed) {
			// At the start this bounces at skullVelocity1 + 10 across (280 px/s) and
			// skullVelocity1 - 150 vertically (120 px/s). The right edge also sets a leftward
			// acceleration of 950, which stays until the left edge replaces it with +1.
			if(this.mX <= 0) { 
				// Each edge sets the sign of the velocity toward the inside instead of flipping
				// it. A skull still past the edge on the next frame therefore keeps heading back
				// rather than jittering.
				this.mPhysicsHandler1.setVelocityX(skullVelocity1+10);
				this.mPhysicsHandler1.setAccelerationX(1);
			} else if(this.mX + this.getWidth() > CAMERA_WIDTH){
				this.mPhysicsHandler1.setVelocityX(-(skullVelocity1+10));
				this.mPhysicsHandler1.setAccelerationX(-950);
			}

			if(this.mY <= 0) {
				this.mPhysicsHandler1.setVelocityY(skullVelocity1-150);
			} else if(this.mY + this.getHeight() > CAMERA_HEIGHT) {
				this.mPhysicsHandler1.setVelocityY(-(skullVelocity1-150));
			}
			// The bounce is decided before super runs the physics handler, so the new velocity
			// already moves the skull in this frame.
			super.onManagedUpdate(pSecondsElapsed);
		}
	}
	
	/**
	 * Launches up and to the left at half speed across. At the starting speed of 290 it then
	 * bounces at 340 px/s horizontally and 240 px/s vertically.
	 */
	private static class Calaveras2 extends AnimatedSprite {
		private final PhysicsHandler mPhysicsHandler2 = new PhysicsHandler(this);
		public Calaveras2(final float pX, final float pY, final TiledTextureRegion pTextureRegion){
			super(pX, pY, pTextureRegion);
			this.registerUpdateHandler(mPhysicsHandler2);
		}
		public void launch(float velocity){
			mPhysicsHandler2.setVelocityY(-skullVelocity2);
			mPhysicsHandler2.setVelocityX(-skullVelocity2/2);
			mPhysicsHandler2.setAngularVelocity(100);
		}
		@Override
		public void onManagedUpdate(final float pSecondsElapsed) {
			if(this.mX <= 0){
				this.mPhysicsHandler2.setVelocityX(skullVelocity2+50);
			} else if(this.mX + this.getWidth() > CAMERA_WIDTH){
				this.mPhysicsHandler2.setVelocityX(-(skullVelocity2+50));
			}

			if(this.mY <= 0){
				this.mPhysicsHandler2.setVelocityY(skullVelocity2 -50);
			} else if(this.mY + this.getHeight() > CAMERA_HEIGHT){
				this.mPhysicsHandler2.setVelocityY(-(skullVelocity2 -50));
			}
			super.onManagedUpdate(pSecondsElapsed);
		}
	}
	
	/**
	 * Launches down and to the right, at 310 down and 155 across at the start. It then bounces at
	 * skullVelocity3 across and skullVelocity3 + 90 vertically, which is 310 and 400 px/s at the
	 * start.
	 */
	private static class Calaveras3 extends AnimatedSprite {
		private final PhysicsHandler mPhysicsHandler3 = new PhysicsHandler(this);
		
		public Calaveras3(final float pX, final float pY, final TiledTextureRegion pTextureRegion){
			super(pX, pY, pTextureRegion);
			this.registerUpdateHandler(mPhysicsHandler3);
		}
		public void launch(float velocity){
			mPhysicsHandler3.setVelocityY(skullVelocity3);
			mPhysicsHandler3.setVelocityX(skullVelocity3/2);
			mPhysicsHandler3.setAngularVelocity(100);
		}
		@Override
		public void onManagedUpdate(final float pSecondsElapsed) {
			if(this.mX <= 0){
				this.mPhysicsHandler3.setVelocityX(skullVelocity3);
			} else if(this.mX + this.getWidth() > CAMERA_WIDTH){
				this.mPhysicsHandler3.setVelocityX(-skullVelocity3);
			}

			if(this.mY <= 0){
				this.mPhysicsHandler3.setVelocityY(skullVelocity3+90);
			} else if(this.mY + this.getHeight() > CAMERA_HEIGHT){
				this.mPhysicsHandler3.setVelocityY(-(skullVelocity3+90));
			}
			super.onManagedUpdate(pSecondsElapsed);
		}
	}
	
	/**
	 * Launches left at full speed and down at a third of it, about 250 and 83 px/s at the start.
	 * It then bounces at skullVelocity4 − 20 across and + 100 vertically, which is 230 and 350
	 * px/s.
	 */
	private static class Calaveras4 extends AnimatedSprite {
		private final PhysicsHandler mPhysicsHandler4 = new PhysicsHandler(this);
		
		public Calaveras4(final float pX, final float pY, final TiledTextureRegion pTextureRegion){
			super(pX, pY, pTextureRegion);
			this.registerUpdateHandler(mPhysicsHandler4);
		}
		public void launch(float velocity){
			mPhysicsHandler4.setVelocityY(skullVelocity4/3);
			mPhysicsHandler4.setVelocityX(-skullVelocity4);
			mPhysicsHandler4.setAngularVelocity(100);
		}
		@Override
		public void onManagedUpdate(final float pSecondsElapsed) {
			if(this.mX <= 0){
				this.mPhysicsHandler4.setVelocityX(skullVelocity4-20);
			} else if(this.mX + this.getWidth() > CAMERA_WIDTH){
				this.mPhysicsHandler4.setVelocityX(-(skullVelocity4-20));
			}

			if(this.mY <= 0){
				this.mPhysicsHandler4.setVelocityY(skullVelocity4+100);
			} else if(this.mY + this.getHeight() > CAMERA_HEIGHT){
				this.mPhysicsHandler4.setVelocityY(-(skullVelocity4+100));
			}
			super.onManagedUpdate(pSecondsElapsed);
		}
	}

//#################################################################################

	//PREPARANDO EL MOTOR
	@Override
	public Engine onLoadEngine() {
		// Options is created before the engine, because its sound and music flags decide which
		// managers the engine is asked for.
		ZombieFoodActivity.options = new Options(this);
		
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		// Portrait camera at 480×800. The first argument requests fullscreen, and
		// RatioResolutionPolicy letterboxes to keep the ratio on any screen.
		EngineOptions  engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), mCamera);
		
		// The sound and music managers are requested only when enabled, and onLoadResources loads
		// sounds and music under the same checks.
		if(options.getSoundEffects()){
			engineOptions.setNeedsSound(true);
		}
		if(options.getMusic()) {
			engineOptions.setNeedsMusic(true);
		}
	   	return new Engine(engineOptions);	
	}
	
	
	@Override
	public void onLoadResources() {
		// High resolution loads the bilinear-filtered full backgrounds, and otherwise the "b"
		// variants with default filtering. Both paths fill all five regions, so the level code can
		// use them either way.
		if(options.getResolution()){
			this.mBackgroundTexture1 = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR);
			this.mBackgroundTextureRegion1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBackgroundTexture1, this, "gfx/fondo1.jpg", 0, 0);
			
			this.mBackgroundTexture2 = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR);
			this.mBackgroundTextureRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBackgroundTexture2, this, "gfx/fondo2.jpg", 0, 0);
			
			this.mBackgroundTexture3 = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR);
			this.mBackgroundTextureRegion3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBackgroundTexture3, this, "gfx/fondo3.jpg", 0, 0);
			
			this.mBackgroundTexture4 = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR);
			this.mBackgroundTextureRegion4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBackgroundTexture4, this, "gfx/fondo4.jpg", 0, 0);
			
			this.mBackgroundTexture5 = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR);
			this.mBackgroundTextureRegion5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBackgroundTexture5, this, "gfx/fondo5.jpg", 0, 0);
		}else{
			this.mBackgroundTexture1 = new BitmapTextureAtlas(1024, 1024, TextureOptions.DEFAULT);
			this.mBackgroundTextureRegion1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBackgroundTexture1, this, "gfx/fondo1b.jpg", 0, 0);
			
			this.mBackgroundTexture2 = new BitmapTextureAtlas(1024, 1024, TextureOptions.DEFAULT);
			this.mBackgroundTextureRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBackgroundTexture2, this, "gfx/fondo2b.jpg", 0, 0);
			
			this.mBackgroundTexture3 = new BitmapTextureAtlas(1024, 1024, TextureOptions.DEFAULT);
			this.mBackgroundTextureRegion3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBackgroundTexture3, this, "gfx/fondo3b.jpg", 0, 0);
			
			this.mBackgroundTexture4 = new BitmapTextureAtlas(1024, 1024, TextureOptions.DEFAULT);
			this.mBackgroundTextureRegion4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBackgroundTexture4, this, "gfx/fondo4b.jpg", 0, 0);
			
			this.mBackgroundTexture5 = new BitmapTextureAtlas(1024, 1024, TextureOptions.DEFAULT);
			this.mBackgroundTextureRegion5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBackgroundTexture5, this, "gfx/fondo5b.jpg", 0, 0);
		}
		
		
		// With blood off, a tiny placeholder image fills the region, so the blood sprite can still
		// be created, shown and hidden without its own branch.
		if(options.getBlood()){
			this.mBlood = new BitmapTextureAtlas(1024, 1024, TextureOptions.DEFAULT);
			this.mBloodRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBlood, this, "gfx/blood1.png", 0, 0);
		}else{
			this.mBlood = new BitmapTextureAtlas(32, 32, TextureOptions.DEFAULT);
			this.mBloodRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBlood, this, "gfx/objetonulo.jpg", 0, 0);
		}

		this.mLifeTexture = new BitmapTextureAtlas(128, 128, TextureOptions.DEFAULT);
		// Pickup indicator sheet with 2×2 tiles, animated after each heart is removed.
		this.mLifeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mLifeTexture, this, "gfx/20s.png", 0, 0, 2, 2);

		// With lightning off, small placeholder sheets keep the same 2×1 and 1×2 tile layouts, so
		// both tiled regions still exist.
		if(options.getRayos()){
			this.mTruenoTexture = new BitmapTextureAtlas(1024, 1024, TextureOptions.DEFAULT);
			this.mTruenoTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mTruenoTexture, this, "gfx/trueno.png", 0, 0, 2, 1);
			
			this.mTruenoHorizontalTexture = new BitmapTextureAtlas(1024, 1024, TextureOptions.DEFAULT);
			this.mTruenoHorizontalTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mTruenoHorizontalTexture, this, "gfx/truenoshorizontal.png", 0, 0, 1, 2);
		}else{
			this.mTruenoTexture = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			this.mTruenoTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mTruenoTexture, this, "gfx/objetonulorayos.png", 0, 0, 2, 1);
			
			this.mTruenoHorizontalTexture = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			this.mTruenoHorizontalTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mTruenoHorizontalTexture, this, "gfx/objetonulorayos2.png", 0, 0, 1, 2);
		}
		
		this.mFaceTexture = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		this.mFaceTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFaceTexture, this, "gfx/huella.png", 0, 0);

		// Region for the off-screen placeholder sprite that carries the damage handler when
		// lightning is off.
		this.mLowTrueno = new BitmapTextureAtlas(32, 32, TextureOptions.DEFAULT);
		this.mLowTruenoRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mLowTrueno, this, "gfx/objetonulo.jpg", 0, 0);

		this.mBitmapTextureCorazon = new BitmapTextureAtlas(128, 128, TextureOptions.DEFAULT);
		// Heart sheet split into 16 tiles. At 200 ms per frame, a heart reaches its last tile
		// after about 3 s.
		this.mCorazonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBitmapTextureCorazon, this, "gfx/corazon.png", 0, 0, 4, 4);

		this.mBitmapTextureAtlasCalavera1 = new BitmapTextureAtlas(128, 128, TextureOptions.DEFAULT);
		this.mFaceTextureRegionCalavera1 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBitmapTextureAtlasCalavera1, this, "gfx/zombie1.png", 0, 0, 2, 2);
		this.mBitmapTextureAtlasCalavera2 = new BitmapTextureAtlas(128, 128, TextureOptions.DEFAULT);
		this.mFaceTextureRegionCalavera2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBitmapTextureAtlasCalavera2, this, "gfx/zombie2.png", 0, 0, 2, 2);
		this.mBitmapTextureAtlasCalavera3 = new BitmapTextureAtlas(128, 128, TextureOptions.DEFAULT);
		this.mFaceTextureRegionCalavera3 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBitmapTextureAtlasCalavera3, this, "gfx/zombie3.png", 0, 0, 2, 2);
		this.mBitmapTextureAtlasCalavera4 = new BitmapTextureAtlas(128, 128, TextureOptions.DEFAULT);
		this.mFaceTextureRegionCalavera4 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBitmapTextureAtlasCalavera4, this, "gfx/zombie4.png", 0, 0, 2, 2);
		
		// Uploads the atlases to the texture manager. A region draws only once its atlas has been
		// loaded.
		this.mEngine.getTextureManager().loadTextures(this.mBackgroundTexture1, this.mBackgroundTexture2,this.mBackgroundTexture3,
		this.mBackgroundTexture4,this.mBackgroundTexture5,this.mBitmapTextureAtlasCalavera1, this.mBitmapTextureAtlasCalavera2,
		this.mBitmapTextureAtlasCalavera3, this.mBitmapTextureAtlasCalavera4, this.mFaceTexture,this.mBlood,this.mBitmapTextureCorazon,this.mLifeTexture,
		this.mTruenoTexture, this.mTruenoHorizontalTexture);
		
		
		if(options.getSoundEffects()){
			// All four effects share the snd/ base path, and a failed load is only logged.
			SoundFactory.setAssetBasePath("snd/");
			try{
            liveSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "live.ogg");
			gameOverSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "gameover.ogg");
			hurtSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "hurt.ogg");
			overSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "over.ogg");
		} catch (final IOException e) {
			Debug.e("Error", e);
		}
		}
		//CARGAR LA MUSICA DEL LOOP
		if(options.getMusic()) {
			// The loop track is set to repeat, and onLoadComplete starts it.
			MusicFactory.setAssetBasePath("snd/");
			try {
				music = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this,"loop1.ogg");
				music.setLooping(true);
		     } catch (final IOException e) {
		       Debug.e("Error", e);
		     }
		}
		
	    gameOver_font_texture = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR);
	    // 80 px red TrueType font, used only for the GAME OVER text. The 32 px bold green system
	    // font below draws the timer.
	    gameOver_font = FontFactory.createFromAsset(gameOver_font_texture, this, "font/pf_tempesta_five.ttf", 80f, true, Color.RED);
	    
	    mFontTexture = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR);
		mFont = new Font(mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD),32f, true,Color.GREEN);
		// A font needs its atlas loaded and must then be registered with the font manager before
		// any text can render with it.
		this.mEngine.getTextureManager().loadTextures(mFontTexture, gameOver_font_texture);
		this.mEngine.getFontManager().loadFonts(mFont, gameOver_font);
	}

	@Override
	public Scene onLoadScene() {
		// Logs the frame rate for debugging. The FPSCounter that picks skull damage is a separate
		// handler registered in gameInitialize.
		mEngine.registerUpdateHandler(new FPSLogger());

		// CHARGE SCENE, GAME
		gameInitialize();
		
		// Starting the engine here lets the scene's handlers begin running. onLoadComplete then
		// stops it and starts the music if it is enabled.
		mEngine.start();
		return mScene;
	}

	@Override
	public void onLoadComplete() {
		mEngine.stop();
		if(options.getMusic()) {
	        music.play();
	    }
	}

	// A player who leaves a running game finds it paused behind the quit dialog on return.
	@Override
	protected void onPause() {
		if(mEngine.isRunning()) {
			Pause();
		}
		super.onPause();
	}

	public void gameInitialize() {
		// The per-frame skull handler reads this counter to pick how many pixels of health each
		// contact frame costs.
		final FPSCounter fpsCounter = new FPSCounter();
		this.mEngine.registerUpdateHandler(fpsCounter);
		
		mScene = new Scene();
			

		// Creates the five layer entities in index order, so the LAYER_* constants can address
		// them with getChild.
		for (int i = 0; i < LAYER_COUNT; i++) {
			mScene.attachChild(new Entity());
		}

		
		// Centres the player sprite by integer division of the free space: (480 − width)/2 across
		// and (800 − height)/2 down.
		final int centerX = (CAMERA_WIDTH - this.mFaceTextureRegion.getWidth()) / 2;
		final int centerY = (CAMERA_HEIGHT - this.mFaceTextureRegion.getHeight()) / 2;
		
		final AnimatedSprite lifeSprite;
		
	
		// Pickup indicator near the top right. It stays hidden until a heart is removed and hides
		// again two seconds after the last removal.
		lifeSprite = new AnimatedSprite(380, 14, this.mLifeTextureRegion);
		lifeSprite.setVisible(false);
		
		final Sprite blood = new Sprite(0, 0, this.mBloodRegion);
		// Blood overlay at 30% opacity, shown only on frames in which the face is being hit.
		blood.setAlpha(0.3f);
		blood.setVisible(false);
		
		// The player's sprite, moved only by touch. It is centred under the finger and clamped so
		// it stays fully on screen.
		final Sprite face = new Sprite(centerX, centerY, this.mFaceTextureRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// For a touch at x = 5, x − width/2 is negative for any width over 10, so max
				// makes it 0. Near the right edge, min caps the position at 480 − width.
				final float pX = Math.min(CAMERA_WIDTH - this.getWidth(), Math.max(0, pSceneTouchEvent.getX() - this.getWidth() / 2));
				final float pY = Math.min(CAMERA_HEIGHT - this.getHeight(), Math.max(0, pSceneTouchEvent.getY() - this.getHeight() / 2));

				this.setPosition(pX, pY);
				// Returning true consumes the touch, so the scene does not pass it on.
				return true;
			}
		};
		
		// The text capacity is the length of "Game Over. 9999 s.", 18 characters, which covers the
		// "N s" label for any run under 10000 seconds.
		elapsedText = new ChangeableText(175, 15, mFont, "", "Game Over. 9999 s.".length());
        // Runs 20 times a second. It refreshes the timer text, changes level at fixed whole
        // seconds, hides the pickup indicator and shows lightning warnings. A whole second holds
        // for about 20 ticks, so each step needs a flag or a changed field to run only once.
        mScene.registerUpdateHandler(new TimerHandler(0.05f, true, new ITimerCallback()	{
			public void onTimePassed(TimerHandler pTimerHandler) {
				elapsedText.setAlpha(0.9f);
                elapsedText.setText(((int)mEngine.getSecondsElapsedTotal()) + " s");
                
                // Level change at 30 s. In high resolution the new background starts transparent
                // above the old one and both fade over 1 s. A one-shot timer then detaches the old
                // sprite and raises all four skull speeds. In low resolution the layer is replaced
                // outright, on every tick of that second.
                if(((int)mEngine.getSecondsElapsedTotal())==30){
                	//CHANGE THE BACKGROUND
                	if(options.getResolution()){
                	if(!level1){
                		level1 = true;
                		backgroundImage2 = new Sprite(0, 0, mBackgroundTextureRegion2);
        				backgroundImage2.setAlpha(0f);
        				mScene.getChild(LAYER_BACKGROUND).attachChild(backgroundImage2);
        				backgroundImage.registerEntityModifier(new AlphaModifier(1f, 1.0f, 0.0f));
        				backgroundImage2.registerEntityModifier(new AlphaModifier(1f, 0.0f, 1.0f));
                		mScene.registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() {
                            public void onTimePassed(final TimerHandler pTimerHandler) {
                            	backgroundImage2.clearEntityModifiers();
                            	backgroundImage.clearEntityModifiers();
                            	backgroundImage.detachChildren();
                                backgroundImage.detachSelf();
                                // The fade timer unregisters itself, so it fires only once.
                                mScene.unregisterUpdateHandler(pTimerHandler);
                                skullVelocity1= 290;
                            	skullVelocity2= 310;
                            	skullVelocity3= 330;
                            	skullVelocity4= 270;
                            }
                    	}));                		
                	}
                	}else{
                		mScene.getChild(LAYER_BACKGROUND).detachChildren();
                		mScene.getChild(LAYER_BACKGROUND).attachChild(new Sprite(0, 0, mBackgroundTextureRegion2));
                	}
                }
                // Same pattern at 70 s with the roles swapped: backgroundImage now holds the
                // incoming image, and backgroundImage2 fades out and is detached.
                if(((int)mEngine.getSecondsElapsedTotal())==70){
                	//CHANGE THE BACKGROUND
                	if(options.getResolution()){
                	if(!level2){
                		level2 = true;
                		backgroundImage = new Sprite(0, 0, mBackgroundTextureRegion3);
        				backgroundImage.setAlpha(0f);
        				mScene.getChild(LAYER_BACKGROUND).attachChild(backgroundImage);
        				backgroundImage2.registerEntityModifier(new AlphaModifier(1f, 1.0f, 0.0f));
        				backgroundImage.registerEntityModifier(new AlphaModifier(1f, 0.0f, 1.0f));
                		mScene.registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() {
                            public void onTimePassed(final TimerHandler pTimerHandler) {
                            	backgroundImage2.clearEntityModifiers();
                            	backgroundImage.clearEntityModifiers();
                            	backgroundImage2.detachChildren();
                                backgroundImage2.detachSelf();
                                mScene.unregisterUpdateHandler(pTimerHandler);
                                skullVelocity1= 335;
                            	skullVelocity2= 355;
                            	skullVelocity3= 365;
                            	skullVelocity4= 315;
                            }
                    	}));                		
                	}
                	}else{
                		mScene.getChild(LAYER_BACKGROUND).detachChildren();
                		mScene.getChild(LAYER_BACKGROUND).attachChild(new Sprite(0, 0, mBackgroundTextureRegion3));
                	}
                }
                // Level change at 140 s, with the roles as at 30 s: backgroundImage2 fades in over
                // backgroundImage.
                if(((int)mEngine.getSecondsElapsedTotal())==140){
                	//CHANGE THE BACKGROUND
                	if(options.getResolution()){
                	if(!level3){
                		level3 = true;
                		backgroundImage2 = new Sprite(0, 0, mBackgroundTextureRegion4);
        				backgroundImage2.setAlpha(0f);
        				mScene.getChild(LAYER_BACKGROUND).attachChild(backgroundImage2);
        				backgroundImage.registerEntityModifier(new AlphaModifier(1f, 1.0f, 0.0f));
        				backgroundImage2.registerEntityModifier(new AlphaModifier(1f, 0.0f, 1.0f));
                		mScene.registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() {
                            public void onTimePassed(final TimerHandler pTimerHandler) {
                            	backgroundImage2.clearEntityModifiers();
                            	backgroundImage.clearEntityModifiers();
                            	backgroundImage.detachChildren();
                                backgroundImage.detachSelf();
                                mScene.unregisterUpdateHandler(pTimerHandler);
                                skullVelocity1= 355;
                    	    	skullVelocity2= 375;
                            	skullVelocity3= 385;
                            	skullVelocity4= 335;
                            }
                    	}));                		
                	}
                	}else{
                		mScene.getChild(LAYER_BACKGROUND).detachChildren();
                		mScene.getChild(LAYER_BACKGROUND).attachChild(new Sprite(0, 0, mBackgroundTextureRegion4));
                	}
                }
                // Last level change at 200 s, with the roles as at 70 s. It sets the top skull
                // speeds, from 420 to 450 px/s.
                if(((int)mEngine.getSecondsElapsedTotal())==200){
                	//CHANGE THE BACKGROUND
                	if(options.getResolution()){
                	if(!level4){
                		level4 = true;
                		backgroundImage = new Sprite(0, 0, mBackgroundTextureRegion5);
        				backgroundImage.setAlpha(0f);
        				mScene.getChild(LAYER_BACKGROUND).attachChild(backgroundImage);
        				backgroundImage2.registerEntityModifier(new AlphaModifier(1f, 1.0f, 0.0f));
        				backgroundImage.registerEntityModifier(new AlphaModifier(1f, 0.0f, 1.0f));
                		mScene.registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() {
                            public void onTimePassed(final TimerHandler pTimerHandler) {
                            	backgroundImage2.clearEntityModifiers();
                            	backgroundImage.clearEntityModifiers();
                            	backgroundImage2.detachChildren();
                                backgroundImage2.detachSelf();
                                mScene.unregisterUpdateHandler(pTimerHandler);
                                skullVelocity1= 430;
                    	    	skullVelocity2= 440;
                            	skullVelocity3= 450;
                            	skullVelocity4= 420;
                            }
                    	}));                		
                	}
                	}else{
                		mScene.getChild(LAYER_BACKGROUND).detachChildren();
                		mScene.getChild(LAYER_BACKGROUND).attachChild(new Sprite(0, 0, mBackgroundTextureRegion5));
                	}
                }
                
                // The pickup indicator is hidden two seconds after the last heart was removed.
                // heartRemovedSecond is stamped in the heart's removal runnable.
                if((int) mEngine.getSecondsElapsedTotal() >= (heartRemovedSecond + 2)){
                	lifeSprite.stopAnimation();
	                
	                lifeSprite.setVisible(false);
                }
                
                // One second before the vertical strike, the warning band is shown.
                // verticalWarningCount and setting verticalStrikeSecond to the current second limit
                // this to one run per cycle. The strike later reads verticalStrikeX, so the warning
                // and the strike line up.
                if(((int)mEngine.getSecondsElapsedTotal())== (verticalStrikeSecond-1) && verticalWarningCount == 0){
                	// A random X from −40 to 400 lets the 80 px band reach either edge: half off
                	// screen at −40, and ending exactly at 480 at 400.
                	verticalStrikeX = MathUtils.random(-40, 400);
                	truenoAlert.setPosition(verticalStrikeX, 0);
                	verticalStrikeSecond = ((int)mEngine.getSecondsElapsedTotal());
                	truenoAlert.setVisible(true);
                	verticalWarningCount++;
                }
                
                if(((int)mEngine.getSecondsElapsedTotal())== (horizontalStrikeSecond-1) && horizontalWarningCount == 0){
                	// A random Y from −80 to 640 spans the 160 px band from half off the top to
                	// ending exactly at the bottom edge of 800.
                	horizontalStrikeY = MathUtils.random(-80, 640);
                	truenoAlertHorizontal.setPosition(0, horizontalStrikeY);
                	horizontalStrikeSecond = ((int)mEngine.getSecondsElapsedTotal());
                	truenoAlertHorizontal.setVisible(true);
                	horizontalWarningCount++;
                }
			}
        }));
		
		// Each skull spawns at a random point at least 65 px inside every edge.
		final Calaveras1 calavera1 = new Calaveras1(MathUtils.random(65, CAMERA_WIDTH-65), MathUtils.random(65, CAMERA_HEIGHT-65), this.mFaceTextureRegionCalavera1);
		calavera1.setColor(0.2f,0.9f,0.3f);
		calavera1.clearEntityModifiers();
		calavera1.setAlpha(0.5f);
		// Intro: frames 0 and 1 play at 100 ms each for 10 loops while the skull is half
		// transparent. The end listener then launches the skull, makes it opaque and loops frames
		// 2 and 3 for good. The hit check skips a skull whose alpha is exactly 0.5, so the intro
		// does no damage.
		calavera1.animate(new long[]{100, 100}, 0, 1, 10, new AnimatedSprite.IAnimationListener() {
			@Override
			public void onAnimationEnd(final AnimatedSprite sprite) {
				((Calaveras1)(sprite)).launch(100);
				calavera1.setAlpha(1f);
				calavera1.animate(new long[]{150, 150}, 2,3, true);
			}
		});
		
		final Calaveras2 calavera2 = new Calaveras2(MathUtils.random(65, CAMERA_WIDTH-65), MathUtils.random(65, CAMERA_HEIGHT-65), this.mFaceTextureRegionCalavera2);
        calavera2.clearEntityModifiers();
        calavera2.setAlpha(0.5f);
        // Loop counts of 20, 30 and 40 for the other skulls make their launches follow one after
        // another.
        calavera2.animate(new long[]{100, 100}, 0, 1, 20, new AnimatedSprite.IAnimationListener() {
        	@Override
			public void onAnimationEnd(final AnimatedSprite sprite) {
				((Calaveras2)(sprite)).launch(100);
				calavera2.setAlpha(1f);
				calavera2.animate(new long[]{150, 150}, 2,3, true);
			}
		});
        
        final Calaveras3 calavera3 = new Calaveras3(MathUtils.random(65, CAMERA_WIDTH-65), MathUtils.random(65, CAMERA_HEIGHT-65), this.mFaceTextureRegionCalavera3);
		calavera3.clearEntityModifiers();
		calavera3.setAlpha(0.5f);
		calavera3.animate(new long[]{100, 100}, 0, 1, 30, new AnimatedSprite.IAnimationListener() {
			@Override
			public void onAnimationEnd(final AnimatedSprite sprite) {
				((Calaveras3)(sprite)).launch(100);
				calavera3.setAlpha(1f);
				calavera3.animate(new long[]{150, 150}, 2,3, true);
			}
		});
		
		final Calaveras4 calavera4 = new Calaveras4(MathUtils.random(65, CAMERA_WIDTH-65), MathUtils.random(65, CAMERA_HEIGHT-65), this.mFaceTextureRegionCalavera4);
		calavera4.clearEntityModifiers();
		calavera4.setAlpha(0.5f);
		calavera4.animate(new long[]{100, 100}, 0, 1, 40, new AnimatedSprite.IAnimationListener() {
			@Override
			public void onAnimationEnd(final AnimatedSprite sprite) {
				((Calaveras4)(sprite)).launch(100);
				calavera4.setAlpha(1f);
				calavera4.animate(new long[]{150, 150}, 2,3, true);
			}
		});
		
		// Spawns a heart every 10 s at a random point from 30 to 450 across and 30 to 770 down.
		mScene.registerUpdateHandler(new TimerHandler(10, true, new ITimerCallback() {
           @Override
           public void onTimePassed(TimerHandler pTimerHandler) {
               createSprite(mScene);
           }

           private void createSprite(Scene mScene) {
               float x = MathUtils.random(30f, 450f);
               float y = MathUtils.random(30f, 770f);
               final AnimatedSprite obstCorazon = new AnimatedSprite(x, y, mCorazonTextureRegion);
               // The heart is attached straight to the scene rather than to a layer, and its
               // handler then moves it to child index 2 on every frame.
               mScene.attachChild(obstCorazon); 
               
               makeExplosion(obstCorazon);
           }

           private void makeExplosion(final AnimatedSprite obstCorazon) {
		    	// Plays the heart frames at 200 ms each from tile 0. Reaching tile 15, either by
		    	// time or by a pickup that jumps there, ends the heart.
		    	obstCorazon.setCurrentTileIndex(0);
		    	obstCorazon.animate(200);
		    	
		    	obstCorazon.registerUpdateHandler(new IUpdateHandler() {
		    		@Override
		    		public void onUpdate(float pSecondsElapsed) {
		    			// Index 2 places the heart after the background and warning layers and
		    			// before the play layer. It therefore draws above the backgrounds and
		    			// bands but under the skulls and the face. The index is reapplied each
		    			// frame because other children are attached later.
		    			mScene.setChildIndex(obstCorazon, 2);
			    		
			    		if(unClick!=0){
			    			if (face.collidesWith(obstCorazon)) {
			    				lifeSprite.setVisible(true);
			    				
								if(options.getSoundEffects())
									liveSound.play();
				                
					    		//DECIDE SI EL COLOR SE ACTIVARA SEGUN LA VIDA RESTANTE
					    		if(healthbar.getWidth()<=135){
					    			lifeColor();
					    		}
					    		
					    		// A heart adds 20 px of width, capped at 135. For example, 120 +
					    		// 20 = 140 is cut to 135, and lifeColor then turns the bar blue.
					    		healthbar.setWidth(healthbar.getWidth()+20);
					    		
					    		if(healthbar.getWidth()>135){
					    			healthbar.setWidth(135);
					    		}
					    		
					    		//DECIDE SI EL COLOR SE ACTIVARA SEGUN LA VIDA RESTANTE
					    		lifeColor();
								obstCorazon.setCurrentTileIndex(15);
			    			}
			    		}
			    		
			    		// This check runs after the pickup, so a taken heart that just jumped to
			    		// tile 15 is removed on the same frame. Unregistering before the deferred
			    		// removal keeps a second removal from being queued.
			    		if(obstCorazon != null && obstCorazon.getCurrentTileIndex() == 15){
			                obstCorazon.stopAnimation();
			                obstCorazon.unregisterUpdateHandler(this);
			                // Detaching is deferred to the update thread so the scene's child list
			                // does not change while this update pass walks it. heartRemovedSecond is
			                // stamped both on pickup and on expiry.
			                mEngine.runOnUpdateThread(new Runnable() {
			                   public void run() {
			                	   heartRemovedSecond = (int) mEngine.getSecondsElapsedTotal();
			                	   lifeSprite.animate(80);
			                	   mScene.detachChild(obstCorazon);
			                   }
			                });
			            }
		    		}
		    		@Override
		    		public void reset() {
		    		}
		    	});
		    }
       }));
		
		//Trueno horizontal
		mScene.registerUpdateHandler(new TimerHandler(12, true, new ITimerCallback() {
           @Override
           public void onTimePassed(TimerHandler pTimerHandler) {
               // The strike uses the Y chosen by the last warning. The stamp below starts its
               // two-second lifetime.
               createSprite(mScene);
               timeStartHorizontal = ((int)mEngine.getSecondsElapsedTotal());
           }
           
           private void createSprite(Scene mScene) {
        	   if(options.getRayos()){
	               // The bolt sprite starts at the left edge at the warned Y and hides the
	               // warning. Resetting horizontalWarningCount lets the next cycle warn again.
	               final AnimatedSprite truenoSpriteHorizontal = new AnimatedSprite(0, horizontalStrikeY, mTruenoHorizontalTextureRegion);
	               mScene.attachChild(truenoSpriteHorizontal);
	               truenoSpriteHorizontal.setCurrentTileIndex(0);
	               truenoSpriteHorizontal.animate(300);
	               truenoAlertHorizontal.setVisible(false);
	               horizontalWarningCount=0;
	               
               truenoSpriteHorizontal.registerUpdateHandler(new IUpdateHandler() {
		    		@Override
		    		public void onUpdate(float pSecondsElapsed) {
		    			
		    			// Same index 2 placement as the hearts: above the warning bands, below the
		    			// skulls and the face.
		    			mScene.setChildIndex(truenoSpriteHorizontal, 2);
			    		if(unClick!=0){
			    			if (face.collidesWith(truenoSpriteHorizontal)) {
				        		// Lightning costs 1 px of health per frame of contact and clamps
				        		// at 0 instead of ending the game. Only the skull hits reach
				        		// GameOver.
				        		healthbar.setWidth(healthbar.getWidth()-1);
			    				if(options.getBlood()){
				        			blood.setVisible(true);
				        		}else{
				        			fondoAlert.setColor(1f,0f,0f, 0.2f);
				        		}
					    		//DECIDE SI EL COLOR SE ACTIVARA SEGUN LA VIDA RESTANTE
								lifeColor();
				        		if(healthbar.getWidth()<=0){
				        			healthbar.setWidth(0);
				        		}
			    			}
			    		}

			    		
			    		// The strike ends once two whole seconds have passed since
			    		// timeStartHorizontal. The runnable moves the next warning base 8 s ahead
			    		// and detaches the bolt on the update thread.
			    		if(truenoSpriteHorizontal != null && ((int) (mEngine.getSecondsElapsedTotal()) >= (timeStartHorizontal + 2))){
			                truenoSpriteHorizontal.stopAnimation();
			                truenoSpriteHorizontal.unregisterUpdateHandler(this);
			                mEngine.runOnUpdateThread(new Runnable() {
			                    public void run() {
						                   horizontalStrikeSecond = ((int)mEngine.getSecondsElapsedTotal()+8);
			    	 		    		   truenoSpriteHorizontal.detachSelf();
			                    }
		    		   });
		    		 }
		    		}
		    		@Override
		    		public void reset() {
		    		}
		    	});
            }else{ //GRANDE O LOW
            	// Invisible placeholder at (−100, −100) that only carries the damage handler. Here
            	// the warning band itself, raised to alpha 0.9, is the area that hurts.
            	final Sprite truenoSpriteHorizontal = new Sprite(-100, -100, mLowTruenoRegion);
           		mScene.attachChild(truenoSpriteHorizontal);
		    		truenoAlertHorizontal.setAlpha(0.9f);
	        		horizontalWarningCount=0;

	    	    truenoSpriteHorizontal.registerUpdateHandler(new IUpdateHandler() {
	    		@Override
	    		public void onUpdate(float pSecondsElapsed) {
	    			// Index 1 places the placeholder after the background layer and before the
	    			// warning layer.
	    			mScene.setChildIndex(truenoSpriteHorizontal, 1);
		    		if(unClick!=0){
		    			if (face.collidesWith(truenoAlertHorizontal)) {
		    				healthbar.setWidth(healthbar.getWidth()-1);
		    				if(options.getBlood()){
				        			blood.setVisible(true);
				        	}else{
				        			fondoAlert.setColor(1f,0f,0f, 0.2f);
				        	}
					    		if(healthbar.getWidth()<=0){
					    			healthbar.setWidth(0);
					    		}
					    		
					    		//DECIDE SI EL COLOR SE ACTIVARA SEGUN LA VIDA RESTANTE
								lifeColor();
		    			}
		    		}
		    		
		    		if(truenoSpriteHorizontal != null && ((int)mEngine.getSecondsElapsedTotal()) >= (timeStartHorizontal + 2)){
		                truenoSpriteHorizontal.unregisterUpdateHandler(this);
			            mEngine.runOnUpdateThread(new Runnable() {
	    		               public void run() {
	    		            	   // Same 8 s offset to the next warning as in the animated
	    		            	   // branch.
	    		            	   horizontalStrikeSecond = (((int)mEngine.getSecondsElapsedTotal())+8);
	    		            	   	truenoSpriteHorizontal.detachSelf();
	    		            	   	// Restores the band's warning alpha and hides it until the
	    		            	   	// next warning.
	    		            	   	truenoAlertHorizontal.setAlpha(0.2f);
	    			                truenoAlertHorizontal.setVisible(false);
	    		               }
	    		        });
		    		}
	    		}
	    		@Override
	    		public void reset() {
	    		} 
	    	});
       } //END OF RECTANGLE HORIZONTAL
   }
}));
		
		// Vertical strikes every 30 s follow the horizontal pattern. They use verticalStrikeX and
		// the vertical band, and move the next warning 26 s ahead when a strike ends.
		mScene.registerUpdateHandler(new TimerHandler(30, true, new ITimerCallback() {
           @Override
           public void onTimePassed(TimerHandler pTimerHandler) {
               createSprite(mScene);
               timeStartVertical = ((int)mEngine.getSecondsElapsedTotal());
           }

           private void createSprite(Scene mScene) {
        	   if(options.getRayos()){
	               // The bolt starts at the top at the warned X. Resetting verticalWarningCount
	               // lets the next cycle warn again.
	               final AnimatedSprite truenoSprite = new AnimatedSprite(verticalStrikeX, 0, mTruenoTextureRegion);
	               mScene.attachChild(truenoSprite);
	               truenoSprite.setCurrentTileIndex(0);
	               truenoSprite.animate(300);
	               truenoAlert.setVisible(false);
	               verticalWarningCount=0;
	               
	               truenoSprite.registerUpdateHandler(new IUpdateHandler() {
			    		@Override
			    		public void onUpdate(float pSecondsElapsed) {
			    			
			    			mScene.setChildIndex(truenoSprite, 2);
				    		if(unClick!=0){
				    			if (face.collidesWith(truenoSprite)) {
						    		//DECIDE SI EL COLOR SE ACTIVARA SEGUN LA VIDA RESTANTE
									lifeColor();
					        		healthbar.setWidth(healthbar.getWidth()-1);
				    				if(options.getBlood()){
					        			blood.setVisible(true);
					        		}else{
					        			fondoAlert.setColor(1f,0f,0f, 0.2f);
					        		}
					        		if(healthbar.getWidth()<=0){
					        			healthbar.setWidth(0);
					        		}
				    			}
				    		}
	
				    		
				    		// The strike ends two whole seconds after timeStartVertical. The
				    		// handler unregisters first, so only one runnable is queued.
				    		if(truenoSprite != null && ((int) (mEngine.getSecondsElapsedTotal()) >= (timeStartVertical + 2))){
				                truenoSprite.stopAnimation();
				                truenoSprite.unregisterUpdateHandler(this);
				                mEngine.runOnUpdateThread(new Runnable() {
				                    public void run() {
							                   verticalStrikeSecond = ((int)mEngine.getSecondsElapsedTotal()+26);
				    	 		    		   truenoSprite.detachSelf();
				                    }
			    		   });
			    		 }
			    		}
	
			    		@Override
			    		public void reset() {
			    		}
			    	});
               }else{ //GRANDE O LOW
               	// Same placeholder approach as the horizontal low branch, with the vertical
               	// warning band as the damage area.
               	final Sprite truenoSprite = new Sprite(-100, -100, mLowTruenoRegion);
               		mScene.attachChild(truenoSprite);
               		truenoAlert.setAlpha(0.9f);
               		verticalWarningCount=0;

	    	    	truenoSprite.registerUpdateHandler(new IUpdateHandler() {
			    		@Override
			    		public void onUpdate(float pSecondsElapsed) {
			    			mScene.setChildIndex(truenoSprite, 1);
			    			if(unClick!=0){
				    			// Damage here tests the band rather than the placeholder, so a hit
				    			// anywhere in the 80 px column counts.
				    			if (face.collidesWith(truenoAlert)) {
				    				healthbar.setWidth(healthbar.getWidth()-1);
				    				if(options.getBlood()){
					        			blood.setVisible(true);
					        		}else{
					        			fondoAlert.setColor(1f,0f,0f, 0.2f);
					        		}
						    		if(healthbar.getWidth()<=0){
						    			healthbar.setWidth(0);
						    		}
						    		
						    		//DECIDE SI EL COLOR SE ACTIVARA SEGUN LA VIDA RESTANTE
									lifeColor();
				    			}
				    		}
		    		
		    		if(truenoSprite != null && ((int)mEngine.getSecondsElapsedTotal()) >= (timeStartVertical + 2)){
		                truenoSprite.unregisterUpdateHandler(this);
			            mEngine.runOnUpdateThread(new Runnable() {
	    		               public void run() {
	    		            	   verticalStrikeSecond = (((int)mEngine.getSecondsElapsedTotal())+26);
	    		            	   		truenoAlert.setAlpha(0.2f);
	                                truenoAlert.setVisible(false);
		    			            truenoSprite.detachSelf();
	    		               }
	    		        });
		    		}
           		}
	    	    
	    		@Override
	    		public void reset() {
	    		} 
	    	 });
        }
    }
}));
		
		// Per-frame handler for skull contact. Its three helpers differ only in how much health a
		// frame of contact costs.
		mScene.registerUpdateHandler(new IUpdateHandler() {
 			@Override
 			public void reset() {
 			}
 			
 			// Heaviest hit, 10 px per frame, used below 20 FPS. lifeColor runs before the loss, so
 			// the colour reflects the width from before this hit. GameOver runs only once the
 			// width is below zero; for example, 5 − 10 = −5 ends the game.
 			public void quitaTodaLaVida(){
 				if(options.getSoundEffects())
 					hurtSound.play();
 				lifeColor();
         		healthbar.setWidth(healthbar.getWidth()-10);
         		if(options.getBlood()){
     				blood.setVisible(true);
                }else{
                	fondoAlert.setColor(1f,0f,0f, 0.2f);
                }
         		if(healthbar.getWidth()<0){
         			GameOver();
         		}
 			}
 			// Middle hit, 4 px per frame, used from 20 to 40 FPS. At 30 FPS a contact costs 120 px
 			// of health per second.
 			public void quitaMuchaVida(){
 				if(options.getSoundEffects())
 					hurtSound.play();
 				lifeColor();
         		healthbar.setWidth(healthbar.getWidth()-4);
         		if(options.getBlood()){
    				blood.setVisible(true);
	        	}else{
	        		fondoAlert.setColor(1f,0f,0f, 0.2f);
	        	}
         		if(healthbar.getWidth()<0){
         			GameOver();
         		}
 			}
 			// Lightest hit, 1 px per frame, used above 40 FPS. From a full 135 px bar it takes 136
 			// frames of contact to pass below zero, about 2.3 s at 60 FPS.
 			public void quitaPocaVida(){
 				if(options.getSoundEffects())
 					hurtSound.play();
 				lifeColor();
         		healthbar.setWidth(healthbar.getWidth()-1);
         		if(options.getBlood()){
    				blood.setVisible(true);
	        	}else{
	        		fondoAlert.setColor(1f,0f,0f, 0.2f);
	        	}
         		if(healthbar.getWidth()<0){
         			GameOver();
         		}
 			}
 			
 			public void vibrate(){
        		// The vibrator service is fetched again on every hit frame.
        		Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
 		        // Vibrate for 1 millisecond
 		        v.vibrate(1);
 			}
 			
 			@Override
 			public void onUpdate(float pSecondsElapsed) {
 				// The checks run while unClick is nonzero. This includes the stretch after
 				// GameOver sets it to 5 and before the score post sets it to 0, so further hits
 				// can reach GameOver, whose guard returns at once. The flash from the previous
 				// frame is cleared first, so blood or red tint shows only on frames with a hit.
 				if(unClick!=0){
 		    	blood.setVisible(false);
				fondoAlert.setColor(1f,0f,0f, 0.0f);
 		    	if (calavera1.collidesWith(face)) {
 		    		if(calavera1.getAlpha()!=0.5f){
				    	// Damage per frame depends on the current frame rate: 1 px above 40 FPS, 4
				    	// px from 20 to 40 FPS and 10 px below 20 FPS.
				    	if(fpsCounter.getFPS() > 40){
				    		quitaPocaVida();
				    	}else if(fpsCounter.getFPS() <= 40 && fpsCounter.getFPS() >= 20){
				    		quitaMuchaVida();
				    	}else if(fpsCounter.getFPS() < 20){
				    		quitaTodaLaVida();
				    	}
				    		if(options.getVibration()){
	 		    				vibrate();
	 		    			}
 		    		}
			     }
 		    	if (calavera2.collidesWith(face)) {
 		    		if(calavera2.getAlpha()!=0.5f){
 		    			if(fpsCounter.getFPS() > 40){
 		    				quitaPocaVida();
 		    			}else if(fpsCounter.getFPS() <= 40 && fpsCounter.getFPS() >= 20){
 		    				quitaMuchaVida();
 		    			}else if(fpsCounter.getFPS() < 20){
 		    				quitaTodaLaVida();
 		    			}
 		    			if(options.getVibration()){
 		    				vibrate();
 		    			}
 		    		}
			     }
 		    	if (calavera3.collidesWith(face)) {
 		    		if(calavera3.getAlpha()!=0.5f){
 		    			if(fpsCounter.getFPS() > 40){
 		    				quitaPocaVida();
 		    			}else if(fpsCounter.getFPS() <= 40 && fpsCounter.getFPS() >= 20){
 		    				quitaMuchaVida();
 		    			}else if(fpsCounter.getFPS() < 20){
 		    				quitaTodaLaVida();
 		    			}
 		    			if(options.getVibration()){
 		    				vibrate();
 		    			}
 		    		}
			    }
 		    	if (calavera4.collidesWith(face)) {
 		    		if(calavera4.getAlpha()!=0.5f){
 		    			if(fpsCounter.getFPS() > 40){
 		    				quitaPocaVida();
 		    			}else if(fpsCounter.getFPS() <= 40 && fpsCounter.getFPS() >= 20){
 		    				quitaMuchaVida();
 		    			}else if(fpsCounter.getFPS() < 20){
 		    				quitaTodaLaVida();
 		    			}
 		    			if(options.getVibration()){
 		    				vibrate();
 		    			}
 		    		}
			    } 
 			}
			}
		});
		
		// The dark frame at (22, 22) is 140×25. The bar at (25, 25) is 135×20, so 3 px of frame
		// shows on the top and left and 2 px on the other sides.
		fondohealthbar = new Rectangle(22, 22, 140, 25);
		fondohealthbar.setColor(0,0,0, 0.7f);
		healthbar = new Rectangle(25, 25, 135, 20);
		healthbar.setColor(0,0,1, 0.7f);
		fondoAlert = new Rectangle(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
	    fondoAlert.setColor(1f,0f,0f, 0.0f);
	    
	    // Both bands start hidden with a 20% red tint. The warning handlers move them into place
	    // and show them.
	    truenoAlert = new Rectangle(0, 0, 80, CAMERA_HEIGHT);
	    truenoAlert.setColor(1f,0f,0f, 0.2f);
	    truenoAlert.setVisible(false);
	    
	    truenoAlertHorizontal = new Rectangle(0, 0, 800, 160);
	    truenoAlertHorizontal.setColor(1f,0f,0f, 0.2f);
	    truenoAlertHorizontal.setVisible(false);
	    // Before the first warning the horizontal Y is −500, above the screen.
	    // horizontalStrikeSecond takes the engine's current second, so its warning second has
	    // already passed and the first 12 s strike comes without a warning, at Y −500.
	    truenoAlertHorizontal.setPosition(0, -500);
	    horizontalStrikeY=-500;
	    truenoAlertHorizontal.setPosition(0, -500);
	    horizontalStrikeSecond=((int)mEngine.getSecondsElapsedTotal());
	    
	    // fondoAlert is attached first, so the health bar, timer and indicator draw above it
	    // within LAYER_RESTO. Blood is attached last, so it tints over all of them.
	    mScene.getChild(LAYER_RESTO).attachChild(fondoAlert);
		mScene.getChild(LAYER_RESTO).attachChild(fondohealthbar);
		
		mScene.getChild(LAYER_OBSTACULOS).attachChild(truenoAlert);
		mScene.getChild(LAYER_OBSTACULOS).attachChild(truenoAlertHorizontal);
		
		mScene.getChild(LAYER_RESTO).attachChild(healthbar);
		mScene.getChild(LAYER_RESTO).attachChild(elapsedText);
		mScene.getChild(LAYER_RESTO).attachChild(lifeSprite);
		mScene.getChild(LAYER_RESTO).attachChild(blood);
		mScene.getChild(LAYER_PLAY).attachChild(calavera1);
		mScene.getChild(LAYER_PLAY).attachChild(calavera2);
		mScene.getChild(LAYER_PLAY).attachChild(calavera3);
		mScene.getChild(LAYER_PLAY).attachChild(calavera4);
		// The face is attached after the skulls, so it draws on top of them.
		mScene.getChild(LAYER_PLAY).attachChild(face);
			

		// The first background goes in as backgroundImage, which the 30 s fade starts from.
		backgroundImage = new Sprite(0,0, mBackgroundTextureRegion1);
		mScene.getChild(LAYER_BACKGROUND).attachChild(backgroundImage);
			
		mScene.setBackgroundEnabled(true);
		// Touch area binding sends later move events to the face even when the finger outruns the
		// sprite and leaves its bounds.
		mScene.setTouchAreaBindingEnabled(true);
		mScene.registerTouchArea(face);
	}
	
	/**
	 * A width of 100 or more is blue, between 60 and 100 exclusive is green, and 60 or less is
	 * red. For example, 80 gives green and 60 gives red.
	 */
	public void lifeColor(){
		if(healthbar.getWidth() >= 100){
  			healthbar.setColor(0,0,1);
  		}else if(healthbar.getWidth() < 100 && healthbar.getWidth() > 60){
  			healthbar.setColor(0,1,0);
  		}else{
  			healthbar.setColor(1,0,0);
  		}
	}
	
	public void GameOver() { //#######################
		// unClick is 5 once the game has ended, so further hits before the score post end nothing.
		if(unClick==5) return;
		// Sounds are stopped here only inside the music check, before the game-over effects play.
		unClick=5;
		if(options.getMusic()) {
	        music.stop();
	        if(hurtSound != null)
	        	hurtSound.stop();
	        if(liveSound != null)
	        	liveSound.stop();
	    }
		if(options.getSoundEffects()){
			gameOverSound.play();
			overSound.play();
		}
		
		// The String round trip turns the float seconds into the double they print as. For
		// example, 31.7f becomes 31.7 rather than 31.700000762939453, so the dialog shows the same
		// digits.
		miResultado=Double.valueOf(String.valueOf(mEngine.getSecondsElapsedTotal()));
		//SUBIR LA PUNTUACION
		saveScore();
		
		// The play HUD is hidden and the screen is dimmed half black behind the game-over text.
		fondoAlert.setColor(0,0,0, 0.5f);
	    fondoAlert.setVisible(true);
	    fondohealthbar.setVisible(false);
	    healthbar.setVisible(false);
	    elapsedText.setVisible(false);
		final Text textCenter = new Text(0, 0, gameOver_font, "GAME\nOVER", HorizontalAlign.CENTER);
	    // The text is centred across and set half its own height down. The 2 s ScaleModifier grows
	    // it from half to full size, matching the 2 s timer that removes it.
	    textCenter.setPosition((CAMERA_WIDTH-textCenter.getWidth())*0.5f, (textCenter.getHeight())/2.0f);
	    textCenter.setScale(2.0f);
	    
	    textCenter.registerEntityModifier(new ScaleModifier(2.0f, 0.5f, 1.0f));
	    
	    mScene.getChild(GAME_OVER).attachChild(textCenter);
	    
	    // After 2 s the engine stops and the result dialog is built. It is shown through
	    // runOnUiThread because this timer runs on the engine's update thread.
	    mScene.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
            public void onTimePassed(final TimerHandler pTimerHandler) {
                	mScene.unregisterUpdateHandler(pTimerHandler);
                	textCenter.detachSelf(); //GAME OVER ABAJO.
                    mEngine.stop();
                    
                    AlertDialog.Builder alert = new AlertDialog.Builder(ZombieFoodActivity.this);
					
					alert.setCancelable(false);
					alert.setTitle(R.string.gameover_title);
					alert.setIcon(R.drawable.icon);
					//REGLAS PERSONALIZADAS
					if(miResultado <= 25){
						// Messages step every 25 s up to 200, then cover 200 to 250 and over 250.
						// For example, 63.2 s gets gameover_text2. Each message ends with the time
						// and the extra text.
						alert.setMessage(getString(R.string.gameover_text0)+" "+miResultado+" s"+"\n\n"+getString(R.string.gameover_extra));
					}else if(miResultado > 25 && miResultado <= 50){
						alert.setMessage(getString(R.string.gameover_text1)+" "+miResultado+" s"+"\n\n"+getString(R.string.gameover_extra));
					}else if(miResultado > 50 && miResultado <= 75){
						alert.setMessage(getString(R.string.gameover_text2)+" "+miResultado+" s"+"\n\n"+getString(R.string.gameover_extra));
					}else if(miResultado > 75 && miResultado <= 100){
						alert.setMessage(getString(R.string.gameover_text3)+" "+miResultado+" s"+"\n\n"+getString(R.string.gameover_extra));
					}else if(miResultado > 100 && miResultado <= 125){
						alert.setMessage(getString(R.string.gameover_text4)+" "+miResultado+" s"+"\n\n"+getString(R.string.gameover_extra));
					}else if(miResultado > 125 && miResultado <= 150){
						alert.setMessage(getString(R.string.gameover_text5)+" "+miResultado+" s"+"\n\n"+getString(R.string.gameover_extra));
					}else if(miResultado > 150 && miResultado <= 175){
						alert.setMessage(getString(R.string.gameover_text6)+" "+miResultado+" s"+"\n\n"+getString(R.string.gameover_extra));
					}else if(miResultado > 175 && miResultado <= 200){
						alert.setMessage(getString(R.string.gameover_text7)+" "+miResultado+" s"+"\n\n"+getString(R.string.gameover_extra));
					}else if(miResultado > 200 && miResultado <= 250){
						alert.setMessage(getString(R.string.gameover_text8)+" "+miResultado+" s"+"\n\n"+getString(R.string.gameover_extra));
					}else if(miResultado > 250){
						alert.setMessage(getString(R.string.gameover_text9)+" "+miResultado+" s"+"\n\n"+getString(R.string.gameover_extra));
					}
					
					//LA PUNTUACION SE PONE AL FINAL DEL MENSAJE DE TEXTO
					
	                runOnUiThread (new Runnable() {
				        @Override
				        public void run() {
				        	
				        	//BOTON SALIR
							alert.setPositiveButton(R.string.gameover_menu, new DialogInterface.OnClickListener() {
								// Back to the menu: Scoreloop is torn down, static state is reset,
								// and this activity finishes before the menu opens.
								public void onClick(DialogInterface dialog, int whichButton) {
									ScoreloopManagerSingleton.destroy();
									reiniciarValores();
				 		    	    finish(); //Acabar actividades
									startActivity(new Intent(ZombieFoodActivity.this, MenuActivity.class));
									}
								});
				        	
				        	alert.setNegativeButton(R.string.gameover_playagain, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									// Play again resets the static state and starts a fresh
									// instance of this activity, which builds its own engine and
									// scene through the load callbacks.
									reiniciarValores();
			 		              	mScene.detachSelf();
			 		              	mEngine.onResume();
			 		              	finish();
			 		              	startActivity(new Intent(ZombieFoodActivity.this, ZombieFoodActivity.class));
									}
								
								});
							alert.show();
				        }
					});
                }
		}));
	}
	
	/**
	 * Stops the engine, dims the screen to 70% black, pauses music and shows a dialog that cannot
	 * be cancelled. Yes leaves to the menu as GameOver does. No restarts the engine and music and
	 * hides the overlay.
	 */
	public void Pause() {//#############################
		mEngine.stop();
		fondoAlert.setColor(0,0,0, 0.7f);
	    fondoAlert.setVisible(true);
	    if(options.getMusic()) {
	        music.pause();
	        if(hurtSound != null)
	        	hurtSound.stop();
	        if(liveSound != null)
	        	liveSound.stop();
	    }
        AlertDialog.Builder alert = new AlertDialog.Builder(ZombieFoodActivity.this);
        
        alert.setCancelable(false);
		alert.setTitle(R.string.pause_title);
		alert.setIcon(R.drawable.icon);
		alert.setMessage(R.string.pause_text);
		// The dialog buttons are set and the dialog shown on the UI thread, because Pause can be
		// reached from engine callbacks as well as from onPause.
		runOnUiThread (new Runnable() {
	        @Override
	        public void run() {
	        	alert.setPositiveButton(R.string.pause_yes, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						ScoreloopManagerSingleton.destroy();
					    reiniciarValores();
			    	    finish(); //Acabar actividades
						startActivity(new Intent(ZombieFoodActivity.this, MenuActivity.class));
						}
					});
	        	alert.setNegativeButton(R.string.pause_no, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
					  // Canceled.
					  dialog.cancel();
					  mEngine.start();
					  if(options.getMusic()) {
					        music.play();
				  	  }
					  fondoAlert.setVisible(false);
					  }
					});
					alert.show();
	        }});
	}
	//METODO PARA REINICIAR VARIABLES
	private void reiniciarValores(){
		// This puts every per-run value back to its starting state. unClick and the skullVelocity
		// fields need it most, because they are static.
		unClick = 1;
		// The timing fields return to their field defaults, so the first strikes come at 12 and 30
		// s again.
		heartRemovedSecond = 0;
		timeStartVertical = 0;
		verticalStrikeSecond = 30;
		verticalStrikeX = 0;
		verticalWarningCount = 0;
		timeStartHorizontal = 0;
		horizontalStrikeSecond = 12;
		horizontalStrikeY = 0;
		horizontalWarningCount = 0;
		level1 = false;
		level2 = false;
		level3 = false;
		level4 = false;
		skullVelocity1 = 270;
		skullVelocity2 = 290;
		skullVelocity3 = 310;
		skullVelocity4 = 250;
	}
	//ENVIAR LA PUNTUACION A SCORELOOP
	private void saveScore(){
	       // The unClick check runs when the posted runnable executes. Setting unClick to 0
	       // afterwards submits the score once and stops the per-frame hit checks.
	       MenuActivity.slMainHandler.post(new Runnable() {   
	            public void run() {
        			if (ZombieFoodActivity.unClick==5){
        				ScoreloopManagerSingleton.get().onGamePlayEnded(miResultado, null);
        				unClick=0;
        			} 				
	            }
	       });
	}
	//BOTONES
	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		// Menu and Back both toggle the same quick pause. While the engine runs, they stop it,
		// clear the Scoreloop score-submit observer, show a toast and dim the screen to 80% black.
		// While it is stopped, they hide the overlay and restart the engine and music.
		if(pKeyCode == KeyEvent.KEYCODE_MENU && pEvent.getAction() == KeyEvent.ACTION_DOWN) {
			if(this.mEngine.isRunning()){
				ScoreloopManagerSingleton.get().setOnScoreSubmitObserver(null);
				Toast.makeText(getApplicationContext(), getString(R.string.pause_quick), Toast.LENGTH_SHORT).show(); 
				this.mEngine.stop();
				fondoAlert.setColor(0,0,0, 0.8f);
			    fondoAlert.setVisible(true);
			    if(options.getMusic()) {
			        music.pause();
			        if(hurtSound != null)
			        	hurtSound.stop();
			        if(liveSound != null)
			        	liveSound.stop();
			    }
			}else{
				fondoAlert.setVisible(false);
				this.mEngine.start();
				if(options.getMusic()) {
			        music.play();
			    }
				fondoAlert.setVisible(false);
		    }
			// Returning true consumes the key, so Back does not fall through to the default
			// handling that would close the activity.
			return true;
	    } else if(pKeyCode == KeyEvent.KEYCODE_BACK && pEvent.getAction() == KeyEvent.ACTION_DOWN) {
	    	if(this.mEngine.isRunning()){
	    		ScoreloopManagerSingleton.get().setOnScoreSubmitObserver(null);
	    		Toast.makeText(getApplicationContext(), getString(R.string.pause_quick), Toast.LENGTH_SHORT).show();
	    		this.mEngine.stop();
	    		fondoAlert.setColor(0,0,0, 0.8f);
	    		fondoAlert.setVisible(true);
	    		if(options.getMusic()) {
	    			music.pause();
	    			if(hurtSound != null)
	    				hurtSound.stop();
	    			if(liveSound != null)
	    				liveSound.stop();
	    		}
	    	}else{
	    		fondoAlert.setVisible(false);
				this.mEngine.start();
				if(options.getMusic()) {
			        music.play();
			    }
				fondoAlert.setVisible(false);
	    	}
	    	return true;
	    } else {
	    	// Other keys keep the default activity handling.
	    	return super.onKeyDown(pKeyCode, pEvent);
	    }
	}
}
