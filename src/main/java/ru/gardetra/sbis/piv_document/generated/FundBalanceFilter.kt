/*
 * Carries one fund id as the balance filter. The no-argument form sets the id to 0.
 */
package ru.gardetra.sbis.piv_document.generated

class FundBalanceFilter(
    /** ID получателя бюджетных средств */
    var fundId: Long
) {

    constructor() : this(0)

    override fun toString(): String {
        var str = ""
        str += "FundBalanceFilter{"
        str += "fundId=" + fundId
        return "$str}"
    }

}
