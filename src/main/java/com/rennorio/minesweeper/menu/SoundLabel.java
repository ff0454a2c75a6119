/*
 * Menu label that switches sound on or off, saves the choice under the "sound" key and flips the
 * game screen's board sound button, then starts the dialog's timer with 0.1 and sets its state to
 * SOUND.
 */
package com.rennorio.minesweeper.menu;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import com.rennorio.minesweeper.screen.GameScreen;
import com.rennorio.minesweeper.ui.widget.ClickableLabel;
import com.rennorio.minesweeper.settings.Config;
import com.rennorio.minesweeper.settings.GamePrefs;

class SoundLabel extends ClickableLabel {

    final MainMenuDialog menu;
    final GameScreen screen;


    SoundLabel(MainMenuDialog menu, CharSequence text, Skin skin, GameScreen screen) {
        super(text, skin);
        this.menu = menu;
        this.screen = screen;
    }


    @Override
    public void onClick() {
        // Volume is treated as on (1) or off (0): 1 becomes 0, and any other value, such as 0.5,
        // is not 1 and so becomes 1.
        Config.soundVolume = Config.soundVolume == 1f ? 0f : 1f;
        // Saved as a boolean that is true only when the new volume is exactly 1.
        GamePrefs.saveValue("sound", Config.soundVolume == 1f);
        // Keep the in-game sound toggle in sync with the menu setting
        this.screen.boardView.soundButton.checked = !this.screen.boardView.soundButton.checked;
        menu.timer.start(0.1f);
        menu.state = MainMenuDialog.MenuState.SOUND;
    }

}
