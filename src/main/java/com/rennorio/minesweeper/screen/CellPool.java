/*
 * Pool of cell actors; when it is empty, obtain builds a fresh SmileyButton.
 */
package com.rennorio.minesweeper.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Pool;

import com.rennorio.minesweeper.ui.SmileyButton;

class CellPool extends Pool<Actor> {
	final GameScreen gameScreen;
	CellPool(GameScreen gameScreen){
		this.gameScreen = gameScreen;
	}
	@Override
	protected SmileyButton newObject() {
		return new SmileyButton();
	}
}
