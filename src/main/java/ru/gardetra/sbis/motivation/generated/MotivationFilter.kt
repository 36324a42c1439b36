/*
 * Mutable filter that carries one optional person UUID.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.UUID

class MotivationFilter (    var personUuid: UUID?    ) {
    override fun toString(): String {
        return "MotivationFilter{" +
        "personUuid="+ personUuid +
        "}"
    }
    /**
     * Leaves personUuid null, so no person is set.
     */
    constructor() : this(
        null
    )
}
