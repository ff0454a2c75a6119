package com.rennorio.minesweeper;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import com.rennorio.minesweeper.callback.ActivityCallback;
import com.rennorio.minesweeper.callback.AdController;
import com.rennorio.minesweeper.screen.LoadingScreen;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.GamePrefs;

/**
 * The application listener the platform launcher starts: it owns the asset manager and the skin,
 * and forwards the frame calls to the current screen.
 */
public class GameApplicationListener implements ApplicationListener {

	/**
	 * Built once by LoadingScreen, then shared by every screen and dialog.
	 */
	public Skin skin;

	private final AdController services;
	private final ActivityCallback activityCallback;
	private AssetManager assetManager;
	private Screen screen;

	/**
	 * The services and the activity callback are handed in by the platform launcher.
	 */
	public GameApplicationListener(AdController services, ActivityCallback activityCallback) {
		this.services = services;
		this.activityCallback = activityCallback;
	}

	@Override
	public void create() {
		// Settings load before the first screen is built, so it already sees the saved level and
		// options.
		GamePrefs.loadSettings();
		// The asset manager has to exist before LoadingScreen is made, since screens load through
		// getAssetManager.
		assetManager = new AssetManager();
		setScreen(new LoadingScreen(this));
	}

	/**
	 * Hides the current screen, then shows the new one and sizes it to the window.
	 */
	public void setScreen(Screen screen) {
		// Null only on the first call from create.
		if (this.screen != null) {
			this.screen.hide();
		}
		this.screen = screen;
		// Show comes before resize, and the new screen is sized at once, because no window resize
		// arrives on a switch.
		screen.show();
		screen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	}

	@Override
	public void render() {
		// Assumes a screen is set, which create always does before the first frame.
		screen.render(Gdx.graphics.getDeltaTime());
	}

	@Override
	public void resize(int width, int height) {
		screen.resize(width, height);
	}

	@Override
	public void pause() {
		screen.pause();
	}

	@Override
	public void resume() {
		screen.resume();
	}

	@Override
	public void dispose() {
		// Only the current screen is disposed here; screens replaced earlier were only hidden.
		screen.dispose();
		Assets.disposeSoundsAndFont();
	}

	/**
	 * The asset manager every screen loads its assets with.
	 */
	public AssetManager getAssetManager() {
		return assetManager;
	}

	public AdController getServices() {
		return services;
	}

	public ActivityCallback getActivityCallback() {
		return activityCallback;
	}
}
