package com.rennorio.minesweeper.menu;

import c.a.a.g.a.b.t;
import com.rennorio.minesweeper.ui.widget.ClickableLabel;

class ExpertLabel extends ClickableLabel {

    final MainMenuDialog menu;


    ExpertLabel(MainMenuDialog menu, CharSequence text, t skin) {
        super(text, skin);
        this.menu = menu;
    }


    @Override
    public void onClick() {
        // Sets the 0.1 s delay and records the expert choice for the menu.
        menu.timer.start(0.1f);
        menu.state = MainMenuDialog.MenuState.EXPERT;
    }

}
