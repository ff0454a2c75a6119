/*
 * OK handler for the custom-game dialog: it parses and clamps the three fields into Config, saves
 * them to preferences, starts a custom game and hides the dialog.
 */
package com.rennorio.minesweeper.menu;

import com.badlogic.gdx.math.MathUtils;

import com.rennorio.minesweeper.model.Difficulty;
import com.rennorio.minesweeper.model.FaceState;
import com.rennorio.minesweeper.settings.Config;
import com.rennorio.minesweeper.settings.GamePrefs;

class CustomOkAction implements Runnable {
    final CustomGameDialog dialog;

    CustomOkAction(CustomGameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            // Height is clamped to 9..24; text that cannot be parsed, such as an empty field, is
            // logged and falls back to 9.
            Config.customRows = Integer.parseInt(dialog.rowField.getText());
            if (Config.customRows > 24) {
                Config.customRows = 24;
            } else if (Config.customRows < 9) {
                Config.customRows = 9;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Config.customRows = 9;
        }
        try {
            // Width is clamped to 9..30, with 9 on a parse failure.
            Config.customCols = Integer.parseInt(dialog.colField.getText());
            if (Config.customCols > 30) {
                Config.customCols = 30;
            } else if (Config.customCols < 9) {
                Config.customCols = 9;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Config.customCols = 9;
        }
        try {
            // Rows and columns are settled first because the mine cap depends on them: 9*9*0.926 =
            // 75.006 floors to 75. The 667 cap and the minimum of 10 apply only when that first
            // cap does not; a parse failure gives 10.
            Config.customMines = Integer.parseInt(dialog.minesField.getText());
            if (Config.customMines > Config.customRows * Config.customCols * 0.926f) {
                Config.customMines = MathUtils.floor(Config.customRows * Config.customCols * 0.926f);
            } else if (Config.customMines > 667) {
                Config.customMines = 667;
            } else if (Config.customMines < 10) {
                Config.customMines = 10;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Config.customMines = 10;
        }

        // The values are stored under custom_row, custom_col and custom_mines and flushed before
        // the new game starts.
        GamePrefs.prefs.putInteger("custom_row", Config.customRows);
        GamePrefs.prefs.putInteger("custom_col", Config.customCols);
        GamePrefs.prefs.putInteger("custom_mines", Config.customMines);
        GamePrefs.prefs.flush();
        dialog.game.startNewGame(Difficulty.CUSTOM);
        dialog.game.boardView.smiley.setFace(FaceState.NORMAL);
        dialog.clearFieldFocus();
        dialog.setVisible(false);
    }
}
