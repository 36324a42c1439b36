/*
 * Parcelable request that carries raw data bytes and a container name, both empty by default.
 */
package ru.gardetra.sbis.crypto.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class CertificateRequest (
    var data: ByteArray = byteArrayOf(),
    var containerName: String = ""
): Parcelable
