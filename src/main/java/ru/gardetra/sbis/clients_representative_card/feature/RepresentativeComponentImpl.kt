/*
 * Creates the representative card fragment for a given open mode and publishes component events on
 * a shared flow. Callers collect that flow through events, and code holding this implementation
 * feeds it with emitEvent.
 */
package ru.gardetra.sbis.clients_representative_card.feature

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.gardetra.sbis.clients_representative_card.ClientRepresentativeComponent
import ru.gardetra.sbis.clients_representative_card.ClientRepresentativeEvent
import ru.gardetra.sbis.clients_representative_card.data.RepresentativeOpenMode
import ru.gardetra.sbis.clients_representative_card.ui.RepresentativeCardFragment

/**
 * Реализация [ClientRepresentativeComponent].
 */
class RepresentativeComponentImpl : ClientRepresentativeComponent {

    /**
     * With no replay, events emitted while nobody collects are dropped. The extra capacity of one
     * lets a single event wait for a slow collector before emit suspends.
     */
    private val _events: MutableSharedFlow<ClientRepresentativeEvent> =
        MutableSharedFlow(extraBufferCapacity = EVENTS_BUFFER_CAPACITY)

    /**
     * Поток событий компонента.
     */
    override val events: SharedFlow<ClientRepresentativeEvent> = _events.asSharedFlow()

    override fun createFragment(
        openMode: RepresentativeOpenMode,
    ): Fragment {
        return RepresentativeCardFragment.newInstance(openMode)
    }

    /**
     * Эмитит событие.
     */
    suspend fun emitEvent(event: ClientRepresentativeEvent) {
        // Suspends only when a collector is still behind and the one-slot buffer is already full.
        _events.emit(event)
    }

    private companion object {
        const val EVENTS_BUFFER_CAPACITY: Int = 1
    }
}
