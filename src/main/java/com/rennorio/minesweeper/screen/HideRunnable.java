package com.rennorio.minesweeper.screen;

class HideRunnable implements Runnable {
	final GameScreen gameScreen;
	HideRunnable(GameScreen gameScreen){
		this.gameScreen = gameScreen;
	}
	@Override
	public void run() {
		// Hides the help window; meant to be run later, for example as a delayed action.
		gameScreen.helpWindow.b(false);
	}
}
