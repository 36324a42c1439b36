/*
 * Two gender choices; map() in the companion file converts each to Gender.
 */
package ru.gardetra.sbis.clients_views.menu

internal enum class GenderMenuItem {
    MALE,
    FEMALE
}
