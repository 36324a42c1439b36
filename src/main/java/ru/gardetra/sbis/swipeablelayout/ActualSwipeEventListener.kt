/*
 * Wraps a SwipeEvent callback in a function object that checks each incoming event's type before
 * forwarding it to listener.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.swipeablelayout.api.SwipeEvent

/**
 * Передаёт [listener] только события нужного типа
 */
private class ActualSwipeEventListener(val listener: (SwipeEvent) -> Unit) : (SwipeEvent) -> Unit {

    override fun invoke(event: SwipeEvent) {
        if (event is SwipeEvent) {
            listener.invoke(event)
        }
    }
}
