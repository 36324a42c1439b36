/*
 * Listens to a Boolean stream and reports one availability value through update, then passes
 * itself to unsubscribe. It stops at the first event whose raw value differs from the stored one,
 * or at the second event.
 */
package ru.gardetra.sbis.tasks.impl.common

import androidx.lifecycle.Observer

/**
 * Отслеживает событие на канале [isFromMeAvailable] во view model
 */
internal class IsFromMeAvailableObserver(
    private val update: (isAvailable: Boolean) -> Unit,
    private val unsubscribe: (observer: IsFromMeAvailableObserver) -> Unit
) : Observer<Boolean> {
    /**
     * Последнее значение
     */
    private var fromMeAvailable: Boolean? = null

    /**
     * Количество пришедших сообщений
     */
    private var eventsCount = 0

    private companion object {
        /**
         * Ожидаем не больше двух эвентов
         */
        const val MAX_EVENTS_COUNT = 2
    }

    /**
     * For example, if the first event is null, nothing is reported, because null equals the
     * initial null and the count is 1. Then a second event of null differs from the stored false,
     * so update(false) is called.
     */
    override fun onChanged(isAvailable: Boolean?) {
        val previousValue = fromMeAvailable
        val currentValue = isAvailable ?: false
        fromMeAvailable = currentValue
        eventsCount++
        when {
            isAvailable != previousValue -> {
                update(currentValue)
                unsubscribe(this)
            }

            // This is reached on the second event when it equals the stored value, as in false
            // then false.
            eventsCount >= MAX_EVENTS_COUNT -> {
                update(false)
                unsubscribe(this)
            }
        }
    }
}
