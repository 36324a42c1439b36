package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/** Разделитель в списке рейтингов */
@Keep
data class RatingListDivider(
    val dummy: Unit? = null
)
