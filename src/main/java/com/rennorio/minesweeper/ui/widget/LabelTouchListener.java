/*
 * Listener for a ClickableLabel. A press plays the click sound and turns the label blue. A release
 * reapplies the label's stored style, then runs its action or, if there is none, its onClick.
 */
package com.rennorio.minesweeper.ui.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.Config;

class LabelTouchListener extends InputListener {

    final ClickableLabel owner;


    LabelTouchListener(ClickableLabel owner) {
        this.owner = owner;
    }


    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        Assets.buttonClickSound.play(Config.soundVolume);
        owner.setColor(Color.BLUE);
        // Claiming the press is what makes scene2d deliver touchUp to this listener.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        this.owner.setStyle(this.owner.style);
        // The action takes precedence, so a label with an action never reaches its own onClick.
        if (this.owner.action != null) {
            this.owner.action.run();
        } else {
            this.owner.onClick();
        }
    }

}
