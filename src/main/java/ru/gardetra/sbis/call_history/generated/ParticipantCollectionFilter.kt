/*
 * Selects the participants of one call, given by its UUID, for ParticipantCollectionProvider.get.
 * toString prints that UUID.
 */
package ru.gardetra.sbis.call_history.generated

import java.util.UUID

class ParticipantCollectionFilter public constructor(
    /**
     * UUID of the call
     */
    public var call: UUID
)  {
    override fun toString(): String {
        var sb = StringBuilder()
        sb.append("ParticipantCollectionFilter")
        sb.append("{call=")
        sb.append(call)
        sb.append("}")
        return sb.toString()
    }
}
