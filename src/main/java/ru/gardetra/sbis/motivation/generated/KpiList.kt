/*
 * One page of KPIs, where haveMore says more are available; the default is an empty list and
 * false.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.ArrayList

class KpiList (
        var result: ArrayList<Kpi>,
        var haveMore: Boolean
) {
    constructor() :
                this (ArrayList<Kpi>(), false)
                override fun toString(): String {
                    // The local name hides the property, so this.result is needed to print the
                    // KPIs.
                    var result: String = "KpiList{"
                    result += "result=" + this.result
                    result += "," + "haveMore=" + haveMore
                    result += "}"
                    return result
                }
}
