/*
 * Carries an optional person UUID as filter input. The no-argument constructor leaves it null,
 * which toString then prints as "null".
 */
package ru.gardetra.sbis.motivation.generated

import java.util.UUID

//---------------------------------------------------------------------
//<type type="PayoutYearFilter">
class PayoutYearFilter: Any {

    constructor(personUuid: UUID?) {
        this.personUuid = personUuid
    }

    constructor() : this(null)

    var personUuid: UUID?

    override fun toString() : String {
        var res = "PayoutYearFilter{"
        res += "personUuid=" + personUuid
        res += "}"
        return res
    }
}
//</type>
