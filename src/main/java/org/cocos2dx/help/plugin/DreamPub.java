package org.cocos2dx.help.plugin;

import android.app.Activity;

//	The game's shared state: set and read by the game over JNI and by the Java layer.
public class DreamPub
{
	public static Activity _activity = null;		//	the running AppActivity
	public static long il_max_level = 0;		//	the player's max level, set by the game
	public static long il_vedio_state = 0;		//	last video result: 1 watched, 2 cancelled
	public static boolean ib_noad = false;		//	true once the player has removed ads
}
