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
        // Both steps are needed so the banner goes with the dialog.
        dialog.setVisible(false);
        dialog.screen.setBannerVisible(false);
    }
}
