package ru.gardetra.sbis.review.decl

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.review.ReviewEvent

/**
 * Фича запроса отзыва о приложении.
 */
interface ReviewFeature : Feature {

    /**
     * Сообщить о событии [event]. Если после него сработал триггер отзыва, через [delay] мс будет запрошен отзыв.
     */
    fun onEvent(event: ReviewEvent, delay: Long = 0L)
}
