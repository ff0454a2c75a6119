package com.rennorio.minesweeper.menu;

import c.a.a.g.a.b.t;
import com.rennorio.minesweeper.ui.widget.ClickableLabel;

class BestBeginnerLabel extends ClickableLabel {

    final MainMenuDialog menu;


    BestBeginnerLabel(MainMenuDialog menu, CharSequence text, t skin) {
        super(text, skin);
        this.menu = menu;
    }


    @Override
    public void onClick() {
        // Sets the 0.1 s delay and records that the menu should show the best beginner times.
        menu.timer.start(0.1f);
        menu.state = MainMenuDialog.MenuState.BEST_BEGINNER_TIMES;
    }

}
