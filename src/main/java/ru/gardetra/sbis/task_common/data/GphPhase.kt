/*
 * Pairs a date text and a comment with one numeric sum.
 */
package ru.gardetra.sbis.task_common.data

data class GphPhase(
      val date: CharSequence
    , val comment: CharSequence
    , val sum: Double
)
