/*
 * Gesture listener tied to one cell: a tap forwards the cell to gameScreen.onCellClick and a long
 * press to onCellAltClick, with tap area and timing limits passed through to ActorGestureListener.
 */
package com.rennorio.minesweeper.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

import com.rennorio.minesweeper.ui.SmileyButton;

class CellClickListener extends ActorGestureListener {
	final GameScreen gameScreen;
	final SmileyButton cell;
	CellClickListener(GameScreen gameScreen, float tapSquareSize, float tapInterval, float longPressDelay, float flingDelay, SmileyButton cell){
		super(tapSquareSize, tapInterval, longPressDelay, flingDelay);
		this.gameScreen = gameScreen;
		this.cell = cell;
	}
	@Override
	public void tap(InputEvent event, float x, float y, int pointer, int button) {
		gameScreen.onCellClick(cell);
	}
	@Override
	public boolean longPress(Actor actor, float x, float y) {
		gameScreen.onCellAltClick(cell);
		return true;
	}
}
