/*
 * Holds the parcelable form state of a blank that the user fills in. QesRevocation keeps the
 * revocation request fields and the reason chosen from the available reasons. Its completeness
 * flag is derived from those fields. Equality and hashing ignore the reasons list and compare the
 * chosen reason only by id.
 */
package ru.gardetra.sbis.e_signatures.screens.blank.presentation

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Reason
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.isValidEmail
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.isValidPhone

sealed class BlankData : Parcelable {
    /**
     * True when every required field of the blank holds a valid value.
     */
    abstract val isCompleted: Boolean

    /**
     * isCompleted requires a non-empty name, an email and a phone that pass their validators, and
     * a chosen reason; the comment is optional. The flag is not written to the parcel; the
     * property initializer computes it again when an instance is recreated.
     */
    @Parcelize
    data class QesRevocation(
        val name: CharSequence? = null,
        val email: CharSequence? = null,
        val phone: CharSequence? = null,
        val comment: CharSequence? = null,
        val reasons: List<Reason> = emptyList(),
        val reason: Reason? = null
    ) : BlankData() {

        // Вычисляется один раз при создании
        @IgnoredOnParcel
        override val isCompleted: Boolean = !name.isNullOrEmpty() &&
                email.toString().isValidEmail() &&
                phone.toString().isValidPhone() &&
                reason != null

        /**
         * Two states with equal fields but different reasons lists are equal, and reasons with the
         * same id count as the same choice; both reasons being null also counts as equal.
         */
        override fun equals(other: Any?): Boolean {
            return when (other) {
                !is QesRevocation -> false
                else -> name == other.name &&
                        email == other.email &&
                        phone == other.phone &&
                        comment == other.comment &&
                        reason?.id == other.reason?.id
            }
        }

        /**
         * Uses the same fields as equals, with reason reduced to its id and null giving 0, so
         * equal states always hash equally.
         */
        override fun hashCode(): Int {
            var result = name?.hashCode() ?: 0
            result = 31 * result + (email?.hashCode() ?: 0)
            result = 31 * result + (phone?.hashCode() ?: 0)
            result = 31 * result + (comment?.hashCode() ?: 0)
            result = 31 * result + (reason?.id?.hashCode() ?: 0)
            return result
        }
    }
}
