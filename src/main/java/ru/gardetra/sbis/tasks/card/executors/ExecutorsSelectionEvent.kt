/*
 * Event object with no data or members.
 */
package ru.gardetra.sbis.tasks.card.executors

object ExecutorsSelectionEvent
