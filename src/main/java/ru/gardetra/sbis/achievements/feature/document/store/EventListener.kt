/*
 * A single-method functional interface, so a lambda can receive each Event raised by the fields.
 */
package ru.gardetra.sbis.achievements.feature.document.store

import ru.gardetra.sbis.achievements.feature.document.ui.view.Event

/**
 * Слушатель событий в полях.
 */
internal fun interface EventListener {
    fun handle(event: Event)
}
