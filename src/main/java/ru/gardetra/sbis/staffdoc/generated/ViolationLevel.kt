/*
 * Two-level scale, mandatory or recommended, kept from shrinking by Keep.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
enum class ViolationLevel {
    MANDATORY,
    RECOMMENDED
}
