/*
 * Carries the target screen of a navigation event, either MAIN or OTHER.
 */
package ru.gardetra.sbis.verification_decl.login.event

data class NavigationEvent(
    val screen: Screen
) {
    enum class Screen {
        MAIN,
        OTHER
    }
}
