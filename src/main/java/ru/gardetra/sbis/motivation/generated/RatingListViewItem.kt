package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Элемент списка в рейтинге.
 */
@Keep
data class RatingListViewItem(
    /**
     * Идентификатор элемента.
     */
    var id: UUID = UUID.randomUUID(),

    /**
     * Набор элементов рейтингового списка.
     */
    var value: RatingListViewVariant = RatingListViewVariant(),
)
