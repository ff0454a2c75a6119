package com.rennorio.minesweeper.screen;

import com.rennorio.minesweeper.ui.SmileyButton;

/**
 * Chords on the given revealed cell; it uses the listener's default button.
 */
class QuestionCellListener extends c.a.a.g.a.c.f_2 {
	final GameScreen gameScreen;
	final SmileyButton cell;
	QuestionCellListener(GameScreen gameScreen, SmileyButton cell){
		this.gameScreen = gameScreen;
		this.cell = cell;
	}
	@Override
	public void b(c.a.a.g.a.f_2 event, float x, float y) {
		gameScreen.chordCell(cell);
	}
}
