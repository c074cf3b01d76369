/*
 * Runs an SOS game on an n by n grid where a human places S or O and the computer replies on the
 * same board. The S and O buttons set the pending letter. Tapping an empty cell writes it to the
 * cell's TextView and to SOS_Game's integer board, rescans for SOS lines, updates the human's
 * score and picks the next turn. On the computer's turn, mComputerPlays chooses a cell and letter
 * and play_you_moron applies them under the same rules, repeating while the computer keeps
 * scoring. Fields such as selection, isPlayersTurn and my_game are shared by the buttons, cells
 * and model.
 */
package com.zensalor.sos_lite;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

public class Against_CPU_Board extends Fragment implements View.OnClickListener{

    GridView gridView;
    GridAdapter adapter;
    TextView tv1, tv2;
    View rootView;
    /**
     * warn_sound plays when a tap is rejected; myRadio is the click sound and is recreated often,
     * so it is not a single long-lived player.
     */
    MediaPlayer  warn_sound, myRadio;
    Toast toast;
    Button btn_s, btn_o;
    /**
     * Letter the next placement writes: "O" or "S" from the buttons, or "x" once the game has
     * ended, which makes cell taps only warn.
     */
    String selection = "O";
    /**
     * Side length of the square board; the grid, the adapter count and every SOS_Game index use
     * n*n cells numbered row by row, so cell i sits in row i/n and column i%n.
     */
    int n = 8;

    /**
     * Live game model read by the cells and the computer; sim_game is later pointed at this same
     * object.
     */
    SOS_Game my_game = new SOS_Game(true);
    SOS_Game sim_game = new SOS_Game(true);

