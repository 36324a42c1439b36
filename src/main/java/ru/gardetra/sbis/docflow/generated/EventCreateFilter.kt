package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

/**
 * Фильтр для создания события.
 *
 * @property event  Событие
 *
 */
@Keep
data class EventCreateFilter(
    var event: EventModel
)
