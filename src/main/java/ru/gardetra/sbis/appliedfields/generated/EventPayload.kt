/*
 * Mutable holder for an event's field type, affected ids, optional error details and search
 * request UUID, built either fully or from a type alone.
 */
package ru.gardetra.sbis.appliedfields.generated

import java.util.UUID

class EventPayload {

    var type: AddFieldType
    var ids: ArrayList<Long>
    var error: ErrorType?
    var errorMessage: String?
    var searchRequestUuid: UUID?

    constructor(
            type: AddFieldType,
            ids: ArrayList<Long>,
            error: ErrorType?,
            errorMessage: String?,
            searchRequestUuid: UUID?
    ) {
        this.type = type
        this.ids = ids
        this.error = error
        this.errorMessage = errorMessage
        this.searchRequestUuid = searchRequestUuid
    }

    /**
     * Type-only form: gives a fresh empty ids list and leaves error, errorMessage and
     * searchRequestUuid null.
     */
    constructor(type: AddFieldType) : this(type, ArrayList<Long>(), null, null, null)

    override fun toString(): String {
        return "EventPayload{type=" + type + ",ids=" + ids + ",error=" + error + ",errorMessage=" + errorMessage + ",searchRequestUuid=" + searchRequestUuid + "}"
    }
}
