/*
 * Mutable result page that holds a list of SalaryDetailsMotivation items and a haveMore flag.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.ArrayList

class MotivationList (    var result: ArrayList<SalaryDetailsMotivation>,    var haveMore: Boolean) {
    override fun toString(): String {
        return "MotivationList{" +
        "result="+ result +
        "," + "haveMore="+ haveMore +
        "}"
    }
    /**
     * Starts with a new empty list and haveMore set to false.
     */
    constructor() : this(
        ArrayList(),
        false
    )
}
