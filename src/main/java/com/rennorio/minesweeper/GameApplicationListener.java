package com.rennorio.minesweeper;

import c.a.a.g_2;
import c.a.a.p;

import com.badlogic.gdx.ApplicationListener;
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
	public c.a.a.g.a.b.t skin;

	private final AdController services;
	private final ActivityCallback activityCallback;
	private c.a.a.a.e_2 assetManager;
	private p screen;

	/**
	 * The services and the activity callback are handed in by the platform launcher.
	 */
	public GameApplicationListener(AdController services, ActivityCallback activityCallback) {
		this.services = services;
		this.activityCallback = activityCallback;
	}

	@Override
	public void create() {
		GamePrefs.loadSettings();
		assetManager = new c.a.a.a.e_2();
		setScreen(new LoadingScreen(this));
	}

	/**
	 * Hides the current screen, then shows the new one and sizes it to the window.
	 */
	public void setScreen(p screen) {
		if (this.screen != null) {
			this.screen.D();
		}
		this.screen = screen;
		screen.C();
		screen.b(g_2.b.getWidth(), g_2.b.getHeight());
	}

	@Override
	public void render() {
		screen.a(g_2.b.getDeltaTime());
	}

	@Override
	public void resize(int width, int height) {
		screen.b(width, height);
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
		screen.a();
		Assets.disposeSoundsAndFont();
	}

	/**
	 * The asset manager every screen loads its assets with.
	 */
	public c.a.a.a.e_2 getBatch() {
		return assetManager;
	}

	public AdController getServices() {
		return services;
	}

	public ActivityCallback getActivityCallback() {
		return activityCallback;
	}
}
