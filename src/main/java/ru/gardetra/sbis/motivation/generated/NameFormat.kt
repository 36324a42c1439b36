/*
 * Four layouts for a person's name, from full to surname with initials.
 */
package ru.gardetra.sbis.motivation.generated

enum class NameFormat {
    FULL,
    SURNAME_NAME,
    SURNAME_WITH_INITIALS,
    NAME_SURNAME
}
