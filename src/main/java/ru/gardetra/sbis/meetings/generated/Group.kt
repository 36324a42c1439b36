/*
 * Mutable record of a group's id and text fields, with an id-only constructor and a labelled
 * string form.
 */
package ru.gardetra.sbis.meetings.generated

import java.util.UUID

class Group(
    var id: UUID,
    var name: String,
    var fullDescription: String,
    var photoUrl: String,
    var webUrl: String
)
{
    /**
     * Text fields start as empty strings, to be set later.
     */
    constructor(id: UUID) : this(id,"","","","")

    override fun toString(): String {
        // Fields are appended unquoted, in declaration order.
        var s = "Group{id="
        s += id
        s += ",name="
        s += name
        s += ",fullDescription="
        s += fullDescription
        s += ",photoUrl="
        s += photoUrl
        s += ",webUrl="
        s += webUrl
        s += "}"
        return s
    }

}
