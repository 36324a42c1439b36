/*
 * Intent object without data; the executor only overrides action handling.
 */
package ru.gardetra.sbis.tasks.card.executors

object ExecutorsSelectionIntent
