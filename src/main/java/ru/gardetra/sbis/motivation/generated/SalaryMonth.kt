/*
 * Per-month salary summary: the month's date, an optional total sum, the motivation counts for
 * that month and whether KPI data exists for it.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.ArrayList
import java.util.Date

class SalaryMonth (
    /**
     * Месяц
     */
    var date: Date,
    /**
     * Сумма
     */
    var totalSum: Long?,
    /**
     * Мотивация
     */
    var motivation: ArrayList<MotivationCount>,
    /**
     * Наличие KPI за этот месяц
     */
    var kpiExists: Boolean
) {
    /**
     * Only the date is required; the total starts null, the list starts empty and new for each
     * instance, and kpiExists starts false.
     */
    constructor(date: Date) : this(date, null, ArrayList<MotivationCount>(), false)

    override fun toString(): String {
        var _result_ = "SalaryMonth{"
        _result_ += "date=" + date
        _result_ += ",totalSum=" + totalSum
        _result_ += ",motivation=" + motivation
        _result_ += ",kpiExists=" + kpiExists
        _result_ += "}"
        return _result_
    }
}
