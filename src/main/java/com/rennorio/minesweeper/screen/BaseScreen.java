package com.rennorio.minesweeper.screen;

import c.a.a.g_2;
import c.a.a.p;

import com.badlogic.gdx.math.A;
import com.rennorio.minesweeper.GameApplicationListener;
import com.rennorio.minesweeper.model.Alignment;
import com.rennorio.minesweeper.settings.Config;

/**
 * Base for screens: builds a game stage and an overlay stage sized by Config.landscapeSize, and
 * installs one input multiplexer that routes input to both and to this screen.
 */
public abstract class BaseScreen implements p, c.a.a.l, c.a.a.e.b_2.b_3 {

	protected GameApplicationListener game;
	private Alignment alignment;

	/**
	 * The overlay stage gets the same viewport sizes as the game stage, so both scale and align
	 * together on resize.
	 */
	protected c.a.a.g.a.i stage, overlayStage;
	protected c.a.a.d.m camera;

	private boolean paused;

	protected boolean pressed = false;

	protected float lastZoom = 1f;

	public BaseScreen(GameApplicationListener game, Alignment alignment) {
		this.game = game;
		this.alignment = alignment;


		int landscapeSize = Config.landscapeSize;

		// Sizes other than 480 and 720 fall through to the 1080 layout.
		switch (landscapeSize){
			case 480:
				// The width is allowed to vary from 640 to 1040 at a fixed height of 480; the 720
				// and 1080 cases keep the same 4:3 to 13:6 range.
				stage = new c.a.a.g.a.i(new com.badlogic.gdx.utils.c.a_2(640, 480, 1040, 480));
				overlayStage = new c.a.a.g.a.i(new com.badlogic.gdx.utils.c.a_2(640, 480, 1040, 480));
				break;
			case 720:
				stage = new c.a.a.g.a.i(new com.badlogic.gdx.utils.c.a_2(960, 720, 1560, 720));
				overlayStage = new c.a.a.g.a.i(new com.badlogic.gdx.utils.c.a_2(960, 720, 1560, 720));
				break;
			default:
				stage = new c.a.a.g.a.i(new com.badlogic.gdx.utils.c.a_2(1440, 1080, 2340, 1080));
				overlayStage = new c.a.a.g.a.i(new com.badlogic.gdx.utils.c.a_2(1440, 1080, 2340, 1080));
		}

		camera = (c.a.a.d.m) stage.o();

		// Order matters: the overlay is offered input first so panels on top can consume it before
		// the game board or this screen see it.
		c.a.a.k multiplexer = new c.a.a.k();
		multiplexer.a(overlayStage);
		multiplexer.a(new c.a.a.e.b_2(this));
		multiplexer.a(this);
		multiplexer.a(stage);
		g_2.d.setInputProcessor(multiplexer);

		// 4 is the back key
		g_2.d.setCatchKey(4, true);
	}

	@Override
	public void a() {

	}

	@Override
	public void D() {

	}

	@Override
	public void C() {
		setupScreen();
	}

	abstract void setupScreen();

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void a(float delta) {
		// The overlay always updates, so menus stay live while the game stage and onUpdate are
		// frozen by paused.
		overlayStage.a(delta);

		if (!paused) {
			onUpdate(delta);
			stage.a(delta);
		}

		g_2.g.glClearColor(0, 0, 0, 1);
		// 16384 is the color buffer bit
		g_2.g.glClear(16384);

		// The overlay is drawn after the game stage so it appears on top.
		stage.l();
		overlayStage.l();
	}

	@Override
	public void b(int width, int height) {
		// After the viewport update, BOTTOM moves the camera to the stage centre and CENTER puts
		// it at the origin.
		stage.t().a(width, height, true);
		switch (alignment) {
		case BOTTOM:
			camera.a.c(stage.u() / 2f, stage.q() / 2f, 0);
			break;
		case CENTER:
			camera.a.c(0, 0, 0);
			break;
		}
		stage.o().a();

		// This null check guards the overlay, which the constructor already assigns in every case.
		if (overlayStage != null) {
			overlayStage.t().a(width, height, true);
			switch (alignment) {
			case BOTTOM:
				overlayStage.o().a.c(overlayStage.u() / 2f, overlayStage
						.q() / 2f, 0);
				break;
			case CENTER:
				overlayStage.o().a.c(0, 0, 0);
				break;
			}
			overlayStage.o().a();
		}
	}

	protected void onUpdate(float delta) {

	}

	public c.a.a.g.a.i getStage() {
		return stage;
	}

	public boolean isPaused() {
		return paused;
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	@Override
	public boolean a(int keycode) {
		return false;
	}

	@Override
	public boolean b(int keycode) {
		return false;
	}

	@Override
	public boolean a(char character) {
		return false;
	}

	@Override
	public boolean a(int x, int y, int pointer, int button) {
		return false;
	}



	@Override
	public boolean b(int x, int y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean a(int x, int y, int pointer) {
		return false;
	}

	@Override
	public boolean a(int x, int y) {
		return false;
	}

	@Override
	public boolean a(A startPointOne, A startPointTwo, A newPointOne, A newPointTwo) {
		return false;
	}

	@Override
	public boolean b(float x, float y) {
		return false;
	}

	@Override
	public boolean a(float x, float y, int pointer) {
		return false;
	}

	@Override
	public boolean a(float x, float y, int pointer, int button) {
		this.pressed = false;
		// Remembers the camera zoom when a gesture begins, so a later zoom can be measured against
		// it.
		this.lastZoom = camera.o;
		return false;
	}

	@Override
	public boolean b(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean c(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean c(float amountX, float amountY) {
		return false;
	}


}
