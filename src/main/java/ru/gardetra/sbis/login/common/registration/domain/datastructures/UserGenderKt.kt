/*
 * Maps a nullable generated GenderType onto the domain UserGender; null or other values become
 * UNKNOWN.
 */
package ru.gardetra.sbis.login.common.registration.domain.datastructures

import ru.gardetra.sbis.auth_register.generated.GenderType

fun GenderType?.createFromController() : UserGender = when(this) {
    GenderType.MALE -> UserGender.MALE
    GenderType.FEMALE -> UserGender.FEMALE
    else -> UserGender.UNKNOWN
}
