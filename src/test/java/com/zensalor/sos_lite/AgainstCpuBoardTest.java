/*
 * Robolectric tests that drive the real app: each test starts MainActivity, takes the board
 * fragment it shows, and plays it through clicks on the letter buttons and grid boxes. Positions
 * are laid out straight into the game model and box texts with preset, bypassing scoring. Outcomes
 * are read from the model's values and scores, the score views, the toasts shown so far, box
 * background resources and MediaPlayer states. The computer's reply is checked straight after the
 * tap that triggers it, with no further looper idling.
 */
package com.zensalor.sos_lite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AgainstCpuBoardTest {

    private MainActivity activity;
    private Against_CPU_Board board;

    @Before
    public void startTheApp() {
        // Robolectric's MediaPlayer knows no media until it is told; the sounds are then playable.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the pending main-looper work, including the fragment commit, so the board can be
        // found.
        shadowOf(Looper.getMainLooper()).idle();
        board = (Against_CPU_Board) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Boxes are indexed row by row on an 8-wide grid, so box i sits at row i/8, column i%8.
     */
    private TextView box(int i) {
        return board.gridView.getChildAt(i).findViewById(R.id.box_text);
    }

    /** Lays out a position: one character a box, '.' empty, 'O' or 'S'. */
    private void preset(String cells) {
        for (int i = 0; i < 64; i++) {
            char c = cells.charAt(i);
            if (c != '.') {
                board.my_game.setBoardValue(i, c == 'S' ? 2 : 1);
                box(i).setText(String.valueOf(c));
            }
        }
    }

    /**
     * The letter is chosen first because the box click places whatever letter is currently
     * selected.
     */
    private void tap(int i, View letterButton) {
        letterButton.performClick();
        box(i).performClick();
    }

    /**
     * Reads the text of each toast's custom layout in the order shown; lastToast fails if no toast
     * was shown.
     */
    private List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            texts.add(((TextView) t.getView().findViewById(R.id.toast_text)).getText().toString());
        }
        return texts;
    }

    private String lastToast() {
        List<String> texts = toasts();
        return texts.get(texts.size() - 1);
    }

    private int filled() {
        return 64 - board.my_game.find_FreeBoxesNumber();
    }

    /**
     * The drawable a box was created from shows its state: board_box_random for a plain placed
     * letter, rounded_shadow for a box in a scored line.
     */
    private int background(int i) {
        return shadowOf(box(i).getBackground()).getCreatedFromResId();
    }

    private String winnerLine(String player) {
        return activity.getString(R.string.winner) + player + activity.getString(R.string.nd_player_won_the_match);
    }

    private static boolean started(MediaPlayer player) {
        return shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED;
    }

    @Test
    public void startOpensAnEmptyBoardAgainstTheComputer() {
        assertEquals(64, board.gridView.getChildCount());
        for (int i = 0; i < 64; i++) {
            assertEquals("", box(i).getText().toString());
            assertEquals(0, board.my_game.boardValues[i]);
        }
        assertEquals("0", board.tv1.getText().toString());
        assertEquals("0", board.tv2.getText().toString());
        assertEquals(View.VISIBLE, board.btn_s.getVisibility());
        assertEquals(View.VISIBLE, board.btn_o.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.m_home_button).getVisibility());
    }

    @Test
    public void letterButtonsClickAnimateAndChooseTheLetter() {
        board.btn_s.performClick();
        assertEquals("S", board.selection);
        assertTrue(started(board.myRadio));
        assertNotNull(board.btn_s.getAnimation());

        board.btn_o.performClick();
        assertEquals("O", board.selection);
    }

    /**
     * A second tap on a taken box must change nothing in the model, play the warning sound and ask
     * for another box.
     */
    @Test
    public void tapPlacesTheLetterOnceAndRefusesATakenBox() {
        tap(0, board.btn_s);
        assertEquals("S", box(0).getText().toString());
        assertEquals(2, board.my_game.boardValues[0]);
        assertEquals(R.drawable.board_box_random, background(0));

        int[] before = board.my_game.boardValues.clone();
        tap(0, board.btn_o);
        assertEquals("S", box(0).getText().toString());
        assertArrayEquals(before, board.my_game.boardValues);
        assertTrue(started(board.warn_sound));
        assertEquals(activity.getString(R.string.pick_another_box), lastToast());
    }

    /**
     * The preset holds S at 0, O at 1 and 10, and S at 18. An S at 2 completes both lines in one
     * tap, for two points and five highlighted boxes, and the player keeps the turn.
     */
    @Test
    public void sosScoresEveryLineMadeAndKeepsTheTurn() {
        // S at 2 completes row 0-1-2 and column 2-10-18 at once.
        preset("SO........O.......S" + ".".repeat(45));
        tap(2, board.btn_s);
        assertEquals(2, board.my_game.scoreA);
        assertEquals("2", board.tv1.getText().toString());
        for (int i : new int[] {0, 1, 2, 10, 18}) {
            assertEquals(R.drawable.rounded_shadow, background(i));
        }
        assertTrue(board.isPlayersTurn);
        assertEquals(5, filled());
    }

    /** Scores a fresh board that holds only S, O, S in the three given boxes. */
    private int scoreOfSos(int first, int middle, int last) {
        Against_CPU_Board.SOS_Game game = board.new SOS_Game(true);
        game.setBoardValue(first, 2);
        game.setBoardValue(middle, 1);
        game.setBoardValue(last, 2);
        return game.Scan_Score();
    }

    /**
     * The last four triples each wrap past a row end. For example, 6-15-24 is row 0 column 6, row
     * 1 column 7, then row 3 column 0.
     */
    @Test
    public void scanScoreFindsEachDirectionButNotAcrossARowEnd() {
        assertEquals(1, scoreOfSos(0, 1, 2));
        assertEquals(1, scoreOfSos(0, 8, 16));
        assertEquals(1, scoreOfSos(0, 9, 18));
        assertEquals(1, scoreOfSos(2, 9, 16));
        assertEquals(0, scoreOfSos(6, 7, 8));
        assertEquals(0, scoreOfSos(7, 8, 9));
        assertEquals(0, scoreOfSos(1, 8, 15));
        assertEquals(0, scoreOfSos(6, 15, 24));
    }

    /**
     * The player's O at 63 scores nothing. The computer answers with S at 2 for one point,
     * announces its extra turn and moves once more. That gives five filled boxes before the turn
     * returns to the player.
     */
    @Test
    public void computerTakesTheScoringMoveAndPlaysAgain() {
        preset("SO" + ".".repeat(62));
        tap(63, board.btn_o);
        assertTrue(toasts().contains(activity.getString(R.string.second_players_turn)));
        assertEquals(2, board.my_game.boardValues[2]);
        assertEquals(1, board.my_game.scoreB);
        assertEquals("1", board.tv2.getText().toString());
        assertEquals(5, filled());
        assertTrue(board.isPlayersTurn);
        assertEquals(activity.getString(R.string.first_players_turn), lastToast());
    }

    /**
     * The sums check that boxes 1 and 2 stay empty, and that exactly one of 60 and 62 holds an O.
     */
    @Test
    public void computerChoosesAMoveThatGivesNoScoreAway() {
        // Either letter in box 1 or 2, or an S in box 60 or 62, lets the player finish an S-O-S.
        preset("S..S" + "O".repeat(56) + ".O..");
        tap(63, board.btn_o);
        assertEquals(0, board.my_game.boardValues[1] + board.my_game.boardValues[2]);
        assertEquals(1, board.my_game.boardValues[60] + board.my_game.boardValues[62]);
    }

    /**
     * Boxes 1 and 2 are the only free ones left and either gives a score away, yet the computer
     * still fills one of them. That makes 61 preset boxes, plus the player's and the computer's:
     * 63.
     */
    @Test
    public void computerPlaysARandomFreeBoxWhenEveryMoveGivesOneAway() {
        preset("S..S" + "O".repeat(59) + ".");
        tap(63, board.btn_o);
        assertEquals(63, filled());
        assertTrue(board.isPlayersTurn);
    }

    /**
     * The player's O fills the board with no score on either side, and the expected toast names
     * player 1. Afterwards the letter buttons stop taking clicks, and a box tap only warns that
     * the game is finished.
     */
    @Test
    public void fullBoardFromThePlayerEndsTheGame() {
        preset("O".repeat(63) + ".");
        tap(63, board.btn_o);
        assertEquals(winnerLine("1"), lastToast());
        assertFalse(board.btn_s.isClickable());
        assertFalse(board.btn_o.isClickable());

        box(0).performClick();
        assertTrue(started(board.warn_sound));
        assertEquals(activity.getString(R.string.single_finished), lastToast());
    }

    /**
     * The preset SOS earns no points, so scoreB is set by hand. The computer's O in the last box
     * ends the game 1 to 0 for player 2, and the selection resets to "x".
     */
    @Test
    public void computerFillsTheLastFreeBoxAndEndsTheGame() {
        board.my_game.scoreB = 1;
        preset("SOS" + "O".repeat(59) + "..");
        tap(62, board.btn_o);
        assertEquals(1, board.my_game.boardValues[63]);
        assertEquals(winnerLine("2"), lastToast());
        assertEquals("x", board.selection);
    }

    @Test
    public void longPressShowsTheLetterInHandAndTheBoxCode() {
        preset(".....S" + ".".repeat(58));
        box(5).performLongClick();
        assertEquals("O  2", lastToast());
    }

    @Test
    public void savedBoardLoadsBack() {
        board.my_game.setBoardValue(0, 1);
        board.my_game.setBoardValue(63, 2);
        String saved = board.my_game.saveGameDataString();
        assertTrue(saved.startsWith("1&&0&&") && saved.endsWith("0&&2&&"));

        Against_CPU_Board.SOS_Game loaded = board.new SOS_Game(true);
        loaded.loadBoardValues(saved);
        assertArrayEquals(board.my_game.boardValues, loaded.boardValues);
    }

    @Test
    public void loadKeepsCellsWhoseEntryIsMissingOrNotANumber() {
        Against_CPU_Board.SOS_Game game = board.new SOS_Game(true);
        game.setBoardValue(1, 2);
        game.setBoardValue(2, 1);
        game.loadBoardValues("1&&x");
        assertEquals(1, game.boardValues[0]);
        assertEquals(2, game.boardValues[1]);
        assertEquals(1, game.boardValues[2]);
    }
}
