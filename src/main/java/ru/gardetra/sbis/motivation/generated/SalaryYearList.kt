/*
 * Bundles a list of salary years with optional closest-payment and prepayment details and four
 * boolean flags, all of them mutable.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.ArrayList

class SalaryYearList(var result: ArrayList<SalaryYear>,
                     var closest: ClosestPayment?,
                     var prepayment: Prepayment?,
                     var motivationExists: Boolean,
                     var haveMore: Boolean,
                     var oldPresto: Boolean,
                     var showEmptyBanner: Boolean) {
    /**
     * The no-argument constructor gives an empty list, null closest and prepayment, and every flag
     * set to false.
     */
    constructor(): this(ArrayList<SalaryYear>(),
            null,
            null,
            false,
            false,
            false,
            false) {
    }

    override fun toString(): String {
        var result = "SalaryYearList{"

        // this.result is needed because the local string named result shadows the property; a
        // plain result would append the string to itself.
        result += "result=" + this.result

        result += ",closest=" + closest

        result += ",prepayment=" + prepayment

        result += ",motivationExists=" + motivationExists

        result += ",haveMore=" + haveMore

        result += ",oldPresto=" + oldPresto

        result += ",showEmptyBanner=" + showEmptyBanner

        result += "}"

        return result
    }
}
