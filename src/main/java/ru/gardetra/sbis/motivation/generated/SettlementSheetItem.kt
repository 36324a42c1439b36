/*
 * One settlement sheet line: a name, a sum, a comment, an optional date, an account and an issued
 * flag.
 */
package ru.gardetra.sbis.motivation.generated

class SettlementSheetItem(var name: String,
                          var sum: Double,
                          var comment: String,
                          var date: java.util.Date?,
                          var account: String,
                          var issued: Boolean) {
    /**
     * The defaults use empty strings instead of null for name, comment and account, so date is the
     * only field that can be null.
     */
    constructor(): this("",
            0.0,
            "",
            null,
            "",
            false) {
    }

    override fun toString(): String {
        var result = "SettlementSheetItem{"

        result += "name=" + name

        result += ",sum=" + sum

        result += ",comment=" + comment

        result += ",date=" + date

        result += ",account=" + account

        result += ",issued=" + issued

        result += "}"

        return result
    }
}
