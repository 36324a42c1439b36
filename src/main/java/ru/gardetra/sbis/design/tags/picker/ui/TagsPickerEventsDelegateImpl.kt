/*
 * Keeps picker events in a shared flow that collectors read through events, fed by dispatch calls
 * that never suspend.
 */
package ru.gardetra.sbis.design.tags.picker.ui

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Реализация делегата для отправки событий
 */
internal class TagsPickerEventsDelegateImpl : TagsPickerEventsDelegate {

    /**
     * A replay of one gives the last event to late collectors, and the unlimited buffer lets
     * tryEmit accept each event.
     */
    private val _events = MutableSharedFlow<TagsPickerView.Event>(replay = 1, extraBufferCapacity = Channel.UNLIMITED)
    override val events: SharedFlow<TagsPickerView.Event> = _events

    override fun dispatch(event: TagsPickerView.Event) {
        _events.tryEmit(event)
    }
}
