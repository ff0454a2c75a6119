package com.rennorio.minesweeper.screen;

class MenuClickListener extends c.a.a.g.a.h {
	final GameScreen gameScreen;
	MenuClickListener(GameScreen gameScreen){
		this.gameScreen = gameScreen;
	}
	@Override
	public boolean a(c.a.a.g.a.f_2 event, float x, float y, int pointer, int button) {
		// Closes the menu and the dim layer and, if the game was paused, hides the paused label
		// and unpauses before the banner is hidden.
		gameScreen.dismissOverlay(gameScreen.mainMenu);
		if (gameScreen.isPaused()) {
			gameScreen.pausedLabel.b(false);
			gameScreen.setPaused(false);
		}
		gameScreen.setBannerVisible(false);
		return true;
	}
}
