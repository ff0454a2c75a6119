package com.rennorio.minesweeper.screen;

import c.a.a.g.a.b.D;
import c.a.a.g.a.b.F;
import c.a.a.g.a.b.t;
import c.a.a.g.a.c.p;
import c.a.a.g_2;

import com.badlogic.gdx.graphics.g2d.q;
import com.rennorio.minesweeper.GameApplicationListener;
import com.rennorio.minesweeper.model.Platform;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.Config;
import com.rennorio.minesweeper.settings.ScreenScale;
import com.rennorio.minesweeper.model.Alignment;

/**
 * Shows a loading image while the main assets load in the background, then switches to GameScreen.
 */
public class LoadingScreen extends BaseScreen {

	public LoadingScreen(GameApplicationListener game) {
		super(game, Alignment.CENTER);
		game.getActivityCallback().a(true);
	}

	@Override
	public void C() {

		// The loading atlas is loaded at once, blocking, so its image can be shown before the
		// other assets are queued.
		game.getBatch().b(atlasPath("loading"),
				com.badlogic.gdx.graphics.g2d.p.class);
		game.getBatch().k();

		q loading = game
				.getBatch()
				.a(atlasPath("loading"),
						com.badlogic.gdx.graphics.g2d.p.class)
				.c("loading");

		c.a.a.g.a.b_2 b_ = new c.a.a.g.a.b.g(loading);

		// Offsets the image by half its size so it is centred on the origin, which the CENTER
		// alignment places at screen centre.
		float x =  (-loading.b() / 2);
		float y = (-loading.a() / 2);

		b_.c(x, y);

		stage.a(b_);

		// Queue the main assets
		game.getBatch().b(atlasPath("game"), com.badlogic.gdx.graphics.g2d.p.class);
		game.getBatch().b("i18n/game",
				com.badlogic.gdx.utils.l.class);
		game.getBatch().b(
				"sounds/button_click.wav",
				c.a.a.b.d_2.class);

		Assets.queueSounds(game.getBatch());

	}

	@Override
	void setupScreen() {
	}

	@Override
	public void a(float delta) {
		// m() is polled each frame; once loading finishes, assets and styles are set up and the
		// screen changes.
		if (game.getBatch().m()) {
			Assets.loadMainAssets(game.getBatch(), atlasPath("game"));
			game.getBatch().b("i18n/game",
					com.badlogic.gdx.utils.l.class);
			loadStyles();

			game.setScreen(new GameScreen(game));
		}

		// Clear the screen
		g_2.g.glClearColor(0, 0, 0, 1);
		g_2.g.glClear(16384);

		stage.a(delta);

		// Render the stage
		stage.l();
	}

	private void loadStyles() {

		// Styles are built only once and then kept on the game object for reuse.
		if (game.skin == null) {
			game.skin = new t();
			game.skin.a("colorOverlay",
					(Object) new c.a.a.d.b_2(0f, 0f, 0f, 0.6f));

			game.skin.a("styleLabel",
					new c.a.a.g.a.b.j.a_2(Assets.font,
							c.a.a.d.b_2.a));

			D.a_2 textButtonStyleLight = new D.a_2();
			textButtonStyleLight.o = Assets.font;
			textButtonStyleLight.p = c.a.a.d.b_2.e;
			textButtonStyleLight.u = c.a.a.d.b_2.a("908f8e");
			textButtonStyleLight.a = new p(Assets.btnRegions.get(0));
			textButtonStyleLight.b = new p(Assets.btnRegions.get(1));
			game.skin.a("styleTextButton", textButtonStyleLight);

			F.g textFieldStyle = new F.g();
			textFieldStyle.a = Assets.font;
			textFieldStyle.b = c.a.a.d.b_2.e;
			textFieldStyle.e = new c.a.a.g.a.c.m(Assets.textField);
			textFieldStyle.h = new p(Assets.cursor);
			// Sets the text field background padding, scaled for the current screen.
			textFieldStyle.e.b(ScreenScale.scaleSize(1));
			textFieldStyle.e.a(ScreenScale.scaleSize(6));
			game.skin.a("styleTextField", textFieldStyle);
		}
	}

	/**
	 * @param name
	 *            The name of the atlas to load for the current platform and
	 *            orientation.
	 * @return The correct atlas path.
	 */
	private String atlasPath(String name) {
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
	public boolean a(float startX, float startY) {
		return false;
	}

	@Override
	public boolean a(float x, float y, float deltaX, float deltaY) {
		return false;
	}

	@Override
	public boolean a(float x, float y, int pointer) {
		return false;
	}

	@Override
	public boolean a(float startX, float startY, int pointer, int button) {
		return false;
	}
}
