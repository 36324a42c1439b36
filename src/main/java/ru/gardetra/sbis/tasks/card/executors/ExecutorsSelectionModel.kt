/*
 * Model object without any data or members.
 */
package ru.gardetra.sbis.tasks.card.executors

object ExecutorsSelectionModel
