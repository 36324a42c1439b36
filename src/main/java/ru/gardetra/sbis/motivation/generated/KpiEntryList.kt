/*
 * One page of KPI entries, with haveMore marking that further entries exist; the default is an
 * empty list and false.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.ArrayList

class KpiEntryList (
        var result: ArrayList<KpiEntry>,
        var haveMore: Boolean
) {
    constructor() :
                this (ArrayList<KpiEntry>(), false)
                override fun toString(): String {
                    // This local string hides the property, so the list is read through
                    // this.result.
                    var result: String = "KpiEntryList{"
                    result += "result=" + this.result
                    result += "," + "haveMore=" + haveMore
                    result += "}"
                    return result
                }
}
