/*
 * Shows a centred loading image from an atlas loaded synchronously, then queues the game atlas,
 * the translation bundle and the sounds for background loading. Each frame render polls the
 * AssetManager; once every queued asset is in, it builds the shared assets and skin styles and
 * switches to GameScreen. Atlas paths are built from the platform, the orientation and the
 * configured size.
 */
package com.rennorio.minesweeper.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldStyle;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.I18NBundle;

import com.rennorio.minesweeper.GameApplicationListener;
import com.rennorio.minesweeper.model.Platform;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.Config;
import com.rennorio.minesweeper.settings.ScreenScale;
import com.rennorio.minesweeper.model.Alignment;

public class LoadingScreen extends BaseScreen {

	public LoadingScreen(GameApplicationListener game) {
		super(game, Alignment.CENTER);
		game.getActivityCallback().a(true);
	}

	@Override
	public void show() {

		// finishLoading blocks until this small atlas is loaded, so the loading image can be shown
		// at once.
		game.getAssetManager().load(atlasPath("loading"),
				TextureAtlas.class);
		game.getAssetManager().finishLoading();

		TextureRegion loading = game
				.getAssetManager()
				.get(atlasPath("loading"),
						TextureAtlas.class)
				.findRegion("loading");

		Actor loadingImage = new Image(loading);

		// With CENTER alignment the origin is the middle of the screen, so offsetting by half the
		// region size centres the image; the integer division rounds, so a region 201 wide starts
		// at x = -100.
		loadingImage.setPosition(-loading.getRegionWidth() / 2, -loading.getRegionHeight() / 2);

		stage.addActor(loadingImage);

		// Queue the main assets
		game.getAssetManager().load(atlasPath("game"), TextureAtlas.class);
		game.getAssetManager().load("i18n/game",
				I18NBundle.class);
		game.getAssetManager().load(
				"sounds/button_click.wav",
				Sound.class);

		// Adds the sounds to the same queue, so update reports completion only once these have
		// loaded as well.
		Assets.queueSounds(game.getAssetManager());

	}

	/**
	 * Empty because show is overridden without calling super.show, so setupScreen never runs for
	 * this screen.
	 */
	@Override
	void setupScreen() {
	}

	@Override
	public void render(float delta) {
		// update() is polled each frame; once loading finishes, assets and styles are set up and the
		// screen changes.
		if (game.getAssetManager().update()) {
			Assets.loadMainAssets(game.getAssetManager(), atlasPath("game"));
			game.getAssetManager().load("i18n/game",
					I18NBundle.class);
			// Must follow loadMainAssets, since the styles read Assets.font, btnRegions, textField
			// and cursor.
			loadStyles();

			// The rest of this frame still clears and draws the loading stage after the switch.
			game.setScreen(new GameScreen(game));
		}

		// Clear the screen
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Unlike BaseScreen.render, this ignores the paused flag and never draws the overlay
		// stage.
		stage.act(delta);

		// Render the stage
		stage.draw();
	}

	/**
	 * Builds the shared skin only when game.skin is null, so an existing skin and its styles are
	 * kept as they are.
	 */
	private void loadStyles() {

		if (game.skin == null) {
			game.skin = new Skin();
			game.skin.add("colorOverlay",
					new Color(0f, 0f, 0f, 0.6f));

			game.skin.add("styleLabel",
					new LabelStyle(Assets.font,
							Color.WHITE));

			TextButtonStyle textButtonStyleLight = new TextButtonStyle();
			textButtonStyleLight.font = Assets.font;
			textButtonStyleLight.fontColor = Color.BLACK;
			textButtonStyleLight.disabledFontColor = Color.valueOf("908f8e");
			textButtonStyleLight.up = new TextureRegionDrawable(Assets.btnRegions.get(0));
			textButtonStyleLight.down = new TextureRegionDrawable(Assets.btnRegions.get(1));
			game.skin.add("styleTextButton", textButtonStyleLight);

			TextFieldStyle textFieldStyle = new TextFieldStyle();
			textFieldStyle.font = Assets.font;
			textFieldStyle.fontColor = Color.BLACK;
			textFieldStyle.background = new NinePatchDrawable(Assets.textField);
			textFieldStyle.cursor = new TextureRegionDrawable(Assets.cursor);
			// The nine-patch's left and right widths set how far text and cursor sit from the
			// field's edges, scaled through ScreenScale.
			textFieldStyle.background.setRightWidth(ScreenScale.scaleSize(1));
			textFieldStyle.background.setLeftWidth(ScreenScale.scaleSize(6));
			game.skin.add("styleTextField", textFieldStyle);
		}
	}

	/**
	 * @param name
	 *            The name of the atlas to load for the current platform and
	 *            orientation.
	 * @return The correct atlas path.
	 */
	private String atlasPath(String name) {
		// Desktop reuses the android packs, and any other platform uses its own name. For example,
		// on desktop in landscape with landscapeSize 720, "game" becomes
		// "packs/android/720/game_720.atlas"; my_ad has a fixed path regardless of size.
		String platformName = "android";
		if (Config.platform != Platform.desktop)
			platformName = Config.platform.toString();

		if (name.equals("my_ad"))
			return "packs/" + platformName + "/ads/my_ad.atlas";

		switch (Config.orientation) {
		case PORTRAIT:
			return "packs/" + platformName + "/" + Config.portraitSize + "/"
					+ name + "_" + Config.portraitSize + ".atlas";
		default:
			return "packs/" + platformName + "/" + Config.landscapeSize + "/"
					+ name + "_" + Config.landscapeSize + ".atlas";
		}
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		return false;
	}

	/**
	 * Overriding this skips BaseScreen's pressed and lastZoom bookkeeping while loading.
	 */
	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		return false;
	}
}
