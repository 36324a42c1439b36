package ru.gardetra.sbis.review.triggers

import android.content.SharedPreferences
import ru.gardetra.sbis.review.ReviewEvent

/**
 * Условие запроса отзыва.
 */
interface ReviewTrigger {

    /**
     * Учесть событие [event]; счётчики хранятся в [storage].
     *
     * @return true, если условие выполнено и пора запросить отзыв
     */
    fun onEvent(event: ReviewEvent, storage: SharedPreferences): Boolean

    /**
     * Сбросить накопленные счётчики после запроса отзыва.
     */
    fun reset(storage: SharedPreferences)
}
