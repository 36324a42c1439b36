/*
 * Gender of a person; UNKNOWN comes first, so its ordinal is 0.
 */
package ru.gardetra.sbis.person_decl.profile.model

/**
 * Пол персоны.
 */
enum class Gender {
    UNKNOWN,
    MALE,
    FEMALE
}
