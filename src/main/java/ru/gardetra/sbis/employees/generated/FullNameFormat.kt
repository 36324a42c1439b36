/*
 * Four name layout options; @Keep retains them during code shrinking.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

@Keep
enum class FullNameFormat {
    FULL_NAME, PARTIAL_NAME, SHORT_NAME, NAME_SURNAME
}
