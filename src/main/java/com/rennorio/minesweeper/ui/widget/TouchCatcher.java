package com.rennorio.minesweeper.ui.widget;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

// Consumes every touch so it does not reach actors behind the overlay
class TouchCatcher extends InputListener {

    final OverlayScreen owner;


    TouchCatcher(OverlayScreen owner) {
        this.owner = owner;
    }


    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Returning true stops the press from reaching anything underneath.
        return true;
    }

}
