/*
 * Carries a certificate thumbprint, plus an optional request UUID and status, as a Parcelable
 * value.
 */
package ru.gardetra.sbis.certificate.request.decl

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestData(val thumbprint: String, val uuid: UUID? = null, val status: Status? = null) : Parcelable {
}
