package com.rennorio.minesweeper.ui.widget;

import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.Config;

/**
 * Highlights the label while it is pressed, then restores its skin style on release.
 */
class LabelTouchListener extends c.a.a.g.a.h {

    final ClickableLabel owner;


    LabelTouchListener(ClickableLabel owner) {
        this.owner = owner;
    }


    @Override
    public boolean a(c.a.a.g.a.f_2 event, float x, float y, int pointer, int button) {
        Assets.buttonClickSound.play(Config.soundVolume);
        // Applies the pressed tint. The style is reset in the release handler below.
        owner.a(c.a.a.d.b_2.h);
        return true;
    }

    @Override
    public void b(c.a.a.g.a.f_2 event, float x, float y, int pointer, int button) {
        // The style is restored before the action runs, so an action that changes the style is not
        // overwritten.
        this.owner.a(this.owner.style);
        if (this.owner.action != null) {
            this.owner.action.run();
        } else {
            this.owner.onClick();
        }
    }

}
