/*
 * User gender for registration: MALE, FEMALE, or UNKNOWN.
 */
package ru.gardetra.sbis.login.common.registration.domain.datastructures

/**
 * Пол пользователя.
 */
enum class UserGender {
    MALE,
    FEMALE,
    UNKNOWN
}
