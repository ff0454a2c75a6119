/*
 * Menu label whose onClick, reached from LabelTouchListener when no action Runnable is set, starts
 * the owning dialog's timer with 0.1 and sets its state to BEST_INTERMEDIATE_TIMES.
 */
package com.rennorio.minesweeper.menu;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import com.rennorio.minesweeper.ui.widget.ClickableLabel;

class BestIntermediateLabel extends ClickableLabel {

    final MainMenuDialog menu;


    BestIntermediateLabel(MainMenuDialog menu, CharSequence text, Skin skin) {
        super(text, skin);
        this.menu = menu;
    }


    @Override
    public void onClick() {
        // Same order as the other menu labels: start the timer first, then record which entry was
        // chosen.
        menu.timer.start(0.1f);
        menu.state = MainMenuDialog.MenuState.BEST_INTERMEDIATE_TIMES;
    }

}
