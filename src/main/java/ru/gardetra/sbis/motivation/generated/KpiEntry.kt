package ru.gardetra.sbis.motivation.generated

import java.util.Date

/** Показатели по месяцам */
class KpiEntry (
        /** начало месяца с 00:00 */
        var date: Date,
        /** Оценка или %, или = "✔" (1) или ✖ (-1) */
        var rate: String,
        /** NULL - нет оценки, иначе -1, 0 ,1 */
        var rateValue: Double?,
        /** N - нет оценки A - Оценка B - %(0..1) D - двоичн. 1 / -1 */
        var rateType: RateType,
        /** Плановое значение. NULL-оно не задано */
        var base: Double?,
        /** Факт */
        var value: Double,
        /** Если = 1 - то это уже отформатированное значение */
        var isMoney: Boolean,
        /** Если = 1 - то это уже отформатированное значение плана */
        var isMoneyBase: Boolean
) {
    /**
     * The default date is the moment of construction, not a month start at 00:00. rateType
     * defaults to PERCENT while rateValue and base stay null.
     */
    constructor() :
                this (Date(), "", null, RateType.PERCENT, null, 0.0, false, false)
                override fun toString(): String {
                    var result = "KpiEntry{"
                    result += "date=" + date
                    result += "," + "rate=" + rate
                    // rateValue and base print as "null" when no rating or plan is set.
                    result += "," + "rateValue=" + rateValue
                    result += "," + "rateType=" + rateType
                    result += "," + "base=" + base
                    result += "," + "value=" + value
                    result += "," + "isMoney=" + isMoney
                    result += "," + "isMoneyBase=" + isMoneyBase
                    result += "}"
                    return result
                }
}
