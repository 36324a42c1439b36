package ru.gardetra.sbis.motivation.generated

import java.util.Date
import java.util.UUID

/**
 * Фильтр для запросов рейтинга
 */
class RatingFilter (
    /**
     * Месяц
     */
    var month: Date,
    /**
     * Uuid ПОСМ сотрудника, для которого запрашиваем рейтинг
     */
    var personUuid: UUID?
) {

    /**
     * Without a personUuid the filter carries null, unlike RatingsListFilter, where personUuid is
     * required.
     */
    constructor(month: Date) : this(month, null) {
    }

    override fun toString(): String {
        return "RatingFilter{" +
                "month=" + month +
                "," + "personUuid=" + personUuid +
                "}"
    }
}
