package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep
import java.util.UUID

/** Фильтр списка авторов реакций объекта. */
@Keep
data class EmotionAuthorsFilter(
    var objectUuid: UUID
)
