/*
 * Menu label that flips Config.marksEnabled on each click, stores the new value under the "mark"
 * key with GamePrefs, then starts the dialog's timer with 0.1 and sets its state to MARKS.
 */
package com.rennorio.minesweeper.menu;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import com.rennorio.minesweeper.ui.widget.ClickableLabel;
import com.rennorio.minesweeper.settings.Config;
import com.rennorio.minesweeper.settings.GamePrefs;

class MarksLabel extends ClickableLabel {

    final MainMenuDialog menu;


    MarksLabel(MainMenuDialog menu, CharSequence text, Skin skin) {
        super(text, skin);
        this.menu = menu;
    }


    @Override
    public void onClick() {
        // The flag is flipped before saving, so the stored value is the new setting and not the
        // old one.
        Config.marksEnabled = !Config.marksEnabled;
        GamePrefs.saveValue("mark", Config.marksEnabled);
        menu.timer.start(0.1f);
        menu.state = MainMenuDialog.MenuState.MARKS;
    }

}
