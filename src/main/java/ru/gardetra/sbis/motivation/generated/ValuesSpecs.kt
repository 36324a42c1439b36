/*
 * Holds four optional value kinds (money, virtual coin, quantity and percent) with value-based
 * equality and hashing over all four fields.
 */
package ru.gardetra.sbis.motivation.generated

class ValuesSpecs(var money: Double?,
                  var virtualCoin: Long?,
                  var quantity: Long?,
                  var percent: Double?) {
    constructor(): this(null,
            null,
            null,
            null) {
    }

    override fun equals(other: Any?): Boolean {
        if (other is ValuesSpecs) {
            // Kotlin == on the nullable fields is a null-safe equals, so two null fields count as
            // equal.
            return this.money == other.money &&
                this.virtualCoin == other.virtualCoin &&
                this.quantity == other.quantity &&
                this.percent == other.percent
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        // Uses the usual 17/31 scheme where a null field adds 0, so an instance with all fields
        // null hashes to 17*31^4 = 15699857.
        var result = 17

        result = 31 * result + (money?.hashCode() ?: 0)

        result = 31 * result + (virtualCoin?.hashCode() ?: 0)

        result = 31 * result + (quantity?.hashCode() ?: 0)

        result = 31 * result + (percent?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        var result = "ValuesSpecs{"

        result += "money=" + money

        result += ",virtualCoin=" + virtualCoin

        result += ",quantity=" + quantity

        result += ",percent=" + percent

        result += "}"

        return result
    }
}
