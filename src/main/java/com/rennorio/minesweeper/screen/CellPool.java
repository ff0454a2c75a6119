package com.rennorio.minesweeper.screen;

import com.badlogic.gdx.utils.B;
import com.rennorio.minesweeper.ui.SmileyButton;

/**
 * Pool of cell actors; newObject creates a fresh SmileyButton whenever the pool is empty.
 */
class CellPool extends B<c.a.a.g.a.b_2> {
	final GameScreen gameScreen;
	CellPool(GameScreen gameScreen){
		this.gameScreen = gameScreen;
	}
	@Override
	protected SmileyButton newObject() {
		return new SmileyButton();
	}
}
