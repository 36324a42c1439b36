/*
 * Holds one agenda item: a required UUID plus an optional title, text, decision and speaker UUID,
 * all mutable.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class CloudRegistryListAgenda(
    /** Идентификатор */
    var id: UUID,

    /** Заголовок */
    var name: String? = null,

    /** Содержание */
    var descriptionText: String? = null,

    /** Решение */
    var result: String? = null,

    /** Спикер */
    var person: UUID? = null
)
