package com.rennorio.minesweeper.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class MenuClickListener extends InputListener {
	final GameScreen gameScreen;
	MenuClickListener(GameScreen gameScreen){
		this.gameScreen = gameScreen;
	}
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// Closes the menu and the dim layer and, if the game was paused, hides the paused label
		// and unpauses before the banner is hidden.
		gameScreen.dismissOverlay(gameScreen.mainMenu);
		if (gameScreen.isPaused()) {
			gameScreen.pausedLabel.setVisible(false);
			gameScreen.setPaused(false);
		}
		gameScreen.setBannerVisible(false);
		return true;
	}
}
