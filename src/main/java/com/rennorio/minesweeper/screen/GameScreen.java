/*
 * Runs one minesweeper game on screen: it places the mines, builds a grid of cell buttons over
 * face images, and turns taps, clicks, pans, zooms and keys into reveals, flags, chords and camera
 * moves. setupScreen builds everything in a fixed order. generateBoard fills values, where 0 to 8
 * count neighbouring mines and 9 is a mine, and layoutCells turns values into cells that it stores
 * row by row. Input handlers act only in the NORMAL state and change shared fields (unrevealed,
 * minesLeft, started, state). After a reveal the state becomes CHECKING, and onUpdate then decides
 * on the next frame whether to continue, win or lose.
 */
package com.rennorio.minesweeper.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pool;

import com.rennorio.minesweeper.GameApplicationListener;
import com.rennorio.minesweeper.model.Alignment;
import com.rennorio.minesweeper.model.Difficulty;
import com.rennorio.minesweeper.model.Direction;
import com.rennorio.minesweeper.model.FaceState;
import com.rennorio.minesweeper.model.GuideState;
import com.rennorio.minesweeper.model.Platform;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.Config;
import com.rennorio.minesweeper.settings.CountdownTimer;
import com.rennorio.minesweeper.settings.GamePrefs;
import com.rennorio.minesweeper.settings.ScreenScale;
import com.rennorio.minesweeper.ui.GameBoardView;
import com.rennorio.minesweeper.ui.SmileyButton;
import com.rennorio.minesweeper.menu.AboutDialog;
import com.rennorio.minesweeper.menu.BestTimesDialog;
import com.rennorio.minesweeper.menu.CustomGameDialog;
import com.rennorio.minesweeper.menu.HelpDialog;
import com.rennorio.minesweeper.menu.MainMenuDialog;
import com.rennorio.minesweeper.menu.SaveScoreDialog;
import com.rennorio.minesweeper.ui.widget.ImageWidget;

import java.util.ArrayList;

public class GameScreen extends BaseScreen {
    /**
     * Top bar view; its mineCounter, timeCounter and smiley face are all driven from this screen.
     */
    public GameBoardView boardView = new GameBoardView(this);

    private Image boardBackground = new Image(Assets.boardBackground);
    private Group frameGroup = new Group();
    private Group cellGroup = new Group();
    /**
     * Every cell button in row-major order, so cellAt finds row r, column c at index r * columns +
     * c; filled by layoutCells and emptied by startNewGame.
     */
    private ArrayList<SmileyButton> cells = new ArrayList<SmileyButton>();
    /**
     * Scratch list that countFlagsAround refills with the unflagged in-board neighbours of one
     * cell; chordCell reads it straight after that call.
     */
    private ArrayList<SmileyButton> neighbours = new ArrayList<SmileyButton>();

    /**
     * Black tint at 0.6 alpha laid over the stage behind dialogs; a click on it goes to
     * MenuClickListener.
     */
    public Image dimOverlay = new Image(new TextureRegionDrawable(Assets.rectTint)
            .tint(new Color(0, 0, 0, 0.6f)));
    public Label pausedLabel = new Label(Assets.bundle.get("game.paused"),
            game.skin.get("styleLabel", LabelStyle.class));
    public MainMenuDialog mainMenu;
    public AboutDialog aboutDialog;
    private SaveScoreDialog saveScoreDialog;
    public BestTimesDialog bestTimesDialog;
    public CustomGameDialog customGameDialog;
    private HelpDialog helpDialog;
    /**
     * Delay between a passed win check and onGameWon; it is started for one second.
     */
    private CountdownTimer completionTimer = new CountdownTimer();
    /**
     * Cells are reused across games: layoutCells obtains them and startNewGame frees them back.
     */
    private Pool<Actor> cellPool;
    /**
     * Visible screen corners in stage coordinates, refreshed by updateCameraBounds whenever zoom
     * or camera changes; pan compares the board against them.
     */
    private Vector2 screenBottomLeft = new Vector2();
    private Vector2 screenTopRight = new Vector2();
    /**
     * Board background corners in stage coordinates, refreshed by updateBounds; pan limits and the
     * touchUp hit test use them.
     */
    private Vector2 panMin = new Vector2();
    private Vector2 panMax = new Vector2();
    private Vector2 cellPos = new Vector2();
    private Vector2 touchPos = new Vector2();

    private final float fadeTime = 0.2f;

