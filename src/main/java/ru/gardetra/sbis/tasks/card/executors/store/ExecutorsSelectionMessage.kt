/*
 * Message object without data, which the executor never dispatches.
 */
package ru.gardetra.sbis.tasks.card.executors.store

internal object ExecutorsSelectionMessage
