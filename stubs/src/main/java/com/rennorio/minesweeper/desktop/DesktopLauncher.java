/*
 * STAND-IN for the phone launcher (not part of the game): it starts the game on libGDX's LWJGL3
 * desktop backend and hands it the stand-in services and activity callback, which print each call.
 * The platform's store app is stood in for the same way: a store link is printed, not opened.
 */
package com.rennorio.minesweeper.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Net;

import com.rennorio.minesweeper.GameApplicationListener;

public class DesktopLauncher {

    public static void main(String[] args) {
        final Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Minesweeper");
        config.setWindowedMode(1280, 720);
        new Lwjgl3Application(new GameApplicationListener(new PrintingServices(),
                value -> System.out.println("[activity] a(" + value + ")")) {
            @Override
            public void create() {
                // libGDX opens the URI; this only prints it and always returns true.
                Gdx.net = new Lwjgl3Net(config) {
                    @Override
                    public boolean openURI(String uri) {
                        System.out.println("[store] open " + uri);
                        return true;
                    }
                };
                super.create();
            }
        }, config);
    }
}
