package com.rennorio.minesweeper;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessNet;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import com.rennorio.minesweeper.callback.AdController;
import com.rennorio.minesweeper.screen.BaseScreen;
import com.rennorio.minesweeper.screen.GameScreen;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.Config;
import com.rennorio.minesweeper.settings.GamePrefs;
import com.rennorio.minesweeper.ui.DigitDisplay;
import com.rennorio.minesweeper.ui.SmileyButton;
import com.rennorio.minesweeper.ui.widget.ImageWidget;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Starts the game as the launcher does, on the headless backend with a do-nothing GL, and drives
 * it as input does: touches and keys go into the input processor the game installed.
 */
public class GameHarness {
    /**
     * Must match the game's preferences name, so restart reads what the last run flushed.
     */
    public static final String PREFS = "com.rennorio.minesweeper.prefs";
    public static boolean exited;
    public static String openedUri;
    private static float delta;
    private static InputProcessor input;

    /** Every call the game made on its services and activity callback, with its value. */
    public final List<String> calls = new ArrayList<String>();
    public final GameApplicationListener game;
    public final GameScreen screen;

    static {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // -1 keeps the backend's own loop from rendering, so frames run only when a test calls
        // render.
        config.updatesPerSecond = -1;
        // The empty listener only sets up the backend; the game's listener is driven by hand, and
        // exit is recorded, not performed.
        new HeadlessApplication(new ApplicationAdapter() { }, config) {
            @Override
            public void exit() {
                exited = true;
            }
        };
        // Installed after the backend so it replaces whatever GL the backend set.
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(),
                new Class<?>[] {GL20.class}, GameHarness::gl);
        Gdx.graphics = new MockGraphics() {
            @Override
            public int getWidth() {
                return 1280;
            }

            @Override
            public int getHeight() {
                return 720;
            }

            @Override
            public int getBackBufferWidth() {
                return 1280;
            }

            @Override
            public int getBackBufferHeight() {
                return 720;
            }

            @Override
            public float getDeltaTime() {
                return delta;
            }
        };
        Gdx.input = new MockInput() {
            @Override
            public void setInputProcessor(InputProcessor processor) {
                input = processor;
            }

            @Override
            public InputProcessor getInputProcessor() {
                return input;
            }
        };
        Gdx.net = new HeadlessNet(config) {
            @Override
            public boolean openURI(String uri) {
                openedUri = uri;
                return true;
            }
        };
    }

    /** A GL that compiles every shader and hands out names; it draws nothing. */
    private static Object gl(Object proxy, Method method, Object[] args) {
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof IntBuffer) {
                    ((IntBuffer) arg).put(0, method.getName().equals("glGetIntegerv") ? 4096 : 1);
                }
            }
        }
        Class<?> type = method.getReturnType();
        if (type == int.class) {
            // glGetError reports no error; other int returns are non-zero names.
            return method.getName().equals("glGetError") ? 0 : 1;
        }
        // Strings such as info logs come back empty.
        return type == boolean.class ? false : type == float.class ? 0f : type == String.class ? "" : null;
    }

    /** The first run on this machine: no settings and no best times yet. */
    public static GameHarness firstRun() {
        // With "help" gone too, the guide shows as on a first install.
        GamePrefs.prefs.clear();
        GamePrefs.prefs.flush();
        return new GameHarness();
    }

    /** A run after the guide was seen once, with no other settings. */
    public static GameHarness start() {
        GamePrefs.prefs.clear();
        // "help" true stands for the guide having been seen.
        GamePrefs.prefs.putBoolean("help", true);
        GamePrefs.prefs.flush();
        return new GameHarness();
    }

    /** The next run: only what the last one flushed to disk is kept, Config starts from its defaults. */
    public static GameHarness restart() {
        // A fresh preferences object rereads the file, dropping anything a run set without
        // flushing.
        GamePrefs.prefs = new HeadlessPreferences(PREFS, ".prefs/");
        // Config is static and outlives a run, so the name is put back by hand.
        Config.playerName = "";
        return new GameHarness();
    }

    private GameHarness() {
        AdController services = (AdController) Proxy.newProxyInstance(AdController.class.getClassLoader(),
                new Class<?>[] {AdController.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : " " + args[0]));
                    return null;
                });
        game = new GameApplicationListener(services, value -> calls.add("activity " + value));
        exited = false;
        openedUri = null;
        // Seed 7 fixes the board, so find returns the same cells on every run.
        MathUtils.random.setSeed(7);
        game.create();
        // Loading may take many frames; if it never reaches GameScreen within 20 s the cast below
        // throws.
        long end = System.currentTimeMillis() + 20000;
        while (!(screen() instanceof GameScreen) && System.currentTimeMillis() < end) {
            render(0.016f);
        }
        screen = (GameScreen) screen();
        render(0.016f);
    }

    private static BaseScreen screen() {
        // Relies on the game's processor order: 0 the overlay stage, 2 the current screen.
        return (BaseScreen) ((InputMultiplexer) input).getProcessors().get(2);
    }

    /** One frame of the given length. */
    public void render(float seconds) {
        delta = seconds;
        game.render();
    }

    public InputProcessor input() {
        return input;
    }

    public void touchDown(Actor actor) {
        // The centre is turned into screen coordinates, y down, which is what the input processor
        // expects.
        Vector2 at = actor.localToScreenCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        input.touchDown((int) at.x, (int) at.y, 0, 0);
    }

    public void touchUp(Actor actor) {
        Vector2 at = actor.localToScreenCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        input.touchUp((int) at.x, (int) at.y, 0, 0);
    }

    /** Touches the middle of the actor and lets go, then lets the game run a frame. */
    public void tap(Actor actor) {
        touchDown(actor);
        touchUp(actor);
        render(0.016f);
    }

    /** Holds the actor past the cells' long-press time. */
    public void longPress(Actor actor) throws InterruptedException {
        touchDown(actor);
        // No loop thread runs posted runnables, so the long-press timer task only runs when
        // executeRunnables is called after the wait.
        Thread.sleep(600);
        ((HeadlessApplication) Gdx.app).executeRunnables();
        touchUp(actor);
        render(0.016f);
    }

    /** Taps a menu item and lets its 0.1 s highlight run out. */
    public void choose(Actor item) {
        tap(item);
        render(0.2f);
        render(0.016f);
    }

    /** Wins the game with the clock at the given seconds, and waits out the second after a win. */
    public void win(int seconds) {
        tap(find(cell -> !mine(cell)));
        for (int i = 0; i < seconds; i++) {
            render(1f);
        }
        clearBoard();
        // 1.1 s outlasts the second before the dialog; the next frame lets it show.
        render(1.1f);
        render(0.016f);
    }

    /** Touches the field and types over whatever it held. */
    public void retype(Actor field, String text) {
        tap(field);
        // Twelve backspaces and twelve deletes clear up to twelve characters on each side of the
        // cursor before the new text.
        type("\b\b\b\b\b\b\b\b\b\b\b\b\u007f\u007f\u007f\u007f\u007f\u007f\u007f\u007f\u007f\u007f\u007f\u007f" + text);
    }

    public Stage overlayStage() {
        return (Stage) ((InputMultiplexer) input).getProcessors().get(0);
    }

    public float zoom() {
        return ((OrthographicCamera) screen.getStage().getCamera()).zoom;
    }

    /** Opens the game menu from the top bar and chooses the item with the bundle's text. */
    public void menu(String key) {
        tap(barButton(1));
        choose(labelled(screen.mainMenu, Assets.bundle.get(key)));
    }

    public void key(int keycode) {
        input.keyDown(keycode);
        render(0.016f);
    }

    public void type(String text) {
        for (char c : text.toCharArray()) {
            input.keyTyped(c);
        }
        render(0.016f);
    }

    public List<SmileyButton> cells() {
        List<SmileyButton> cells = new ArrayList<SmileyButton>();
        // Stage child 2 is the board; every child there must be a SmileyButton.
        for (Actor cell : ((Group) screen.getStage().getRoot().getChildren().get(2)).getChildren()) {
            cells.add((SmileyButton) cell);
        }
        return cells;
    }

    /** The cell at a row and column. */
    public SmileyButton cell(int row, int col) {
        for (SmileyButton cell : cells()) {
            if (cell.row == row && cell.column == col) {
                return cell;
            }
        }
        // Null off the board, which is how neighbours drops the edges.
        return null;
    }

    /** The cells around one, edges left out. */
    public List<SmileyButton> neighbours(SmileyButton cell) {
        List<SmileyButton> around = new ArrayList<SmileyButton>();
        for (int row = cell.row - 1; row <= cell.row + 1; row++) {
            for (int col = cell.column - 1; col <= cell.column + 1; col++) {
                SmileyButton other = cell(row, col);
                if (other != null && other != cell) {
                    around.add(other);
                }
            }
        }
        return around;
    }

    /** The first cell that matches, in reading order. */
    public SmileyButton find(Predicate<SmileyButton> test) {
        for (SmileyButton cell : cells()) {
            if (test.test(cell)) {
                return cell;
            }
        }
        return null;
    }

    public static boolean mine(SmileyButton cell) {
        return cell.faceImage.frame == 9;
    }

    /** Opens every safe cell still hidden, one tap each, as a player clears the board. */
    public void clearBoard() {
        for (SmileyButton cell : cells()) {
            // A zero can flood cells later in the list, so each is checked when reached, not up
            // front.
            if (cell.isActive() && !mine(cell)) {
                tap(cell);
            }
        }
    }

    /** The top bar button at its place among the bar's children (1 menu, 4 flag, 5 pause). */
    public Actor barButton(int index) {
        return screen.boardView.getChildren().get(index);
    }

    /** The three digits a counter shows, 10 standing for the minus sign. */
    public static int[] digits(DigitDisplay display) {
        int[] digits = new int[3];
        for (int i = 0; i < 3; i++) {
            // Compared by identity; -1 when the texture is no digit region.
            digits[i] = Assets.digitRegions.indexOf((AtlasRegion)
                    ((ImageWidget) display.getChildren().get(i + 1)).texture, true);
        }
        return digits;
    }

    public static int value(DigitDisplay display) {
        int[] digits = digits(display);
        // Only for non-negative values: the minus sign reads as 10, so -1 would come out as 1001.
        return digits[0] * 100 + digits[1] * 10 + digits[2];
    }

    /** Every text a label or button under the actor shows, shown or not. */
    public static List<String> texts(Actor actor) {
        List<String> texts = new ArrayList<String>();
        for (Label label : all(actor, Label.class)) {
            texts.add(label.getText().toString());
        }
        return texts;
    }

    /** The first actor of the type on the overlay stage, where the top bar and dialogs are. */
    public <T> T overlay(Class<T> type) {
        for (Actor actor : overlayStage().getRoot().getChildren()) {
            if (type.isInstance(actor)) {
                return type.cast(actor);
            }
        }
        return null;
    }

    /** Every actor of the type under the actor, in drawing order. */
    public static <T> List<T> all(Actor actor, Class<T> type) {
        List<T> found = new ArrayList<T>();
        // The actor itself counts, before its children.
        if (type.isInstance(actor)) {
            found.add(type.cast(actor));
        }
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                found.addAll(all(child, type));
            }
        }
        return found;
    }

    /** The first label under the actor that reads the text. */
    public static Actor labelled(Actor actor, String text) {
        for (Label label : all(actor, Label.class)) {
            if (label.getText().toString().equals(text)) {
                return label;
            }
        }
        return null;
    }
}
