/*
 * Groups the PayoutItem entries of one month under a date and a sum. The sum is stored as given
 * and is never recomputed from the items.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.Date

//---------------------------------------------------------------------
//<type type="PayoutMonth">
class PayoutMonth: Any {

    constructor(date: Date, sum: Double, items: ArrayList<PayoutItem>) {
        this.date = date
        this.sum = sum
        this.items = items
    }

    /**
     * Each call creates its own new, empty item list, so separate months never share a list.
     */
    constructor(date: Date) : this(date, 0.0, arrayListOf<PayoutItem>())

    var date: Date
    var sum: Double
    var items: ArrayList<PayoutItem>
    
    override fun toString() : String {
        var res = "PayoutMonth{"
        res += "date=" + date
        res += ",sum=" + sum
        res += ",items=" + items
        res += "}"
        return res
    }
}
//</type>
