/*
 * Joins a start and end date-time pair with its required flag into a single nested pair.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import org.joda.time.LocalDateTime

/**
 * The values are passed through unchanged, for example (start, end) with true gives ((start, end),
 * true).
 */
internal object DurationPairMapper : (Pair<LocalDateTime, LocalDateTime>, Boolean) -> Pair<Pair<LocalDateTime,LocalDateTime>, Boolean> by { pair, isRequired ->
  pair to isRequired
}
