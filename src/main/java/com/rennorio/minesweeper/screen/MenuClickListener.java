package com.rennorio.minesweeper.screen;

class MenuClickListener extends c.a.a.g.a.h {
	final GameScreen gameScreen;
	MenuClickListener(GameScreen gameScreen){
		this.gameScreen = gameScreen;
	}
	@Override
	public boolean a(c.a.a.g.a.f_2 event, float x, float y, int pointer, int button) {
		// Switches to the menu screen and, if the game was paused, hides the menu panel and
		// unpauses before the menu is hidden.
		gameScreen.setScreen(gameScreen.menuScreen);
		if (gameScreen.isPaused()) {
			gameScreen.menuPanel.b(false);
			gameScreen.setPaused(false);
		}
		gameScreen.setMenuVisible(false);
		return true;
	}
}
