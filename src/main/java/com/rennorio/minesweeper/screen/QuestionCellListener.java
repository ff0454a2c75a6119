package com.rennorio.minesweeper.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import com.rennorio.minesweeper.ui.SmileyButton;

/**
 * Chords on the given revealed cell; it uses the listener's default button.
 */
class QuestionCellListener extends ClickListener {
	final GameScreen gameScreen;
	final SmileyButton cell;
	QuestionCellListener(GameScreen gameScreen, SmileyButton cell){
		this.gameScreen = gameScreen;
		this.cell = cell;
	}
	@Override
	public void clicked(InputEvent event, float x, float y) {
		gameScreen.chordCell(cell);
	}
}
