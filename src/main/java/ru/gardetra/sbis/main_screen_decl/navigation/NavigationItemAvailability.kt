/*
 * Three-state availability of a navigation item; UNDEFINED is distinct from both other states.
 */
package ru.gardetra.sbis.main_screen_decl.navigation

enum class NavigationItemAvailability {
    AVAILABLE, UNAVAILABLE, UNDEFINED
}
