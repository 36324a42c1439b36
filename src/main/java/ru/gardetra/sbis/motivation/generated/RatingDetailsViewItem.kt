package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

import java.util.UUID

/**
 * Достижения сотрудника
 */
@Keep
data class RatingDetailsViewItem(
        /**
         * Идентификатор элемента
         */
        var id: UUID  =  UUID.randomUUID(),
        /**
         * Достижение
         */
        var value: RatingDetailsViewVariant  =  RatingDetailsViewVariant()
)