    /**
     * isPlayersTurn true means the human moves next; scored_this_turn is set when a move raised
     * the total SOS count and is reset after each turn switch.
     */
    boolean isPlayersTurn = true ;
    boolean scored_this_turn = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myRadio= MediaPlayer.create(getActivity(), R.raw.down);
        warn_sound = MediaPlayer.create(getActivity(), R.raw.donotpressthisbutton);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.my_gameboard, container, false);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;

        gridView = view.findViewById(R.id.my_grid);
        gridView.setNumColumns(n);
        adapter = new GridAdapter();
        gridView.setAdapter(adapter);

        tv2 = view.findViewById(R.id.scoreB);
        tv1 = view.findViewById(R.id.scoreA);

        btn_o = view.findViewById(R.id.o_button);
        btn_s = view.findViewById(R.id.s_button);

        btn_o.setOnClickListener(this);
        btn_s.setOnClickListener(this);

        view.findViewById(R.id.m_home_button).setVisibility(View.GONE);
        myRadio= MediaPlayer.create(getActivity(), R.raw.down);

    }

    @Override
    public void onClick(View view) {
        // Releasing and recreating the player before start makes each tap play the click sound
        // from its beginning, even if the previous one is still playing.
        myRadio.release();
        myRadio = MediaPlayer.create(getActivity(), R.raw.down);
        myRadio.start();
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_scale);
        switch (view.getId()){
            case R.id.o_button: {
                selection = "O";
                break;
            }
            case R.id.s_button: {
                selection = "S";
                break;
            }

        }
        // The tapped view is animated whatever its id; an id other than the two buttons leaves
        // selection unchanged.
        view.startAnimation(animation);
    }

    /**
     * Serves n*n cells whose item and id are just the position; all cell state lives in SOS_Game
     * and in the cell TextViews, not in adapter data.
     */
    class GridAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return n * n; // get grid cell number
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A freshly inflated cell gets a ViewHolder whose constructor stores itself as the
            // view's tag, so the tag read below is set for every view this adapter creates.
            if(convertView == null){
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.boad_box, parent, false);
                new ViewHolder(convertView);
            }

            ViewHolder vh = (ViewHolder) convertView.getTag();
            vh.set(position);

            return convertView;
        }


    }

    /**
     * Per-cell holder that also handles taps: a short tap places the human's letter and may
     * trigger the computer's reply, a long tap shows the pending letter and the stored board
     * value.
     */
    class ViewHolder implements View.OnClickListener , View.OnLongClickListener{
        TextView tv;
        ImageView box;
        int myBoxNumber;


        public ViewHolder(View view) {
            tv = view.findViewById(R.id.box_text);
            box = view.findViewById(R.id.box_image);
            view.setTag(this);
        }

        public void set(int position) {

            myBoxNumber = position;
            // Cell size is the screen width divided by n+2; for a 1080-pixel-wide screen and n = 8
            // each cell is 108 pixels square.
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int bw = width/(n+2);

            // Each bind repaints every cell listed in my_game.scoredBoxes with the last_scored
            // background, not only this one.
            setBoardScored();

            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.RED);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            tv.setWidth(bw);
            tv.setHeight(bw);

            tv.setOnLongClickListener(this);
            tv.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {

            // "x" is set when the board fills, so any tap after the end only plays the warning
            // sound.
            if(selection.equals("x")){
                warn_sound.start();
                myWarning(getString(R.string.single_finished));
                return;
            }


            // Only a cell whose text is neither O nor S, with a letter selected, can be played;
            // board value 2 stands for S and 1 for O.
            if(!(getMyText().equals("O")) && !(getMyText().equals("S")) && !selection.isEmpty()){

                myRadio.start();
                tv.setText(selection);
                tv.setBackgroundResource(R.drawable.board_box_random);


                if(selection.equals("S")) {
                    my_game.setBoardValue(myBoxNumber, 2);
                }

                if(selection.equals("O")){
                    my_game.setBoardValue(myBoxNumber, 1);
                }

                // Scan_Score counts every SOS on the board, so comparing it with the sum of both
                // scores tells whether this move formed a new SOS; e.g. scores 2 and 1 with a scan
                // of 4 mark the turn as scoring.
                int this_sos = my_game.Scan_Score();
                int score_then = my_game.scoreA + my_game.scoreB;
                if(this_sos > score_then)
                {
                    scored_this_turn = true;
                }
                // The human's score is the board total minus the computer's score; continuing the
                // example, scoreA becomes 4 - 1 = 3.
                my_game.scoreA = my_game.Scan_Score() - my_game.scoreB;
                tv1.setText(String.valueOf(my_game.scoreA));
                ArrayList<Integer> temp = my_game.scoredBoxes;

                for (int i=0; i<temp.size(); i++){
                    getAnyTextBox(temp.get(i)).setBackgroundResource(R.drawable.rounded_shadow);
                }

                // A scoring move flips the turn twice so the same player moves again; otherwise it
                // flips once to the other player.
                if(scored_this_turn){
                    isPlayersTurn = !isPlayersTurn;
                }
                isPlayersTurn = !isPlayersTurn;
                scored_this_turn = false;

                if(my_game.isFinished()){
                    // Ties go to player 1 because only a strictly smaller scoreA names player 2;
                    // e.g. 5 to 5 announces player 1.
                    String winner = (my_game.scoreA<my_game.scoreB)?("2"):("1");
                    myWarning(getString(R.string.winner) + winner + getString(R.string.nd_player_won_the_match));
                    // Setting selection to "x" and disabling both buttons locks the board for the
                    // rest of this fragment's life.
                    selection = "x";
                    btn_o.setClickable(false);
                    btn_s.setClickable(false);
                }

                // The computer moves at once, inside the same tap handler, when the turn passed to
                // it and the game has not ended.
                if(!isPlayersTurn && !selection.equals("x")){
                    myWarning(getString(R.string.second_players_turn));
                    mComputerPlays();
                }
            }
            else{
                warn_sound.start();
                myWarning(getString(R.string.pick_another_box));
            }
        }

        /**
         * Picks the computer's cell and letter, writing the letter into selection before calling
         * play_you_moron, which reads it.
         */
        public void mComputerPlays()
        {
            if (my_game.find_FreeBoxesNumber()==1){ // there is only one place to play for
                int temp = my_game.m_Free_Boxes.get(0);
                // With a single free cell, the letter is whatever selection already holds from the
                // last move.
                play_you_moron(temp);
            }

            else{
                // sim_game now refers to the same object as my_game, so every trial below runs on
                // the live board; each trial writes 1 or 2 into an empty cell and puts 0 back
                // afterwards.
                sim_game = my_game;
                // First priority: the first empty cell, in index order, where an O or else an S
                // raises the SOS count; isThereAnyScores leaves the cell in movement_Box and the
                // letter in game_move.
                if (sim_game.isThereAnyScores()){
                    sim_game.isThereAnyScores();

                    if(sim_game.game_move == 1){
                        selection = "O";
                    }

                    if(sim_game.game_move == 2){
                        selection = "S";
                    }

                    play_you_moron(sim_game.movement_Box);

                }

                else if(sim_game.AnyWhere_to_Play()) {
                    sim_game.AnyWhere_to_Play();
                    sim_game.chooseRand();

                    if(sim_game.game_move == 1){
                        selection = "O";
                    }

                    if(sim_game.game_move == 2){
                        selection = "S";
                    }

                    play_you_moron(sim_game.movement_Box);
                }

                else if(!sim_game.AnyWhere_to_Play()){
                    Random rand2 = new Random();
                    Random rand1 = new Random();

                    int move_box = rand1.nextInt(n*n);
                    if (my_game.boardValues[move_box] != 0){ // retry once if the box is taken
                        move_box = rand1.nextInt(n*n);
                        myWarning("hata");
                    }

                    // nextInt(2) yields 0 or 1, so move_type is 1 (O) or 2 (S).
                    int move_type = 1 + rand2.nextInt(2);
                    if (move_type == 1) {
                        selection = "O";
                    }
                    if (move_type == 2) {
                        selection = "S";
                    }

                    play_you_moron(move_box);

                }
            }

        }

        /**
         * Applies the computer's move to box_no with the letter in selection, mirroring the human
         * path but crediting scoreB.
         */
        public void play_you_moron(int box_no)
        {
            if(!(getAnyTextBox(box_no).getText().equals("S")) && !(getAnyTextBox(box_no).getText().equals("O"))){

                getAnyTextBox(box_no).setText(selection);
                getAnyTextBox(box_no).setBackgroundResource(R.drawable.board_box_random);

                if(selection.equals("S")) {
                    my_game.setBoardValue(box_no, 2);
                }

                if(selection.equals("O")){
                    my_game.setBoardValue(box_no, 1);
                }

                int this_sos = my_game.Scan_Score();
                int score_then = my_game.scoreA + my_game.scoreB;
                if(this_sos > score_then)
                {
                    scored_this_turn = true;
                }
                // The computer's score is the board total minus the human's score; e.g. a total of
                // 6 with scoreA 3 gives scoreB 3.
                my_game.scoreB = my_game.Scan_Score() - my_game.scoreA;
                tv2.setText(String.valueOf(my_game.scoreB));

                // Clearing and rescanning rebuilds scoredBoxes from the SOS lines on the board
                // now, so the highlighted cells match the current board.
                my_game.scoredBoxes.clear();
                my_game.Scan_Score();
                ArrayList<Integer> temp = my_game.scoredBoxes;

                for (int i=0; i<temp.size(); i++){
                    getAnyTextBox(temp.get(i)).setBackgroundResource(R.drawable.rounded_shadow);
                }

                if(scored_this_turn){
                    isPlayersTurn = !isPlayersTurn;
                }
                isPlayersTurn = !isPlayersTurn;
                // The turn message appears only when play returns to the human; if the computer
                // scored, it keeps the turn and moves again below.
                if(isPlayersTurn){
                    myWarning(getString(R.string.first_players_turn));
                }
                scored_this_turn = false;

                if(my_game.isFinished()){
                    String winner = (my_game.scoreA<my_game.scoreB)?("2"):("1");
                    myWarning(getString(R.string.winner) + winner + getString(R.string.nd_player_won_the_match));
                    selection = "x";
                    btn_o.setClickable(false);
                    btn_s.setClickable(false);
                }

                // The computer keeps moving while it scores; the chain stops when a move scores
                // nothing or the board fills, since a full board sets selection to "x".
                if(!isPlayersTurn && !selection.equals("x")){
                    mComputerPlays();
                }
            }

            else{
                // Choosing again from scratch retries until a free cell is drawn.
                myWarning("This box is used already");
                mComputerPlays();
            }

        }

        /**
         * Marks every cell now in my_game.scoredBoxes with the last_scored background.
         */
        public void setBoardScored()
        {
            ArrayList<Integer> temp = my_game.scoredBoxes;

            for (int i = 0; i<temp.size(); i++){
                getAnyTextBox(temp.get(i)).setBackgroundResource(R.drawable.last_scored);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // Shows the pending letter and this cell's stored value (0 empty, 1 O, 2 S), so the
            // model can be checked against the text.
            myWarning(selection + "  " + my_game.boardValues[myBoxNumber]);
            return true;
        }

        public String getMyText()
        {
            return tv.getText().toString();
        }

        /**
         * Wraps the grid child in a fresh ViewHolder to read its text; the new holder replaces the
         * child's tag.
         */
        public String getAnyText(int n)
        {
            View v = gridView.getChildAt(n);
            ViewHolder vh = new ViewHolder(v);
            return vh.getMyText();
        }

        /**
         * gridView.getChildAt counts only children attached to the grid, so index n is board cell
         * n while the grid shows every cell from position 0; the new holder replaces the child's
         * tag but wraps the same TextView.
         */
        public TextView getAnyTextBox(int n)
        {
            View v = gridView.getChildAt(n);
            ViewHolder vh = new ViewHolder(v);
            return vh.tv;
        }



    }

    /**
     * Shows message in a custom layout at the top of the screen, cancelling the previous toast
     * first so quick messages replace one another instead of queueing.
     */
    public void myWarning(String message)
    {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View customToastView = inflater.inflate(R.layout.mytoast, rootView.findViewById(R.id.custom_toast_layout_id));
        ((ImageView) customToastView.findViewById(R.id.toast_image)).setImageResource(R.mipmap.play);
        ((TextView) customToastView.findViewById(R.id.toast_text)).setText(message);
        if (toast != null)
            toast.cancel();

        toast = new Toast(getContext());
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(customToastView);
        toast.show();
    }

    /**
     * boardValues holds 0 for empty, 1 for O and 2 for S per cell; the scan and search methods
     * read it and leave results in scoredBoxes, game_move and movement_Box.
     */
    public class SOS_Game {
        int[] boardValues = new int[n*n];
        int[] simValues = new int[n*n];

        int scoreA;
        int scoreB;

        int game_move;
        int movement_Box;

        ArrayList<Integer> scoredBoxes = new ArrayList<>();
        ArrayList<Integer> scoredBoxesSaves = new ArrayList<>();
        ArrayList<Integer> playableMoves_s = new ArrayList<>();
        ArrayList<Integer> playableMoves_o = new ArrayList<>();
        ArrayList<Integer> m_Free_Boxes = new ArrayList<>();

        /**
         * init true writes 0 to every cell and both scores; Java fields already start at 0, so
         * both paths begin with an empty board.
         */
        public SOS_Game(boolean init) {
            if (init){
                for (int i=0; i< n*n; i++)
                {
                    this.setBoardValue(i,0);
                }
                scoreA =0;
                scoreB =0;
            }
        }

        /**
         * Appends "&&" after each cell value, so a three-cell board of O, empty, S becomes
         * "1&&0&&2&&".
         */
        public String saveGameDataString()
        {
            StringBuilder result = new StringBuilder();
            String splitter = "&&";

            //records box values
            for (int i = 0;i< boardValues.length;i++)
            {
                result.append(String.valueOf(boardValues[i]));
                result.append(splitter);
            }

            return result.toString();
        }

        public void loadBoardValues(String board_values)
        {
            // Load save game
            String splitter = "&&";
            // String.split drops trailing empty strings, so the final "&&" adds no entry; an entry
            // that is missing or not a number throws and is skipped, leaving that cell's value as
            // it was.
            String[] savedValues = board_values.split(splitter);

            for (int i=0; i<(n*n); i++){
                try {
                    setBoardValue(i, Integer.valueOf(savedValues[i]));
                }catch (Exception ex){}
            }
        }

        /**
         * Stores the given array itself, not a copy; Scan_Score and the search methods expect n*n
         * entries.
         */
        public void setBoardValues(int[] values){
            this.boardValues = values;
        }

        public void setBoardValue(int index, int value){
            this.boardValues[index] = value;
        }

        /**
         * Counts every S-O-S line and adds its cells to scoredBoxes; with S = 2 and O = 1, a sum
         * of 5 with a middle of 1 can only be 2 + 1 + 2. Each triple is checked once, from its
         * lowest index, in one of four directions, so the count is the board's total SOS count.
         */
        public int Scan_Score(){

            int temp = 0;

            for (int i = 0; i<(n*n); i++){
                // Check row
                if(!(i%n == (n-2)) && !(i%n == (n-1))) {
                    // Skipping the last two columns keeps i+2 on the same row; for n = 8, i = 5
                    // checks cells 5, 6, 7 and i = 6 is skipped.
                    int a = boardValues[i];
                    int b = boardValues[i + 1];
                    int c = boardValues[i + 2];
                    int sum = a + b + c;
                    if (sum == 5 && b == 1 ) {
                        addSosBoxes(i,i+1,i+2);
                        temp++;
                    }
                }

                // Check anti-diagonal
                if (!(i%n == 0) && !(i%n == 1) && i < n*(n-2)){
                    // The down-left step is n-1; for n = 8, i = 2 checks 2, 9, 16, columns 2, 1
                    // and 0 of three rows, so columns 0 and 1 cannot start a line and i < n*(n-2)
                    // keeps the last cell on the board.
                    int steps = n-1;
                    int a = boardValues[i];
                    int b = boardValues[i + steps];
                    int c = boardValues[i + 2*steps];
                    int sum = a + b + c;
                    if ( sum == 5 && b == 1 ) {
                        addSosBoxes(i, i+steps, i+2*steps);
                        temp++;
                    }
                }

                // Check diagonal
                if (!(i%n == (n-2)) && !(i%n == (n-1)) && i < n*(n-2)){
                    // The down-right step is n+1; for n = 8, i = 0 checks 0, 9, 18.
                    int a = boardValues[i];
                    int b = boardValues[i + n+1];
                    int c = boardValues[i + n*2 +2];
                    int sum = a + b + c;
                    if ( sum == 5 && b == 1 ) {
                        addSosBoxes(i,i + n+1, i + n*2 +2);
                        temp++;
                    }
                }

                // Check column
                if ( i < n*(n-2)){
                    // For n = 8, i = 3 checks 3, 11, 19; starting rows stop two rows from the
                    // bottom, so i + 2n stays below n*n.
                    int a = boardValues[i];
                    int b = boardValues[i + n];
                    int c = boardValues[i + n*2];
                    int sum = a + b + c;
                    if ( sum == 5 && b == 1 ) {
                        addSosBoxes(i, i + n, i + n*2);
                        temp++;
                    }
                }

            }

            return temp;
        }

        /**
         * Adds each of the three cells only if absent, so a cell shared by several SOS lines
         * appears once.
         */
        public void addSosBoxes(int i, int i2, int i3)
        {
            if(!(scoredBoxes.contains(i))){
                scoredBoxes.add(i);
            }

            if(!(scoredBoxes.contains(i2))){
                scoredBoxes.add(i2);
            }

            if(!(scoredBoxes.contains(i3))){
                scoredBoxes.add(i3);
            }
        }

        /**
         * The game is over exactly when no cell holds 0.
         */
        public boolean isFinished(){

            for (int i=0; i<boardValues.length; i++){
                if (boardValues[i] == 0){
                    return false;
                }
            }
            return true;
        }

        public boolean isThisSafe(int lastBox, int moveBox)
        {

            return true;
        }

        /**
         * Tries each empty cell in index order, O before S, and returns true at the first
         * placement that raises the SOS count, recording cell and letter and resetting the cell to
         * 0. Called while the caller holds a trial value in another cell, it answers whether the
         * next mover could then score.
         */
        public boolean isThereAnyScores()
        {
            ArrayList<Integer> temp = scoredBoxes;
            // Baseline count for the board as it stands, including any trial value the caller has
            // placed.
            int when = Scan_Score();
            for (int i = 0; i<(n*n); i++){
                if (boardValues[i] == 0){
                    // on trial
                    boardValues[i] = 1;
                    int ifPlayO = Scan_Score();
                    if (ifPlayO > when){
                        game_move = 1;
                        movement_Box = i;
                        scoredBoxes = temp;
                        boardValues[i] = 0;
                        return true;
                    }
                    // trial ends
                    boardValues[i] = 2;
                    int ifPlayS = Scan_Score();
                    if (ifPlayS > when){
                        movement_Box = i;
                        game_move = 2;
                        scoredBoxes = temp;
                        boardValues[i] = 0;
                        return true;
                    }
                    scoredBoxes = temp;
                    boardValues[i] = 0;
                    scoredBoxes = temp;

                    boardValues[i] = 0;
                }
            }

            return false;
        }

        // Collects the moves after which no scoring move is left
        public boolean AnyWhere_to_Play()
        {
            // Each empty cell is tried with O, then S, and the letter is kept in playableMoves_o
            // or playableMoves_s only when isThereAnyScores then finds no scoring reply; the cell
            // is reset to 0 each time. Returns true if either list is non-empty.
            ArrayList<Integer> temp = scoredBoxes;
            playableMoves_o.clear();
            playableMoves_s.clear();
            for(int i = 0; i<(n*n); i++){
                if(boardValues[i] == 0){
                    m_Free_Boxes.add(i);
                    boardValues[i] = 1;
                    if(!isThereAnyScores()){
                        playableMoves_o.add(i);
                    }
                    boardValues[i] = 2;
                    if(!isThereAnyScores()){
                        playableMoves_s.add(i);
                    }
                    boardValues[i] = 0;
                }
            }
            scoredBoxes = temp;
            if (!playableMoves_o.isEmpty() || !playableMoves_s.isEmpty()){
                return true;
            }
            return false;
        }

        /**
         * Rebuilds m_Free_Boxes with every empty cell in index order and returns their count;
         * mComputerPlays relies on this refresh before reading element 0.
         */
        public int find_FreeBoxesNumber()
        {
            int temp = 0;
            m_Free_Boxes.clear();
            for(int i = 0; i<(n*n); i++){
                if(boardValues[i] == 0){
                    m_Free_Boxes.add(i);
                    temp++;
                }
            }
            return temp;
        }

        /**
         * Draws uniformly from both candidate lists joined, so a cell safe for both letters is
         * twice as likely and then gets a random letter; a cell only in playableMoves_s gets S.
         * Needs a non-empty list, since nextInt(0) throws IllegalArgumentException; mComputerPlays
         * calls it only after AnyWhere_to_Play returned true.
         */
        public void chooseRand()
        {
            Random rand1 = new Random();
            Random rand2 = new Random();
            ArrayList<Integer> temp = new ArrayList<>();

            temp.addAll(playableMoves_o);
            temp.addAll(playableMoves_s);
            int rand_s = rand1.nextInt(temp.size());
            int move_temp = temp.get(rand_s);
            int move_type_temp = 1 + rand2.nextInt(2);

            if (playableMoves_s.contains(move_temp) && playableMoves_o.contains(move_temp)){
                movement_Box = move_temp;
                game_move = move_type_temp;
            }
            else if (playableMoves_o.contains(move_temp)){
                movement_Box = move_temp;
                game_move = 1;
            }
            else if (playableMoves_s.contains(move_temp)){
                movement_Box = move_temp;
                game_move = 2;
            }
            else {myWarning("random error");}

        }
    }

}
