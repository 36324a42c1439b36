/*
 * Names the swipe actions and finds one by its exact, case-sensitive name.
 */
package ru.gardetra.sbis.clients_list_common.registry

enum class SwipeMenuActions {
    TO_FOLDER,
    DELETE_CLIENT;

    companion object {
        fun findSwipeMenuAction(name: String): SwipeMenuActions? {
            // Returns null when no constant matches.
            return values().find { it.name == name }
        }
    }
}
