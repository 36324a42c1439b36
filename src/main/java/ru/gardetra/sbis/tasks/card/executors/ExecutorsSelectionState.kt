/*
 * State object without fields, which the reducer returns unchanged.
 */
package ru.gardetra.sbis.tasks.card.executors

object ExecutorsSelectionState
