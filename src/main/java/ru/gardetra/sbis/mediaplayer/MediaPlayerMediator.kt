/*
 * Declares the private string keys named for saved player state, the minimum and default playback
 * speeds, and one public log tag.
 */
package ru.gardetra.sbis.mediaplayer

private const val PLAYER_SAVED_STATE = "PLAYER_SAVED_STATE"
private const val START_WINDOW_SAVE_KEY = "start_window_save_key"
private const val START_POSITION_SAVE_KEY = "start_position_save_key"
private const val SPEED_SAVE_KEY = "speed_save_key"
private const val AUTO_PLAY_SAVE_KEY = "auto_play_save_key"
private const val MEDIA_INFO_SAVE_KEY = "media_info_save_key"
private const val MIN_SPEED = 0.1f
private const val DEFAULT_SPEED = 1f

/**
 * Unlike the private constants above, this one is public, so code outside this file can use it.
 */
const val SBIS_TUBE_LOG_TAG = "SbisTube"
