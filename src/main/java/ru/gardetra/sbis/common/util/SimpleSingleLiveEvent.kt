package ru.gardetra.sbis.common.util

import androidx.annotation.MainThread

/**
 * Событие без значения, доставляемое наблюдателю один раз.
 */
class SimpleSingleLiveEvent : SingleLiveEvent<Unit>() {

    /**
     * Отправить событие.
     */
    @MainThread
    fun send() {
        value = Unit
    }
}
