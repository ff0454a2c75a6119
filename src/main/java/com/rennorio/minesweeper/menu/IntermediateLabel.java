/*
 * Menu label whose onClick starts the owning dialog's timer with 0.1 and then sets the dialog's
 * state to INTERMEDIATE.
 */
package com.rennorio.minesweeper.menu;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import com.rennorio.minesweeper.ui.widget.ClickableLabel;

class IntermediateLabel extends ClickableLabel {

    final MainMenuDialog menu;


    IntermediateLabel(MainMenuDialog menu, CharSequence text, Skin skin) {
        super(text, skin);
        this.menu = menu;
    }


    @Override
    public void onClick() {
        // LabelTouchListener calls this on release only when the label has no action Runnable.
        menu.timer.start(0.1f);
        menu.state = MainMenuDialog.MenuState.INTERMEDIATE;
    }
}
