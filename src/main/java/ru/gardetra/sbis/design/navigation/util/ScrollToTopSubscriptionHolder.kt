package ru.gardetra.sbis.design.navigation.util

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.common.util.SingleLiveEvent

/**
 * События прокрутки к началу списка: повторное нажатие пользователем на выбранный раздел меню.
 * Значение события - постоянный идентификатор раздела.
 */
object ScrollToTopSubscriptionHolder {

    private val event = SingleLiveEvent<String>()

    /** События прокрутки к началу. */
    fun getEventLiveData(): LiveData<String> = event

    /** Сообщить о повторном выборе раздела [persistentUniqueIdentifier]. */
    internal fun postEvent(persistentUniqueIdentifier: String) {
        event.postValue(persistentUniqueIdentifier)
    }
}
