package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * onEvent receives a non-null mode, unlike the nullable ringtone in OnRingtoneChangedCallback.
 */
@Keep
abstract class OnRingtoneModeChangedCallback (val name: String = "") {
    fun name():String{
        return name;
    }

    /**
     * Вызывается при изменении режима рингтона.
     * @param mode Режим рингтона.
     */
    abstract fun onEvent(mode: ru.gardetra.sbis.videocall.generated.IncomingRingtoneMode)
}
