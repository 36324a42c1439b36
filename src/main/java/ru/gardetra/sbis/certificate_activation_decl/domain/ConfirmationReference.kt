/*
 * Parcelable pair of a confirmation operation id and type; a blank id throws
 * IllegalArgumentException when constructed.
 */
package ru.gardetra.sbis.certificate_activation_decl.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmationReference(val operationId: String, val type: ConfirmationType) : Parcelable {
    init {
        require(operationId.isNotBlank()) { "Confirmation operation id is blank" }
    }
}
