package com.rennorio.minesweeper.menu;

/**
 * Handle action when dialog close button is clicked
 */
class BestTimesCloseAction implements Runnable {
    final BestTimesDialog dialog;

    BestTimesCloseAction(final BestTimesDialog dialog) {
        this.dialog = dialog;
    }

    public void run() {
        // Both steps are needed so the game screen stops treating a dialog as shown.
        dialog.b(false);
        dialog.app.setDialogShown(false);
    }
}
