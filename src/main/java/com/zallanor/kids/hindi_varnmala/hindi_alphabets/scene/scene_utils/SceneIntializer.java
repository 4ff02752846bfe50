/*
 * Declares an empty class with no fields or methods.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene.scene_utils;

public class SceneIntializer {
}
