/*
 * Lists four ways of ordering or shortening a person's name.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
enum class FullNameFormatType {
    NAME_SURNAME,
    SURNAME_NAME,
    FULL_NAME,
    SHORT_NAME
}
