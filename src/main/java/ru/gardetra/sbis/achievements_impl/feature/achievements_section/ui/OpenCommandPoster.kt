/*
 * Function object that publishes open events to a single live event for observers.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui

import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command.RxOpenEvent
import ru.gardetra.sbis.common.util.SingleLiveEvent

/**
 * Holds no state of its own and hands each event on unchanged.
 */
internal class OpenCommandPoster(
    private val liveEvent: SingleLiveEvent<RxOpenEvent>
) : (RxOpenEvent) -> Unit {

    override fun invoke(event: RxOpenEvent) {
        liveEvent.postValue(event)
    }
}
