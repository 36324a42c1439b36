/*
 * Bundles a list of PayoutYear trees with a separate flat list of PayoutItem entries named
 * closest. Both lists are kept by reference, so a caller who later changes a passed list also
 * changes this object.
 */
package ru.gardetra.sbis.motivation.generated

//---------------------------------------------------------------------
//<type type="PayoutYearList">
class PayoutYearList: Any {

    constructor(years: ArrayList<PayoutYear>, closest: ArrayList<PayoutItem>) {
        this.years = years
        this.closest = closest
    }

    constructor() : this(arrayListOf<PayoutYear>(), arrayListOf<PayoutItem>())

    var years: ArrayList<PayoutYear>
    var closest: ArrayList<PayoutItem>
    
    override fun toString() : String {
        var res = "PayoutYearList{"
        res += "years=" + years
        res += ",closest=" + closest
        res += "}"
        return res
    }
}
//</type>
