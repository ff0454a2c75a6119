package com.rennorio.minesweeper.screen;

import com.rennorio.minesweeper.ui.SmileyButton;

/**
 * Reveals the given cell through the game screen when the configured button triggers the listener.
 */
class RevealCellListener extends c.a.a.g.a.c.f_2 {
	final GameScreen gameScreen;
	final SmileyButton cell;
	RevealCellListener(GameScreen gameScreen, int button, SmileyButton cell){
		super(button);
		this.gameScreen = gameScreen;
		this.cell = cell;
	}
	@Override
	public void b(c.a.a.g.a.f_2 event, float x, float y) {
		gameScreen.onCellClick(cell);
	}
}
