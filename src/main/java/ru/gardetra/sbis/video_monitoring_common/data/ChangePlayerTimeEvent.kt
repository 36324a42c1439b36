package ru.gardetra.sbis.video_monitoring_common.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Событие для смены времени в плеере.
 * @property timestamp таймстамп.
 */
@Parcelize
internal data class ChangePlayerTimeEvent(
    val timestamp: Long
) : Parcelable {
    /**
     * This is the key under which the parcelable event is passed between screens.
     */
    companion object {
        /**
         * Ключ для передачи объекта события.
         */
        const val KEY = "CHANGE_PLAYER_TIME_EVENT_KEY"
    }
}
