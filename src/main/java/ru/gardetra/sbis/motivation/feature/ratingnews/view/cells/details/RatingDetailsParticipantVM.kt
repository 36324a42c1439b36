/*
 * Describes one participant row of rating details, with a photo or initials stub, name, value and
 * position, and limits equality to a few identifying fields.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.view.cells.details

import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData

internal data class RatingDetailsParticipantVM(
        val ratingId: Long,
        val isCurrent: Boolean,
        val moreCount: Int,
        val position: String,
        val index: Int,
        val positionVisibility: Boolean,
        val photoUrl: String?,
        val photoStub: InitialsStubData?,
        @AttrRes val photoSize: Int,
        val name: String,
        val value: String,
        @AttrRes val positionColor: Int = if (isCurrent) R.attr.primaryTextColor else R.attr.secondaryTextColor,
        @AttrRes val fullNameColor: Int = if (isCurrent) R.attr.primaryTextColor else R.attr.textColor,
        @AttrRes val valueColor: Int = if (isCurrent) R.attr.primaryTextColor else R.attr.secondaryTextColor
) {
    /**
     * Compares only ratingId, photoUrl and name, so rows that differ just in value, position or
     * index count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RatingDetailsParticipantVM

        if (ratingId != other.ratingId) return false
        if (photoUrl != other.photoUrl) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same three fields as equals, with a null photoUrl adding 0.
        var result = ratingId.hashCode()
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()

        return result
    }
}
