package com.rennorio.minesweeper.screen;

class HideRunnable implements Runnable {
	final GameScreen gameScreen;
	HideRunnable(GameScreen gameScreen){
		this.gameScreen = gameScreen;
	}
	@Override
	public void run() {
		// Hides the flag popup; run as the last step of its animation.
		gameScreen.popup.setVisible(false);
	}
}
