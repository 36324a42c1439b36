/*
 * Passes each event from the flow, in order, to the fragment's handleEvent until collection ends.
 */
package ru.gardetra.sbis.edo.passage.presentation

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.edo.passage.base.event.Event

/**
 * Передаёт события в обработчик фрагмента.
 */
internal suspend fun PassageFragment.handleEvents(events: Flow<Event>) {
    events.collect(::handleEvent)
}
