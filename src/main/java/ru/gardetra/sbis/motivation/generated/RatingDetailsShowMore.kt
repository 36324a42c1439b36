package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Элемент анкеты, позволяющий раскрыть остальные достижения
 */
@Keep
data class RatingDetailsShowMore(
        /**
         * Количество скрытых достижений
         */
        var count: Long  =  0
)
