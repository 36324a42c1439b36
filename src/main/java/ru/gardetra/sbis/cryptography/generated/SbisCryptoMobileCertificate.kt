/*
 * Parcelable certificate record that pairs two string identifiers with nested parsed data, which
 * defaults to a new instance built from its own defaults.
 */
package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SbisCryptoMobileCertificate(
    var objId: String = "",
    var containerName: String = "",
    var parsedData: SbisCryptoMobileCertificateParsedData = SbisCryptoMobileCertificateParsedData()
): Parcelable
