/*
 * Listener for a CallbackTextButton that plays the click sound at the configured volume on press
 * and runs the supplied action on release.
 */
package com.rennorio.minesweeper.ui.widget;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.Config;

class RunnableClickListener extends InputListener {

    final CallbackTextButton owner;
    final Runnable action;


    RunnableClickListener(CallbackTextButton owner, Runnable action) {
        this.owner = owner;
        this.action = action;
    }


    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        Assets.buttonClickSound.play(Config.soundVolume);
        // Claiming the press makes scene2d send the matching touchUp here, and that call runs the
        // action wherever the pointer is released.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        action.run();
    }

}
