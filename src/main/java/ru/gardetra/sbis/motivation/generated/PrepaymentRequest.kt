/*
 * Records a prepayment request as a PaymentState status plus the amount requested.
 */
package ru.gardetra.sbis.motivation.generated

//---------------------------------------------------------------------
//<type type="PrepaymentRequest">
class PrepaymentRequest: Any {

    constructor(status: PaymentState, requested: Double) {
        this.status = status
        this.requested = requested
    }

    /**
     * Defaults to the FUTURE state with 0.0 requested, so a bare request object already has a
     * status.
     */
    constructor() : this(PaymentState.FUTURE, 0.0)

    var status: PaymentState
    var requested: Double
    
    override fun toString() : String {
        var res = "PrepaymentRequest{"
        res += "status=" + status
        res += ",requested=" + requested
        res += "}"
        return res
    }
}
//</type>
