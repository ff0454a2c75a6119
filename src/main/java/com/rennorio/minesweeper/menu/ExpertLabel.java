/*
 * Menu label whose onClick starts the owning dialog's timer with 0.1 and then sets the dialog's
 * state to EXPERT.
 */
package com.rennorio.minesweeper.menu;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import com.rennorio.minesweeper.ui.widget.ClickableLabel;

class ExpertLabel extends ClickableLabel {

    final MainMenuDialog menu;


    ExpertLabel(MainMenuDialog menu, CharSequence text, Skin skin) {
        super(text, skin);
        this.menu = menu;
    }


    @Override
    public void onClick() {
        // LabelTouchListener calls this on release only when the label has no action Runnable.
        menu.timer.start(0.1f);
        menu.state = MainMenuDialog.MenuState.EXPERT;
    }

}
