/*
 * Lists two error categories; @Keep stops code shrinking from renaming or removing them.
 */
package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep

@Keep
enum class ErrorType {
    NETWORK_ERROR,
    ERROR;
}
