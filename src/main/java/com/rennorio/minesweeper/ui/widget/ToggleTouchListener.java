/*
 * Listener that, on each press of a ToggleImageButton, plays the click sound at the configured
 * volume and flips the button's checked state. It returns true to claim the touch.
 */
package com.rennorio.minesweeper.ui.widget;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.Config;

class ToggleTouchListener extends InputListener {

    final ToggleImageButton owner;


    ToggleTouchListener(ToggleImageButton owner) {
        this.owner = owner;
    }


    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        Assets.buttonClickSound.play(Config.soundVolume);
        this.owner.toggle();
        return true;
    }

}
