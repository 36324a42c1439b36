package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/** Фильтр для списка рейтингов */
@Keep
data class RatingListFilter(
    var month: Date,
    var personUuid: UUID
)
