/*
 * Enum with a single constant, TITLE, kept from shrinking by @Keep.
 */
package ru.gardetra.sbis.tag.generated

import androidx.annotation.Keep

@Keep
enum class PathModelOfIdOfTagMapOfStringStringSearchFields {
    TITLE,
}