    /**
     * Drives onUpdate and gates input; cell handlers act only in NORMAL, while GUIDE and END_GAME
     * block them.
     */
    private GuideState state;
    private Direction swipeDirection;
    /**
     * False until the first reveal or flag of a game; the time counter advances only once this is
     * true.
     */
    private boolean started;
    private int[][] values;
    private int cellSize;
    private int padding;
    private int spacing;
    private int screenWidth;
    private int screenHeight;
    /**
     * Hidden cells left; starts at rows * columns, drops by one per revealed cell, and the win
     * check compares it to mines.
     */
    private int unrevealed;
    private int topY;
    /**
     * Mines minus placed flags, shown by the mine counter; it is not clamped, so extra flags push
     * it below zero.
     */
    private int minesLeft;
    /**
     * Largest camera zoom allowed, which is the most zoomed-out view; set per level by resetView.
     */
    private float maxZoom;
    private int rows;
    private int columns;
    private int mines;
    /**
     * Most mines a free cell may already touch for generateBoard to still put a mine on it.
     */
    private int neighbourLimit;
    /**
     * Flag image that flies onto a newly flagged cell.
     */
    ImageWidget popup = new ImageWidget(Assets.flag);

    public GameScreen(GameApplicationListener app) {
        super(app, Alignment.CENTER);

        mainMenu = new MainMenuDialog(this);
        aboutDialog = new AboutDialog(this);
        saveScoreDialog = new SaveScoreDialog(this);
        bestTimesDialog = new BestTimesDialog(this);
        customGameDialog = new CustomGameDialog(this);
        helpDialog = new HelpDialog(this);

        GamePrefs.loadBeginnerRecords();
        GamePrefs.loadIntermediateRecords();
        GamePrefs.loadExpertRecords();

        setBannerVisible(false);
    }

    /**
     * The order matters: initScale sets cellSize before layoutCells uses it, generateBoard fills
     * rows, columns and values before layoutCells reads them, and resetView runs last because
     * updateBounds reads the background bounds that layoutCells sets.
     */
    @Override
    void setupScreen() {
        buildStage();
        initScale();
        addGroups();
        initPopup();
        initCellPool();
        generateBoard();
        layoutCells();
        resetView();

        // On a first run the help preference is saved and the screen opens in guide mode, whose
        // GUIDE state blocks cell input; otherwise play starts in NORMAL.
        if (!Config.helpShown) {
            GamePrefs.saveValue("help", true);
            setGuideMode(true);
        } else {
            setGuideMode(false);
        }
    }

    private void initPopup() {
        // A centred origin makes the scale animation in showFlagPopup shrink the flag around its
        // middle.
        popup.setOrigin(popup.getWidth() / 2, popup.getHeight() / 2);
        popup.setVisible(false);

        stage.addActor(popup);
    }

    /**
     * Config.landscapeSize 720 gives cellSize 68, spacing 2 and padding 10; 480 gives 45, 1 and 7;
     * any other value gives 101, 3 and 16. The screen size in pixels is cached for
     * updateCameraBounds.
     */
    private void initScale() {
        switch (Config.landscapeSize) {
            case 720:
                cellSize = 68;
                spacing = 2;
                padding = 10;
                break;
            case 480:
                cellSize = 45;
                spacing = 1;
                padding = 7;
                break;
            default:
                cellSize = 101;
                spacing = 3;
                padding = 16;
                break;
        }

        screenWidth = Gdx.graphics.getWidth();
        screenHeight = Gdx.graphics.getHeight();
    }

    /**
     * Actors draw in the order added: background, then face images, then cell buttons on top, so a
     * face shows only once its button is hidden.
     */
    private void addGroups() {
        stage.addActor(boardBackground);
        stage.addActor(frameGroup);
        stage.addActor(cellGroup);
    }

    private void initCellPool() {
        cellPool = new CellPool(this);
    }

