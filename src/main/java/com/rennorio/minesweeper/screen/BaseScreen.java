/*
 * Base for the game's screens: it builds a main stage and an overlay stage whose viewports follow
 * Config.landscapeSize, and sends input through a multiplexer to the overlay, a gesture detector,
 * the screen itself and then the main stage. Each frame the overlay always acts, while onUpdate
 * and the main stage act only when not paused; the main stage is drawn first and the overlay over
 * it. On resize both cameras are placed by the alignment given at construction. Subclasses supply
 * setupScreen, which runs on show, and the zoom and pan gestures; the remaining input callbacks
 * return false so events fall through.
 */
package com.rennorio.minesweeper.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.input.GestureDetector.GestureListener;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import com.rennorio.minesweeper.GameApplicationListener;
import com.rennorio.minesweeper.model.Alignment;
import com.rennorio.minesweeper.settings.Config;

public abstract class BaseScreen implements Screen, InputProcessor, GestureListener {

	protected GameApplicationListener game;
	private Alignment alignment;

	protected Stage stage, overlayStage;
	protected OrthographicCamera camera;

	private boolean paused;

	protected boolean pressed = false;

	protected float lastZoom = 1f;

	public BaseScreen(GameApplicationListener game, Alignment alignment) {
		this.game = game;
		this.alignment = alignment;


		// ExtendViewport keeps the world height fixed and widens the world up to the max width to
		// fit the window: 480 gives 640 to 1040 by 480, 720 gives 960 to 1560 by 720, and any
		// other size gives 1440 to 2340 by 1080. For example, a 1920x1080 window at size 720
		// yields a 1280x720 world.
		switch (Config.landscapeSize){
			case 480:
				stage = new Stage(new ExtendViewport(640, 480, 1040, 480));
				overlayStage = new Stage(new ExtendViewport(640, 480, 1040, 480));
				break;
			case 720:
				stage = new Stage(new ExtendViewport(960, 720, 1560, 720));
				overlayStage = new Stage(new ExtendViewport(960, 720, 1560, 720));
				break;
			default:
				stage = new Stage(new ExtendViewport(1440, 1080, 2340, 1080));
				overlayStage = new Stage(new ExtendViewport(1440, 1080, 2340, 1080));
		}

		// An ExtendViewport built without a camera creates an OrthographicCamera, so the cast
		// holds; touchDown reads this camera's zoom.
		camera = (OrthographicCamera) stage.getCamera();

		// The multiplexer stops at the first processor that returns true, so overlay widgets are
		// offered a touch before gestures, this screen and the main stage.
		InputMultiplexer multiplexer = new InputMultiplexer();
		multiplexer.addProcessor(overlayStage);
		multiplexer.addProcessor(new GestureDetector(this));
		multiplexer.addProcessor(this);
		multiplexer.addProcessor(stage);
		Gdx.input.setInputProcessor(multiplexer);

		// Catching BACK delivers the Android back key to the processors, so keyDown can handle it.
		Gdx.input.setCatchKey(Input.Keys.BACK, true);
	}

	@Override
	public void dispose() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void show() {
		setupScreen();
	}

	/**
	 * Package-private, so only screens in this package can implement it; it runs on every show.
	 */
	abstract void setupScreen();

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void render(float delta) {
		// The overlay acts even while paused, so menus and popups keep animating while the game is
		// frozen.
		overlayStage.act(delta);

		if (!paused) {
			onUpdate(delta);
			stage.act(delta);
		}

		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		stage.draw();
		overlayStage.draw();
	}

	@Override
	public void resize(int width, int height) {
		// Passing true recentres the camera on the world's middle, which BOTTOM sets again
		// explicitly; CENTER moves the origin to the middle of the screen, and any other alignment
		// keeps the position update set.
		stage.getViewport().update(width, height, true);
		switch (alignment) {
		case BOTTOM:
			camera.position.set(stage.getWidth() / 2f, stage.getHeight() / 2f, 0);
			break;
		case CENTER:
			camera.position.set(0, 0, 0);
			break;
		}
		stage.getCamera().update();

		if (overlayStage != null) {
			overlayStage.getViewport().update(width, height, true);
			switch (alignment) {
			case BOTTOM:
				overlayStage.getCamera().position.set(overlayStage.getWidth() / 2f, overlayStage
						.getHeight() / 2f, 0);
				break;
			case CENTER:
				overlayStage.getCamera().position.set(0, 0, 0);
				break;
			}
			overlayStage.getCamera().update();
		}
	}

	/**
	 * Per-frame hook for subclasses, called before the main stage acts and skipped while paused.
	 */
	protected void onUpdate(float delta) {

	}

	public Stage getStage() {
		return stage;
	}

	public boolean isPaused() {
		return paused;
	}

	/**
	 * Pausing stops onUpdate and the main stage's actions, but the overlay still acts and both
	 * stages are still drawn.
	 */
	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	/**
	 * Returning false lets the event pass on to the main stage.
	 */
	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		return false;
	}



	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean pinch(Vector2 startPointOne, Vector2 startPointTwo, Vector2 newPointOne, Vector2 newPointTwo) {
		return false;
	}

	@Override
	public void pinchStop() {

	}

	@Override
	public boolean longPress(float x, float y) {
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		return false;
	}

	/**
	 * Gesture touchDown, unlike the int-based InputProcessor one above: it clears pressed and
	 * stores the camera zoom at the start of each touch in lastZoom, then returns false so the
	 * touch still reaches the stage.
	 */
	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		this.pressed = false;
		this.lastZoom = camera.zoom;
		return false;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}


}
