/*
 * Holds one address-book contact for display: identifier, name, raw and formatted phone, photo and
 * caller data, and the highlighted spans of a search match. Equality, hashing and the text form
 * all cover the same seven fields.
 */
package ru.gardetra.sbis.call_history.generated

import java.util.ArrayList
import java.util.UUID

class ContactDataViewModel(
    var id: UUID,
    var name: String,
    var phone: String,
    var formattedPhone: String,
    var photoData: CallerPhotoData,
    var callerData: CallerData,
    var searchHighlights: ArrayList<SearchSpan>){
    /**
     * Creates an entry from an identifier alone. The text fields start empty, photo and caller
     * data use their no-argument forms, and the highlight list is new and empty.
     */
    constructor(id: UUID) : this(id, "", "", "", CallerPhotoData(), CallerData(),
            ArrayList())
    override fun equals(other: Any?): Boolean {
        if (other is ContactDataViewModel) {
            // Every field must match. The highlight lists are compared element by element, in
            // order.
            return ((this.id == other.id) &&
                    (this.name == other.name) &&
                    (this.phone == other.phone) &&
                    (this.formattedPhone == other.formattedPhone) &&
                    (this.photoData == other.photoData) &&
                    (this.callerData == other.callerData) &&
                    (this.searchHighlights == other.searchHighlights))
        }
        return false
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal entries get equal hashes. Int arithmetic wraps
        // on overflow without raising an error.
        var hashCode = 17
        hashCode = hashCode * 31 + this.id.hashCode()
        hashCode = hashCode * 31 + this.name.hashCode()
        hashCode = hashCode * 31 + this.phone.hashCode()
        hashCode = hashCode * 31 + this.formattedPhone.hashCode()
        hashCode = hashCode * 31 + this.photoData.hashCode()
        hashCode = hashCode * 31 + this.callerData.hashCode()
        hashCode = hashCode * 31 + this.searchHighlights.hashCode()
        return hashCode
    }

    override fun toString(): String {
        var s = "ContactDataViewModel{"
        s += "id=$id"
        s += ",name=$name"
        s += ",phone=$phone"
        s += ",formattedPhone=$formattedPhone"
        s += ",photoData=$photoData"
        s += ",callerData=$callerData"
        s += ",searchHighlights=$searchHighlights"
        s += "}"
        return s
    }
}
