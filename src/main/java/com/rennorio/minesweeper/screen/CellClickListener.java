package com.rennorio.minesweeper.screen;

import com.rennorio.minesweeper.ui.SmileyButton;

/**
 * Touch listener for one cell: a tap reveals it and a long press flags it.
 */
class CellClickListener extends c.a.a.g.a.c.c_2 {
	final GameScreen gameScreen;
	final SmileyButton cell;
	CellClickListener(GameScreen gameScreen, float tapSquareSize, float tapInterval, float longPressDelay, float flingDelay, SmileyButton cell){
		super(tapSquareSize, tapInterval, longPressDelay, flingDelay);
		this.gameScreen = gameScreen;
		this.cell = cell;
	}
	@Override
	public void a(c.a.a.g.a.f_2 event, float x, float y, int pointer, int button) {
		gameScreen.onCellClick(cell);
	}
	@Override
	public boolean a(c.a.a.g.a.b_2 actor, float x, float y) {
		gameScreen.onCellAltClick(cell);
		return true;
	}
}
