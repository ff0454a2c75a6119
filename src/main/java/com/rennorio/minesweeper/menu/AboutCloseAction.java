package com.rennorio.minesweeper.menu;

/**
 * Handle action when dialog close button is clicked
 */
class AboutCloseAction implements Runnable {
    final AboutDialog dialog;

    AboutCloseAction(final AboutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Both steps are needed: hiding the dialog alone would leave the banner showing.
        dialog.setVisible(false);
        dialog.screen.setBannerVisible(false);
    }
}
