/*
 * Listener for a DualImageButton: a press plays the click sound at Config.soundVolume, and a
 * release runs the button's clickAction if one is set, otherwise its defaultClick.
 */
package com.rennorio.minesweeper.ui.widget;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.Config;

class ClickHandler extends InputListener {

    final DualImageButton owner;


    ClickHandler(DualImageButton owner) {
        this.owner = owner;
    }


    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        Assets.buttonClickSound.play(Config.soundVolume);
        // Returning true claims the touch, so scene2d delivers the matching touchUp to this
        // listener; returning false would mean the release handler never runs.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // A supplied action takes precedence over the button's own handler
        if (this.owner.clickAction != null) {
            this.owner.clickAction.run();
        } else {
            this.owner.defaultClick();
        }
    }

}
