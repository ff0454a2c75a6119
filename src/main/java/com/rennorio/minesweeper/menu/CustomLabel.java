package com.rennorio.minesweeper.menu;

import c.a.a.g.a.b.t;
import com.rennorio.minesweeper.ui.widget.ClickableLabel;

class CustomLabel extends ClickableLabel {

    final MainMenuDialog menu;


    CustomLabel(MainMenuDialog menu, CharSequence text, t skin) {
        super(text, skin);
        this.menu = menu;
    }


    @Override
    public void onClick() {
        // Sets the 0.1 s delay and records the custom choice for the menu.
        menu.timer.start(0.1f);
        menu.state = MainMenuDialog.MenuState.CUSTOM;
    }

}
