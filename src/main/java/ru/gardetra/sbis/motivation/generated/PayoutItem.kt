/*
 * Describes one payout entry: its date, amount, label and PayoutTypeEnum kind. It has mutable
 * fields and no equals override, so two entries compare equal only when they are the same object.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.Date

//---------------------------------------------------------------------
//<type type="PayoutItem">
class PayoutItem: Any {

    constructor(date: Date, sum: Double, name: String, type: PayoutTypeEnum) {
        this.date = date
        this.sum = sum
        this.name = name
        this.type = type
    }

    /**
     * Starts an entry at the given date with a zero sum, an empty name and the PROCESSING type.
     */
    constructor(date: Date) : this(date, 0.0, "", PayoutTypeEnum.PROCESSING)

    var date: Date
    var sum: Double
    var name: String
    var type: PayoutTypeEnum
    
    override fun toString() : String {
        var res = "PayoutItem{"
        res += "date=" + date
        res += ",sum=" + sum
        res += ",name=" + name
        res += ",type=" + type
        res += "}"
        return res
    }
}
//</type>
