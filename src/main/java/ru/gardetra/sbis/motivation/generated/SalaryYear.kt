/*
 * Mutable record of one salary year: its date, month list, nullable average and total, and a KPI
 * flag, all printed by toString.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.ArrayList

class SalaryYear(var date: java.util.Date,
                 var average: Long?,
                 var months: ArrayList<SalaryMonth>,
                 var totalSum: Long?,
                 var kpiExists: Boolean) {
    /**
     * Only the date is required; months start as an empty list to be filled later, and both sums
     * stay null.
     */
    constructor(date: java.util.Date): this(date,
            null,
            ArrayList<SalaryMonth>(),
            null,
            false) {
    }

    override fun toString(): String {
        var result = "SalaryYear{"

        result += "date=" + date

        result += ",average=" + average

        result += ",months=" + months

        result += ",totalSum=" + totalSum

        result += ",kpiExists=" + kpiExists

        result += "}"

        return result
    }
}
