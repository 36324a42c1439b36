/*
 * A no-argument click action that does nothing when invoked.
 */
package ru.gardetra.sbis.calendar.events.timeoff

/**
 * The delegated lambda has an empty body.
 */
internal object DeleteCardClickAction : () -> Unit
  by {
}
