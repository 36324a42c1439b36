package ru.gardetra.sbis.motivation.generated

import java.util.Date
import java.util.UUID

/**
 * Фильтр для запросов рейтинга
 */
class RatingsListFilter (
    /**
     * Период
     */
    var startMonth: Date,
    var endMonth: Date,
    /**
     * Uuid ПОСМ сотрудника, для которого запрашиваем рейтинг
     */
    var personUuid: UUID,
    /**
     * Предлагаемый размер фото сотрудника в пикселях
     */
    var imageWidth: Int
) {

    /**
     * Prints all four fields in declaration order. personUuid is never null here, unlike in
     * RatingFilter.
     */
    override fun toString(): String {
        return "RatingsListFilter{" +
                "startMonth=" + startMonth +
                "," + "endMonth=" + endMonth +
                "," + "personUuid=" + personUuid +
                "," + "imageWidth=" + imageWidth +
                "}"
    }
}
