/*
 * Maps integer scene ids to scene objects and to name strings. getScene groups several ids onto
 * one scene class and returns whatever that class's getInstance gives for the context.
 * getSceneName returns a fixed string per id. Ids are plain int constants, so any int can be
 * passed, and ids with no case give null or an empty string.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene.scene_utils;

import android.content.Context;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene.BaseScene;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene.LearnScene;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene.MatchingGameScene;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene.PicturePuzzleGameScene;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene.TraceAlphabetAndNumberScene;

public class SceneFactoryUtils {
    public static final String GAMETYPE = "gameType";

    /**
     * Ids run from 1 to 14 with no gaps; getScene has no case for LEARN_BARAKHADI or CONNECT_DOTS,
     * so both fall through to null.
     */
    public interface SceneType {
        int READ_VOWELS = 1;
        int TRACE_VOWELS = 2;
        int READ_CONSONANTS = 3;
        int TRACE_CONSONANTS  = 4;
        int LEARN_COLOR = 5;
        int LEARN_NUMBERS = 6;
        int TRACE_NUMBERS = 7;
        int DRAWING_COLORING = 8;
        int MATCHING_GAME = 9;
        int PICTURE_PUZZLE_GAME = 10;
        int LEARN_SHAPES = 11;
        int LEARN_BODY_PARTS = 12;
        int LEARN_BARAKHADI = 13;
        int CONNECT_DOTS = 14;


    }

    public interface SceneTypeInterface{
        int GREATER_SMALLER_FUN = 0;
        int ACCENDING_DECENDING_NUMBRE = 1;

    }


    /**
     * The id itself is not passed on: for example READ_VOWELS (1) and LEARN_SHAPES (11) both get
     * LearnScene.getInstance(context), so the returned object cannot tell them apart from this
     * call.
     */
    public static BaseScene getScene(int sceneId, Context context) {
        switch (sceneId) {
            case SceneType.READ_VOWELS:
            case SceneType.READ_CONSONANTS:
            case SceneType.LEARN_COLOR:
            case SceneType.LEARN_NUMBERS:
            case SceneType.LEARN_SHAPES:
            case SceneType.LEARN_BODY_PARTS:
                return LearnScene.getInstance(context);
            case SceneType.TRACE_CONSONANTS:
            case SceneType.TRACE_VOWELS:
            case SceneType.TRACE_NUMBERS:

                return TraceAlphabetAndNumberScene.getInstance(context);
            // DRAWING_COLORING returns null on purpose, the same result as an unmatched id, so
            // callers must null-check either way.
            case SceneType.DRAWING_COLORING:
                return null;
            case SceneType.MATCHING_GAME:
                return MatchingGameScene.getInstance(context);
            case SceneType.PICTURE_PUZZLE_GAME:
                return PicturePuzzleGameScene.getInstance(context);
        }

        // Reached for 13, 14 and any value outside 1 to 14.
        return null;
    }

    public static String getSceneName(int sceneId, Context context) {
        switch (sceneId) {
            case SceneType.READ_VOWELS:
                return "SceneType.READ_VOWELS";
            case SceneType.TRACE_VOWELS:
                return "SceneType.TRACE_VOWELS";
            case SceneType.READ_CONSONANTS:
                return "SceneType.READ_CONSONANTS";
            case SceneType.TRACE_CONSONANTS:
                return "SceneType.TRACE_CONSONANTS";
            case SceneType.LEARN_COLOR:
                return "SceneType.LEARN_COLOR";
            case SceneType.TRACE_NUMBERS:
                return "SceneType.TRACE_NUMBER";
            case SceneType.CONNECT_DOTS:
                return "SceneType.CONNECT_DOTS";

            case SceneType.LEARN_NUMBERS:
                return "SceneType.LEARN_NUMBERS";
            case SceneType.LEARN_SHAPES:
                return "SceneType.LEARN_SHAPES";
            case SceneType.MATCHING_GAME:
                return "SceneType.MATCHING_GAME";

            case SceneType.PICTURE_PUZZLE_GAME:
                return "SceneType.PICTURE_PUZZLE_GAME";
                case SceneType.LEARN_BODY_PARTS:
                return "SceneType.LEARN_BODY_PARTS";

        }

        // Reached for DRAWING_COLORING (8), LEARN_BARAKHADI (13) and any unknown id.
        return "";
    }
}
