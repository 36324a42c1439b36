/*
 * Mutable record of one event participant, with a person UUID and display fields such as names,
 * position, avatar, photo, decoration and badge. The short constructor needs only the UUID.
 * toString lists every field in declaration order.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.UUID
import ru.gardetra.sbis.profiles.generated.PersonDecoration

class EventPaticipant (
        var personUuid: UUID,
        var firstName: String,
        var secondName: String,
        var fullName: String,
        var position: String,
        var avatar: String,
        var photoUrl: String,
        var personDecoration: PersonDecoration?,
        var badge: String?
) {
    /**
     * Example: EventPaticipant(id) sets firstName to "" and personDecoration and badge to null, so
     * toString prints "badge=null".
     */
    constructor(personUuid: UUID) :
                this (personUuid, "", "", "", "", "", "", null, null)
                /**
                 * Built by string concatenation, so a null field prints as the text "null".
                 */
                override fun toString(): String {
                    var result = "EventPaticipant{"
                    result += "personUuid=" + personUuid
                    result += "," + "firstName=" + firstName
                    result += "," + "secondName=" + secondName
                    result += "," + "fullName=" + fullName
                    result += "," + "position=" + position
                    result += "," + "avatar=" + avatar
                    result += "," + "photoUrl=" + photoUrl
                    result += "," + "personDecoration=" + personDecoration
                    result += "," + "badge=" + badge
                    result += "}"
                    return result
                }
}
