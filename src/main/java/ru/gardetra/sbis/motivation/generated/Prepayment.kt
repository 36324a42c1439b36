/*
 * Holds the state of a prepayment offer: an optional pending request, the requestable and minimum
 * amounts, card and bank details, availability with two messages, and a list of bank names. Every
 * field is a public mutable property except the card flag. That flag is private and can be reached
 * only through isCard() and setCard(). toString prints every field, including the private flag and
 * the nested request's own toString.
 */
package ru.gardetra.sbis.motivation.generated

//---------------------------------------------------------------------
//<type type="Prepayment">
class Prepayment: Any {

    constructor(
        request: PrepaymentRequest?,
        canBeRequested: Double?,
        minRequest: Double?,
        card: String,
        isCard: Boolean,
        bank: String?,
        isAvailable: Boolean,
        message: String?,
        detailMessage: String?,
        bankNames: ArrayList<String>
    ) {
        this.request = request
        this.canBeRequested = canBeRequested
        this.minRequest = minRequest
        this.card = card
        this.isCard = isCard
        this.bank = bank
        this.isAvailable = isAvailable
        this.message = message
        this.detailMessage = detailMessage
        this.bankNames = bankNames
    }

    /**
     * Defaults are null for the request, amounts, bank and both messages. The card string is
     * empty, both flags are false, and the bank-name list is a new, empty one.
     */
    constructor() : this(null, null, null, "", false, null, false, null, null, arrayListOf<String>())

    var request: PrepaymentRequest?
    var canBeRequested: Double?
    var minRequest: Double?
    var card: String
    /**
     * Must stay private: a public property with this name would get the JVM accessors isCard() and
     * setCard(Boolean), and these would clash with the two functions below.
     */
    private var isCard: Boolean
    var bank: String?
    var isAvailable: Boolean
    var message: String?
    var detailMessage: String?
    var bankNames: ArrayList<String>

    fun isCard(): Boolean {
        return this.isCard
    }

    fun setCard(isCard: Boolean) {
        this.isCard = isCard;
    }

    override fun toString() : String {
        var res = "Prepayment{"
        res += "request=" + request
        res += ",canBeRequested=" + canBeRequested
        res += ",minRequest=" + minRequest
        res += ",card=" + card
        res += ",isCard=" + isCard
        res += ",bank=" + bank
        res += ",isAvailable=" + isAvailable
        res += ",message=" + message
        res += ",detailMessage=" + detailMessage
        res += ",bankNames=" + bankNames
        res += "}"
        return res
    }
}
//</type>
