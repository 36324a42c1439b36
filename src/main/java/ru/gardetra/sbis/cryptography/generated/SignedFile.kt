/*
 * Parcelable holder for one file to sign: identifiers, hash and certificate bytes, and document
 * details. Every field has a default, so it can be built empty.
 */
package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class SignedFile(
	var fileId: String = "",
	var linkId: String = "",
	var hashBinary: ByteArray = ByteArray(0),
	var certBinary: ByteArray = ByteArray(0),

	var fileName: String = "",
	var fileUrl: String? = null,
	var docId: Long? = null,
	var docType: String = "",
	var vvd: Long? = null
) : Parcelable
