/*
 * Mutable entry for one person tied to a ratingId, with display data, an optional numeric value
 * and several boolean flags.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.UUID

import ru.gardetra.sbis.profiles.generated.PersonDecoration

/**
 * position, value and personDecoration are nullable, while index and accuracy are not and default
 * to zero.
 */
class Participant (    var ratingId: Long,    var personUuid: UUID,    var isCurrent: Boolean,    var position: Int?,    var index: Int,    var photoUrl: String,    var personDecoration: PersonDecoration?,    var name: String,    var value: Float?,    var accuracy: Short,    var isDots: Boolean,    var preview: Boolean,    var expanded: Boolean) {
    /**
     * Lists all thirteen fields in declaration order, and null fields print as "null".
     */
    override fun toString(): String {
        return "Participant{" +
        "ratingId="+ ratingId +
        "," + "personUuid="+ personUuid +
        "," + "isCurrent="+ isCurrent +
        "," + "position="+ position +
        "," + "index="+ index +
        "," + "photoUrl="+ photoUrl +
        "," + "personDecoration="+ personDecoration +
        "," + "name="+ name +
        "," + "value="+ value +
        "," + "accuracy="+ accuracy +
        "," + "isDots="+ isDots +
        "," + "preview="+ preview +
        "," + "expanded="+ expanded +
        "}"
    }
    /**
     * Each call draws a fresh random UUID instead of using a fixed placeholder person.
     */
    constructor() : this(
        0L,
        UUID.randomUUID(),
        false,
        null,
        0,
        "",
        null,
        "",
        null,
        0,
        false,
        false,
        false
    )
}
