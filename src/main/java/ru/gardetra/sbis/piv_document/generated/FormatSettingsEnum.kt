/*
 * Four name formatting choices, from complete down to name and surname.
 */
package ru.gardetra.sbis.piv_document.generated

enum class FormatSettingsEnum {
    COMPLETE,
    INCOMPLETE,
    SHORT,
    NAME_SURNAME
}
