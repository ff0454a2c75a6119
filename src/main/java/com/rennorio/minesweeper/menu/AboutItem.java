/*
 * A clickable label for the main menu dialog; a click starts the menu's timer with 0.1 and sets
 * the menu's state to ABOUT.
 */
package com.rennorio.minesweeper.menu;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import com.rennorio.minesweeper.ui.widget.ClickableLabel;

class AboutItem extends ClickableLabel {
    final MainMenuDialog menu;

    AboutItem(MainMenuDialog menu, CharSequence text, Skin skin) {
        super(text, skin);
        this.menu = menu;
    }

    @Override
    public void onClick() {
        menu.timer.start(0.1f);
        menu.state = MainMenuDialog.MenuState.ABOUT;
    }
}
