/*
 * Converts a Base64 string to a Bitmap, returning null for null or blank input, undecodable image
 * bytes, or after logging any thrown exception.
 */
package ru.gardetra.sbis.crypto_common.presentation_utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import ru.gardetra.sbis.crypto_common.log_utils.log

fun String?.getBitmap(): Bitmap? = if (this.isNullOrBlank()) {
    null
} else try {
    val decodedString: ByteArray = Base64.decode(this, Base64.DEFAULT)
    BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
} catch (e: Exception) {
    log(this, e)
    null
}
