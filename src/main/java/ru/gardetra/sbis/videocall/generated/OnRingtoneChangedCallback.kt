package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * The name is fixed at construction; name() returns the same value as the name property.
 */
@Keep
abstract class OnRingtoneChangedCallback (val name: String = "") {
    fun name():String{
        return name;
    }

    /**
     * Вызывается при изменении рингтона.
     * @param ringtone Информация о рингтоне.
     */
    abstract fun onEvent(ringtone: ru.gardetra.sbis.videocall.generated.RingtoneInfo?)
}
