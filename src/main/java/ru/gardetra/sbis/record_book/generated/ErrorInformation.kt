/*
 * Mutable pair of a numeric error code and a text message.
 */
package ru.gardetra.sbis.record_book.generated

import androidx.annotation.Keep

@Keep
data class ErrorInformation(

    var code: Long = 0,

    var msg: String = ""
)
