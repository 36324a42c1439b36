package ru.gardetra.sbis.calendar.ui.calendar.domain

import ru.gardetra.sbis.calendar.generated.ActivityViewType

/**
 * Use case получения/обновления текущего предпочитаемого вида отображения событий.
 *
 */
interface ActivityViewTypeUseCase {

    /**
     * Получить текущий предпочитаемый вид отображения событий.
     */
    suspend fun getPreferableActivityViewType(): ActivityViewType

    /**
     * Назначить предпочитаемый вид отображения событий.
     */
    suspend fun setPreferableActivityViewType(activityViewType: ActivityViewType)

}
