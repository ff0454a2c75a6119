/*
 * Runnable that hides the help dialog and switches guide mode off on the dialog's GameScreen.
 */
package com.rennorio.minesweeper.menu;

class HelpCloseAction implements Runnable {

    final HelpDialog dialog;

    HelpCloseAction(final HelpDialog pDialog) {
        dialog = pDialog;
    }

    @Override
    public void run() {
        dialog.setVisible(false);
        dialog.game.setGuideMode(false);
    }

}
