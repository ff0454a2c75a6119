package com.rennorio.minesweeper.ui.widget;

// Consumes every touch so it does not reach actors behind the overlay
class TouchCatcher extends c.a.a.g.a.h {

    final OverlayScreen owner;


    TouchCatcher(OverlayScreen owner) {
        this.owner = owner;
    }


    @Override
    public boolean a(c.a.a.g.a.f_2 event, float x, float y, int pointer, int button) {
        // Returning true stops the press from reaching anything underneath.
        return true;
    }

}
