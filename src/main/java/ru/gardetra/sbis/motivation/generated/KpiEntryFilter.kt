/*
 * Selects KPI entries between two month dates, optionally for one KPI id and one person.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.Date
import java.util.UUID

class KpiEntryFilter (
        var startMonth: Date,
        var endMonth: Date,
        /** id KPI */
        var kpiId: Long,
        /** Уникальный идентификатор участника */
        var personUuid: UUID?
) {
    /**
     * The two-date form leaves kpiId at 0 and personUuid at null.
     */
    constructor(startMonth: Date, endMonth: Date) : this (startMonth, endMonth, 0, null)
            /**
             * Example: a filter with no person prints "personUuid=null".
             */
            override fun toString(): String {
                var result = "KpiEntryFilter{"
                result += "startMonth=" + startMonth
                result += "," + "endMonth=" + endMonth
                result += "," + "kpiId=" + kpiId
                result += "," + "personUuid=" + personUuid
                result += "}"
                return result
            }
}
