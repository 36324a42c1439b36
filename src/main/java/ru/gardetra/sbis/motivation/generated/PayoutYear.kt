/*
 * Groups PayoutMonth values under a year date and a sum. Nothing here keeps the sum in step with
 * the months, so callers must update it themselves.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.Date

//---------------------------------------------------------------------
//<type type="PayoutYear">
class PayoutYear: Any {

    constructor(date: Date, sum: Double, months: ArrayList<PayoutMonth>) {
        this.date = date
        this.sum = sum
        this.months = months
    }

    /**
     * Starts with a zero sum and a new, empty month list owned by this instance alone.
     */
    constructor(date: Date) : this(date, 0.0, arrayListOf<PayoutMonth>())

    var date: Date
    var sum: Double
    var months: ArrayList<PayoutMonth>
    
    override fun toString() : String {
        var res = "PayoutYear{"
        res += "date=" + date
        res += ",sum=" + sum
        res += ",months=" + months
        res += "}"
        return res
    }
}
//</type>
