/*
 * Holds one named payout amount with its date and a month flag, as a mutable value object whose
 * equality covers all four fields. The date-only constructor fills in an empty name, a zero sum
 * and a false flag. Because equals and hashCode both depend on mutable fields, changing an
 * instance after putting it in a hash set or map makes it unfindable there.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.Date

//---------------------------------------------------------------------
//<type type="PayoutGroupItem">
class PayoutGroupItem: Any {

    constructor(name: String, sum: Double, outDate: Date, isMonth: Boolean) {
        this.name = name
        this.sum = sum
        this.outDate = outDate
        this.isMonth = isMonth
    }

    constructor(outDate: Date) : this("", 0.0, outDate, false)

    var name: String
    var sum: Double
    var outDate: Date
    var isMonth: Boolean

override fun equals(other: Any?): Boolean  {
    
        return (other is PayoutGroupItem &&
            this.name == other.name &&
            this.sum == other.sum &&
            this.outDate == other.outDate &&
            this.isMonth == other.isMonth)
    }

    /**
     * Starts at 17 and folds in each field with a multiplier of 31, in the same order that equals
     * compares them.
     */
    override fun hashCode(): Int {
        var __hashCode = 17
        __hashCode = 31*__hashCode + name.hashCode()
        __hashCode = 31*__hashCode + sum.hashCode()
        __hashCode = 31*__hashCode + outDate.hashCode()
        __hashCode = 31*__hashCode + isMonth.hashCode()
        return __hashCode;
    }
    
    override fun toString() : String {
        var res = "PayoutGroupItem{"
        res += "name=" + name
        res += ",sum=" + sum
        res += ",outDate=" + outDate
        res += ",isMonth=" + isMonth
        res += "}"
        return res
    }
}
//</type>
