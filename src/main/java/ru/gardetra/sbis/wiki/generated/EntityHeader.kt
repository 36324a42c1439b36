package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

/** Заголовок */
@Keep
data class EntityHeader (
    /** Описание */
    var textDescription: String = "",
    /** Описание v2 */
    var textDescriptionV2: String = ""
)
