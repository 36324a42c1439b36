/*
 * Pairs a certificate with a whyNotAcceptable reason, empty by default; Parcelize generates the
 * Parcelable code so it can pass through a Parcel.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cryptography.generated.Certificate

@Keep
@Parcelize
data class CertInfo(
    var certificate: Certificate = Certificate(),
    var whyNotAcceptable: String = ""
) : Parcelable
