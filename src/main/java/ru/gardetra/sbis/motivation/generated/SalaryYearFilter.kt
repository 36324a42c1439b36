/*
 * Request filter for salary years: an optional person UUID and a total type, which default to no
 * person and SalaryTotalType.PURE.
 */
package ru.gardetra.sbis.motivation.generated

class SalaryYearFilter(var personUuid: java.util.UUID?,
                       var totalType: SalaryTotalType) {
    constructor(): this(null,
            SalaryTotalType.PURE) {
    }

    override fun toString(): String {
        var result = "SalaryYearFilter{"

        result += "personUuid=" + personUuid

        result += ",totalType=" + totalType

        result += "}"

        return result
    }
}