    private void generateBoard() {
        switch (Config.level) {
            case INTERMEDIATE:
                rows = 16;
                columns = 16;
                mines = 40;
                neighbourLimit = 5;
                break;
            case EXPERT:
                rows = 16;
                columns = 30;
                mines = 99;
                neighbourLimit = 8;
                break;
            case BEGINNER:
                rows = 9;
                columns = 9;
                mines = 10;
                neighbourLimit = 3;
                break;
            default:
                rows = Config.customRows;
                columns = Config.customCols;
                mines = Config.customMines;
                neighbourLimit = 8;
                break;
        }

        // Every cell starts hidden and no flags are placed, so the counter starts at the full mine
        // count.
        unrevealed = rows * columns;
        minesLeft = mines;
        boardView.mineCounter.setValue(minesLeft);

        int[][] tempBoard = new int[rows][columns];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                tempBoard[i][j] = 0;
            }
        }

        // Each pass picks the n-th still-free cell at random; it becomes a mine (1) unless
        // too many neighbouring mines already exist, in which case it is marked -1, stays free of
        // a mine and one more pass is made
        int freeCells = rows * columns;
        // limit is the free-cell count at which the loop stops. With beginner's 81 cells and 10
        // mines it is 71, so ten passes run. Each rejected cell lowers limit by one, so a single
        // rejection makes eleven passes, and exactly mines cells end up as 1.
        int limit = freeCells - mines;
        do {
            // MathUtils.random with two ints includes both ends. The scan below counts down only
            // over cells still 0, so a randomPos of 3 picks the third untouched cell in row-major
            // order, and cells marked 1 or -1 are never picked again.
            int randomPos = MathUtils.random(1, freeCells);
            boolean inserted = false;
            freeCells--;
            for (int row = 0; row < rows && !inserted; row++) {
                for (int col = 0; col < columns; col++) {
                    if (tempBoard[row][col] == 0) {
                        --randomPos;
                        if (randomPos == 0) {
                            // Only cells equal to 1 count as mines, so rejected -1 cells do not
                            // raise a neighbour's count. On beginner, with a limit of 3, a cell
                            // that already touches four mines is rejected.
                            if (countNeighbourMines(tempBoard, row, col) <= neighbourLimit) {
                                tempBoard[row][col] = 1;
                            } else {
                                tempBoard[row][col] = -1;
                                limit--;
                            }
                            inserted = true;
                            break;
                        }
                    }
                }
            }
        } while (freeCells > limit);

        // Cells that are 0 or -1 get their neighbour-mine count and mines get 9. A free cell with
        // mines to its right and below ends up as 2.
        values = new int[rows][columns];
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < columns; col++) {
                if (tempBoard[row][col] <= 0) {
                    values[row][col] = countNeighbourMines(tempBoard, row, col);
                } else {
                    values[row][col] = 9;
                }
            }
        }
    }

    /**
     * The two offset tables pair up index by index (x is the row offset, y the column offset) to
     * give the eight surrounding cells. Off-board positions are skipped and only cells equal to 1
     * are counted.
     */
    private int countNeighbourMines(int[][] tempBoard, int row, int col) {
        int[] x = {1, 0, -1, -1, -1, 0, 1, 1};
        int[] y = {-1, -1, -1, 0, 1, 1, 1, 0};
        int count = 0;

        for (int i = 0; i < 8; i++) {
            if (x[i] + row >= 0 && x[i] + row < rows) {
                if (y[i] + col >= 0 && y[i] + col < columns) {
                    if (tempBoard[row + x[i]][col + y[i]] == 1) {
                        count++;
                    }
                }
            }
        }

        return count;
    }

    private void buildStage() {
        // The overlay is sized to the whole stage and offset by half that size, matching the
        // centred coordinates used here, with the camera at 0,0.
        dimOverlay.setBounds(-stage.getWidth() / 2, -stage.getHeight() / 2, stage.getWidth(), stage.getHeight());

        dimOverlay.addListener(new MenuClickListener(this));
        dimOverlay.setVisible(false);

        pausedLabel.setAlignment(Align.center);
        pausedLabel.setVisible(false);
        pausedLabel.setBounds(-ScreenScale.scaleSize(100), ScreenScale.scaleSize(-40), ScreenScale.scaleSize(200),
                ScreenScale.scaleSize(80));

        boardView.setPosition(-Assets.topBar.getRegionWidth() / 2, ScreenScale.scaleSize(192));

        mainMenu.setPosition(ScreenScale.scaleSize(-319), ScreenScale.scaleSize(-184));

        // Actors added later draw on top, so pausedLabel sits above every dialog and dimOverlay
        // sits above boardView but under the dialogs.
        overlayStage.addActor(boardView);
        overlayStage.addActor(dimOverlay);
        overlayStage.addActor(mainMenu);
        overlayStage.addActor(aboutDialog);
        overlayStage.addActor(saveScoreDialog);
        overlayStage.addActor(bestTimesDialog);
        overlayStage.addActor(customGameDialog);
        overlayStage.addActor(helpDialog);
        overlayStage.addActor(pausedLabel);

        boardView.layoutGuides();
    }

    private void layoutCells() {
        // Row 0 is drawn at the top. With 9 rows and cellSize 68, topY is 544 and row 8 sits at y
        // 0.
        topY = (rows - 1) * cellSize;

        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < columns; col++) {
                int y = topY - row * cellSize;
                SmileyButton cell = (SmileyButton) cellPool.obtain();
                cell.setup(row, col, values[row][col]);
                cell.setPosition(col * cellSize, y);
                cell.faceImage.setFrame(values[row][col]);
                cell.faceImage.setPosition(col * cellSize, y);
                // The face image stays in frameGroup at the same spot as its button, so hiding the
                // button reveals the face's frame.
                frameGroup.addActor(cell.faceImage);
                // Desktop maps left and right mouse buttons to separate listeners; other platforms
                // use one listener configured by the listed timings. The face image gets its own
                // listener, which can be reached once the button above it is hidden.
                if (Config.platform == Platform.desktop) {
                    cell.addListener(new RevealCellListener(this, Input.Buttons.LEFT, cell));
                    cell.addListener(new FlagCellListener(this, Input.Buttons.RIGHT, cell));
                } else {
                    cell.addListener(new CellClickListener(this, 20f, 0.4f, 0.4f, 0.15f, cell));
                }
                cell.faceImage.addListener(new QuestionCellListener(this, cell));
                cells.add(cell);
                cellGroup.addActor(cell);
            }
        }

        // Custom boards match no case and keep 0; larger preset boards are shifted further down.
        int levelOffset = 0;
        switch (Config.level) {
            case BEGINNER:
                levelOffset = 0;
                break;
            case EXPERT:
                levelOffset = ScreenScale.scaleSize(30);
                break;
            case INTERMEDIATE:
                levelOffset = ScreenScale.scaleSize(16);
                break;
        }

        // Equals columns * cellSize + spacing. With 9 columns, cellSize 68 and spacing 2 it is
        // 614, so frameMinX is -307 and the grid is centred horizontally.
        int frameWidth = (columns - 1) * cellSize + cellSize + spacing;
        int frameHeight = (rows - 1) * cellSize + cellSize + spacing;
        int frameMinX = -frameWidth / 2;
        // The grid is also lowered by half the top bar height and by levelOffset. The background
        // then extends padding beyond the grid on every side.
        int frameMinY = -frameHeight / 2 - Assets.topBar.getRegionHeight() / 2 - levelOffset;
        frameGroup.setPosition(frameMinX, frameMinY);
        cellGroup.setPosition(frameMinX, frameMinY);
        boardBackground.setBounds(frameGroup.getX() - padding, frameGroup.getY() - padding, frameWidth + padding * 2,
                frameHeight + padding * 2);
    }

    /**
     * The background is a direct stage child, so its corners are its position and its position
     * plus its size, expressed in stage units.
     */
    private void updateBounds() {
        panMin.set(0, 0);
        panMax.set(boardBackground.getWidth(), boardBackground.getHeight());

        boardBackground.localToStageCoordinates(panMin);
        boardBackground.localToStageCoordinates(panMax);
    }

    /**
     * Screen y grows downward, so the screen point (0, screenHeight) is the bottom-left corner and
     * (screenWidth, 0) is the top-right; after conversion both reflect the current zoom and camera
     * position.
     */
    private void updateCameraBounds() {
        screenBottomLeft.set(0, screenHeight);
        screenTopRight.set(screenWidth, 0);

        stage.screenToStageCoordinates(screenBottomLeft);
        stage.screenToStageCoordinates(screenTopRight);
    }

    /**
     * Custom boards pick a zoom by column count: exactly 9 gives 1, up to 16 gives 1.73 (fewer
     * than 9 also lands here), and more gives 2.15. The camera is re-centred and both bound pairs
     * are recomputed, because pan limits depend on both.
     */
    private void resetView() {
        switch (Config.level) {
            case BEGINNER:
                maxZoom = 1;
                camera.zoom = maxZoom;
                break;
            case INTERMEDIATE:
                maxZoom = 1.73f;
                camera.zoom = maxZoom;
                break;
            case EXPERT:
                maxZoom = 2.15f;
                camera.zoom = maxZoom;
                break;
            default:
                if (Config.customCols == 9) {
                    maxZoom = 1f;
                    camera.zoom = maxZoom;
                } else if (Config.customCols <= 16) {
                    maxZoom = 1.73f;
                    camera.zoom = maxZoom;
                } else {
                    maxZoom = 2.15f;
                    camera.zoom = maxZoom;
                }
                break;
        }

        camera.position.set(0, 0, 0);
        camera.update();
        updateCameraBounds();
        updateBounds();
    }

    /**
     * The three actors move together rather than the camera, so faces, buttons and background stay
     * aligned. Only the board bounds are refreshed, because the camera has not changed.
     */
    private void panBoard(float moveX, float moveY) {
        frameGroup.setPosition(frameGroup.getX() + moveX, frameGroup.getY() + moveY);
        cellGroup.setPosition(cellGroup.getX() + moveX, cellGroup.getY() + moveY);
        boardBackground.setPosition(boardBackground.getX() + moveX, boardBackground.getY() + moveY);

        updateBounds();
    }

    public Skin getSkin() {
        return game.skin;
    }

    public void hideBanner() {
        game.getServices().hideBanner();
    }

    public void setBannerVisible(boolean visible) {
        game.getServices().setBannerVisible(visible);
    }

    public void showPressedFaces() {
        for (SmileyButton cell : cells) {
            // Flagged and question-marked cells keep their marks.
            if (cell.isActive() && !cell.flagged && !cell.questionMarked) {
                cell.showFace();
            }
        }
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        // When a pan ends, the top bar shows only if the view is fully zoomed out. Beginner boards
        // never pan, so their top bar is left alone.
        if (state != GuideState.END_GAME) {
            if (Config.level != Difficulty.BEGINNER) {
                boardView.setVisible(camera.zoom == maxZoom);
            }
        }

        return true;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        if (state != GuideState.END_GAME) {
            if (Config.level != Difficulty.BEGINNER) {
                touchPos.set(x, y);
                stage.screenToStageCoordinates(touchPos);

                // The test uses strict bounds, so a release exactly on the board edge counts as
                // outside and shows the top bar. The method returns false so the touch is not
                // treated as consumed.
                if (touchPos.x > panMin.x && touchPos.x < panMax.x && touchPos.y > panMin.y
                        && touchPos.y < panMax.y) {
                    boardView.setVisible(false);
                } else {
                    boardView.setVisible(true);
                }
            }
        }

        return false;
    }

    @Override
    public boolean zoom(float initialDistance, float distance) {
        if (Config.level != Difficulty.BEGINNER) {
            // Spreading the fingers raises distance and lowers zoom, which zooms in. For example,
            // lastZoom 2 with an initial distance of 100 and a current distance of 200 gives 1.
            // Reaching maxZoom shows the top bar again in any state.
            camera.zoom = lastZoom * (initialDistance / distance);
            if (state != GuideState.END_GAME) {
                boardView.setVisible(false);
            }

            if (camera.zoom < 1) {
                camera.zoom = 1;
            } else if (camera.zoom > maxZoom) {
                camera.zoom = maxZoom;
                boardView.setVisible(true);
            }
            updateCameraBounds();
            updateBounds();
        }

        return false;
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        if (Config.level != Difficulty.BEGINNER) {
            // The larger delta picks the direction. Gesture deltas are in screen space with y
            // pointing down, so a positive deltaY is a downward swipe.
            if (Math.abs(deltaX) > Math.abs(deltaY)) {
                if (deltaX > 0) {
                    swipeDirection = Direction.RIGHT;
                } else {
                    swipeDirection = Direction.LEFT;
                }
            } else {
                if (deltaY > 0) {
                    swipeDirection = Direction.DOWN;
                } else {
                    swipeDirection = Direction.UP;
                }
            }

            // This local padding hides the field of the same name. Each case checks the board
            // bounds before the move, so a step may carry the board slightly past the limit. The
            // whole delta is applied, scaled by zoom to turn screen pixels into stage units.
            final int padding = ScreenScale.scaleSize(400);
            switch (swipeDirection) {
                case UP:
                    // Moving up is allowed while the bottom of the board is still more than
                    // padding below the top of the screen; the other cases mirror this on their
                    // own edge.
                    if (panMin.y < screenTopRight.y - padding) {
                        panBoard(deltaX * camera.zoom, -deltaY * camera.zoom);
                    }
                    break;

                case DOWN:
                    if (panMax.y > screenBottomLeft.y + padding) {
                        panBoard(deltaX * camera.zoom, -deltaY * camera.zoom);
                    }
                    break;

                case LEFT:
                    if (panMax.x > screenBottomLeft.x + padding) {
                        panBoard(deltaX * camera.zoom, -deltaY * camera.zoom);
                    }
                    break;

                default:
                    if (panMin.x < screenTopRight.x - padding) {
                        panBoard(deltaX * camera.zoom, -deltaY * camera.zoom);
                    }
                    break;
            }
        }
        return false;
    }

    /**
     * B and the back key exit. X and Z step the zoom by 0.05 within 1 and maxZoom.
     */
    @Override
    public boolean keyDown(int keycode) {
        switch (keycode) {
            case Input.Keys.B:
            case Input.Keys.BACK:
                Gdx.app.exit();
                break;

            case Input.Keys.X:
                // A smaller zoom value means zooming in. Both bound pairs are refreshed because
                // pan limits compare them.
                camera.zoom -= 0.05f;
                if (camera.zoom < 1) {
                    camera.zoom = 1;
                }
                updateCameraBounds();
                updateBounds();
                break;

            case Input.Keys.Z:
                camera.zoom += 0.05f;
                if (camera.zoom > maxZoom) {
                    camera.zoom = maxZoom;
                }
                updateCameraBounds();
                updateBounds();
                break;

            default:
                break;
        }

        return false;
    }

    @Override
    public void onUpdate(float delta) {
        switch (state) {
            case NORMAL:
                // The clock stays still until the first reveal or flag.
                if (started) {
                    boardView.timeCounter.advance(delta);
                }
                break;

            case COMPLETED:
                completionTimer.update(delta);
                // onGameWon sets END_GAME, so it runs only once, after the one-second delay.
                if (completionTimer.isFinished()) {
                    onGameWon();
                }
                break;

            case CHECKING:
                // CHECKING is set after each reveal, so the test runs on the frame after a move. A
                // move that ends the game has already set END_GAME, which skips this state.
                if (unrevealed == mines) { // Only as many cells are left hidden as there are mines
                    boolean success = true;
                    for (SmileyButton cell : cells) {
                        if (cell.isActive()) {
                            if (cell.flagged && cell.faceImage.frame != 9) { // A flag that isn't a mine
                                cell.setVisible(false);
                                cell.faceImage.setFrame(11);
                                success = false;
                            } else if (!cell.flagged && cell.faceImage.frame == 9) { // A mine that isn't a flag
                                cell.showFlag();
                            }
                        }
                    }

                    // On a win, the score is submitted in whole seconds, the clock stops, and the
                    // one-second completionTimer starts before COMPLETED hands over to onGameWon.
                    if (success) {
                        Assets.successSound.play(Config.soundVolume);
                        boardView.smiley.setFace(FaceState.HAPPY);
                        completionTimer.start(1.0f);
                        boardView.timeCounter.stopped = true;
                        game.getServices().submitScore(boardView.timeCounter.seconds);
                        state = GuideState.COMPLETED;
                    } else {
                        onGameLost();
                    }
                } else {
                    // More cells are still hidden than there are mines, so play resumes and input
                    // is accepted again.
                    state = GuideState.NORMAL;
                }
                break;

            case END_GAME:
            default:
                break;
        }
    }

    public void startNewGame(Difficulty level) {
        // A null level keeps the current level.
        if (level != null) {
            Config.level = level;
            GamePrefs.saveValue("level", level.toString());
        }

        // Face images are dropped first. Each cell's actions and listeners are then cleared before
        // it returns to the pool, so layoutCells can add fresh listeners without doubling them.
        // Children are removed only after the loop, so the list being walked is not changed during
        // it.
        frameGroup.clearChildren();
        for (Actor cell : cellGroup.getChildren()) {
            cell.clear();
            ((SmileyButton) cell).faceImage.clear();
            cellPool.free(cell);
        }
        cellGroup.clearChildren();
        cells.clear();
        generateBoard();
        layoutCells();
        // Clearing started and resetting the counter makes the clock wait for the first move of
        // the new game.
        started = false;
        boardView.timeCounter.reset();
        resetView();
        setBannerVisible(false);
        state = GuideState.NORMAL;
    }

    private SmileyButton cellAt(int row, int col) {
        // Relies on layoutCells adding cells row by row. With 30 columns, row 2 column 5 is index
        // 65.
        return cells.get(row * columns + col);
    }

    public void setGuideMode(boolean show) {
        // Guide mode hides the whole board and shows the guides, help dialog and banner. The GUIDE
        // state blocks cell handlers because they require NORMAL.
        boardBackground.setVisible(!show);
        frameGroup.setVisible(!show);
        cellGroup.setVisible(!show);
        boardView.setGuidesVisible(show);
        helpDialog.setVisible(show);
        setBannerVisible(show);

        state = show ? GuideState.GUIDE : GuideState.NORMAL;
    }

    public void showInterstitial() {
        game.getServices().showInterstitial();
    }

    public void showRewardedAd() {
        game.getServices().showRewardedAd();
    }

    public void showLeaderboards() {
        game.getServices().showLeaderboards();
    }

    public void dismissOverlay(Actor overlay) {
        dimOverlay.setVisible(false);
        overlay.setVisible(false);
    }

    private void toggleFlag(SmileyButton cell) {
        // A first flag starts the clock just as a first reveal does.
        if (!started) {
            boardView.timeCounter.stopped = false;
            started = true;
        }

        boolean wasFlagged = cell.flagged;
        cell.cycleMark();

        // A cell that was just unflagged, to a question mark or straight to blank, gives its mine
        // back to the counter.
        if (cell.flagged) {
            // Only a change into the flagged state spends a mine from the counter and plays the
            // popup.
            minesLeft--;
            showFlagPopup(cell);
        } else if (wasFlagged) {
            minesLeft++;
        }

        boardView.mineCounter.setValue(minesLeft);
    }

    private void showFlagPopup(SmileyButton cell) {
        // The cell's origin is converted to stage coordinates. The flag starts 80 scaled units
        // above the cell at double size, then over fadeTime moves onto the cell and shrinks to
        // normal size before HideRunnable runs.
        cellPos.set(cell.getOriginX(), cell.getOriginY());
        cell.localToStageCoordinates(cellPos);
        popup.setVisible(true);
        popup.setPosition(cellPos.x, cellPos.y + ScreenScale.scaleSize(80));
        popup.setScale(2.0f);
        popup.addAction(Actions.parallel(Actions.scaleTo(1, 1, fadeTime),
                Actions.sequence(Actions.moveTo(cellPos.x, cellPos.y, fadeTime),
                        Actions.run(new HideRunnable(this)))));
    }

    final void chordCell(SmileyButton cell) {
        if (state == GuideState.NORMAL) {
            // Chording applies only to a revealed cell that shows a number from 1 to 8.
            if (!cell.isActive()) {
                if (cell.faceImage.frame > 0 && cell.faceImage.frame < 9) {
                    boardView.smiley.setFace(FaceState.SURPRISE);
                    // Chording opens the neighbours only when the flag count around the number
                    // equals the number itself. Otherwise the hidden unflagged neighbours just
                    // flash as pressed.
                    if (countFlagsAround(cell.row, cell.column) == cell.faceImage.frame) {
                        Assets.surroundOpenSound.play(Config.soundVolume);
                        for (SmileyButton neighbour : neighbours) {
                            // revealAt ignores neighbours that are already revealed. A mine among
                            // them triggers onGameLost, whose END_GAME state makes the next check
                            // skip CHECKING.
                            revealAt(neighbour.row, neighbour.column);
                        }
                        if (state != GuideState.END_GAME) {
                            state = GuideState.CHECKING;
                        }
                    } else {
                        Assets.surroundBlinkSound.play(Config.soundVolume);
                        for (SmileyButton neighbour : neighbours) {
                            if (!neighbour.flagged) {
                                if (neighbour.isActive()) {
                                    neighbour.animatePress();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private int countFlagsAround(int row, int col) {
        // The list is cleared so it holds only this cell's neighbours. Revealed neighbours are
        // added too, and the callers filter them out.
        neighbours.clear();
        int[] xNeighbour = {1, 0, -1, -1, -1, 0, 1, 1};
        int[] yNeighbour = {-1, -1, -1, 0, 1, 1, 1, 0};

        int flags = 0;
        int neighbourRow, neighbourCol;
        for (int i = 0; i < 8; i++) {
            neighbourRow = row + xNeighbour[i];
            neighbourCol = col + yNeighbour[i];
            if (neighbourRow >= 0 && neighbourRow < rows) {
                if (neighbourCol >= 0 && neighbourCol < columns) {
                    SmileyButton neighbour = cellAt(neighbourRow, neighbourCol);
                    if (neighbour.flagged) {
                        flags++;
                    } else {
                        neighbours.add(neighbour);
                    }
                }
            }
        }

        return flags;
    }

    private void revealAt(int row, int col) {
        SmileyButton cell = cellAt(row, col);
        // The isActive check is what stops the recursion from revisiting a cell, so each cell
        // lowers unrevealed only once.
        if (cell.isActive()) {
            if (!cell.flagged) {
                onCellRevealed(cell);
                switch (cell.faceImage.frame) {
                    // An empty cell opens all eight in-board neighbours recursively, and numbered
                    // cells end the spread; the sound plays for every empty cell in the cascade.
                    case 0:
                        Assets.largeOpenSound.play(Config.soundVolume);
                        int[] xNeighbour = {1, 0, -1, -1, -1, 0, 1, 1};
                        int[] yNeighbour = {-1, -1, -1, 0, 1, 1, 1, 0};
                        for (int i = 0; i < 8; i++) {
                            if (xNeighbour[i] + row >= 0 && xNeighbour[i] + row < rows) {
                                if (yNeighbour[i] + col >= 0 && yNeighbour[i] + col < columns) {
                                    revealAt(xNeighbour[i] + row, yNeighbour[i] + col);
                                }
                            }
                        }
                        break;

                    // Reached only through chording, since flood fill stops at numbered cells and
                    // revealCell handles a directly clicked mine itself. Frame 10 marks the mine that
                    // was hit.
                    case 9:
                        cell.faceImage.setFrame(10);
                        onGameLost();
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * With flagMode on, the primary and alternate actions swap, so a primary tap flags instead of
     * revealing.
     */
    final void onCellClick(SmileyButton cell) {
        if (state == GuideState.NORMAL) {
            if (cell.isActive()) {
                if (!Config.flagMode) {
                    revealCell(cell);
                } else {
                    toggleFlag(cell);
                }
            }
        }
    }

    final void onCellAltClick(SmileyButton cell) {
        if (state == GuideState.NORMAL) {
            if (cell.isActive()) {
                if (!Config.flagMode) {
                    toggleFlag(cell);
                } else {
                    revealCell(cell);
                }
            }
        }
    }

    private void revealCell(SmileyButton cell) {
        // Flagged cells cannot be revealed.
        if (!cell.flagged) {
            if (!started) {
                boardView.timeCounter.stopped = false;
                started = true;
            }

            // A directly clicked mine is counted as revealed and shown as frame 10 before the game
            // is lost.
            if (cell.faceImage.frame == 9) {
                onCellRevealed(cell);
                cell.faceImage.setFrame(10);
                onGameLost();
            } else {
                boardView.smiley.setFace(FaceState.SURPRISE);
                revealAt(cell.row, cell.column);
            }

            // A loss has already set END_GAME, which must not be overwritten, or the next frame
            // would run the win check.
            if (state != GuideState.END_GAME) {
                state = GuideState.CHECKING;
            }
        }
    }

    /**
     * END_GAME stops the clock updates in onUpdate and blocks all cell handlers. The top bar is
     * forced visible whatever the zoom.
     */
    private void onGameLost() {
        Assets.boomSound.play(Config.soundVolume);
        revealMines();
        boardView.smiley.setFace(FaceState.SAD);
        boardView.timeCounter.stopped = true;
        boardView.setVisible(true);

        state = GuideState.END_GAME;
    }

    private void onCellRevealed(SmileyButton cell) {
        // Hiding the button exposes the face image under it.
        cell.setVisible(false);
        unrevealed--;
    }

    private void revealMines() {
        for (SmileyButton cell : cells) {
            // Hidden mines without a flag are exposed and correct flags stay in place. Flags on
            // cells without a mine are replaced by frame 11.
            if (cell.isActive() && cell.faceImage.frame == 9) {
                if (!cell.flagged) {
                    cell.setVisible(false);
                }
            } else if (cell.isActive() && cell.faceImage.frame != 9 && cell.flagged) {
                cell.setVisible(false);
                cell.faceImage.setFrame(11);
            }
        }
    }

    private void onGameWon() {
        // The save dialog opens only when the time beats the slowest stored record for the level;
        // custom games never offer it.
        switch (Config.level) {
            case INTERMEDIATE:
                if (boardView.timeCounter.seconds < GamePrefs.getSlowestIntermediateTime()) {
                    saveScoreDialog.show(overlayStage, boardView.timeCounter.seconds);
                }
                break;
            case EXPERT:
                if (boardView.timeCounter.seconds < GamePrefs.getSlowestExpertTime()) {
                    saveScoreDialog.show(overlayStage, boardView.timeCounter.seconds);
                }
                break;
            case BEGINNER:
                if (boardView.timeCounter.seconds < GamePrefs.getSlowestBeginnerTime()) {
                    saveScoreDialog.show(overlayStage, boardView.timeCounter.seconds);
                }
                break;
            default:
                break;

        }

        setBannerVisible(true);
        boardView.setVisible(true);
        showInterstitial();
        // Ending in END_GAME stops onUpdate from doing anything further until a new game starts.
        state = GuideState.END_GAME;
    }
}
