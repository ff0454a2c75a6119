/*
 * Click listener for one cell that reacts only to the given button and forwards each full click to
 * gameScreen.onCellClick.
 */
package com.rennorio.minesweeper.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import com.rennorio.minesweeper.ui.SmileyButton;

class RevealCellListener extends ClickListener {
	final GameScreen gameScreen;
	final SmileyButton cell;
	RevealCellListener(GameScreen gameScreen, int button, SmileyButton cell){
		super(button);
		this.gameScreen = gameScreen;
		this.cell = cell;
	}
	@Override
	public void clicked(InputEvent event, float x, float y) {
		gameScreen.onCellClick(cell);
	}
}
