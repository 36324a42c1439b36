/*
 * Relays counter clicks from senders to listeners through one shared flow: consume pushes an item,
 * and every current collector of produce receives it.
 */
package ru.gardetra.sbis.design.hello_screen.widget.counter

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.gardetra.sbis.design.hello_screen.widget.counter.view.HelloScreenCounterItem

/**
 * Ретранслятор событий нажатия на счётчики.
 *
 * @see HelloScreenCounterClickEventProducer
 * @see HelloScreenCounterClickEventConsumer
 */
internal class HelloScreenCounterClickEventRelay : HelloScreenCounterClickEventProducer,
    HelloScreenCounterClickEventConsumer {

    /**
     * With no replay and one extra slot that drops the oldest value, tryEmit never fails or
     * suspends. Clicks sent while nobody collects are lost, and a slow collector sees only the
     * newest pending click.
     */
    private val events =
        MutableSharedFlow<HelloScreenCounterItem>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    /**
     * asSharedFlow exposes the flow read-only, so listeners cannot emit clicks themselves.
     */
    override fun produce(): Flow<HelloScreenCounterItem> = events.asSharedFlow()

    override fun consume(item: HelloScreenCounterItem) {
        events.tryEmit(item)
    }
}
