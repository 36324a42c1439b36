/*
 * Singleton supplier of the common update event, tagged with the card screen type.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.e_signatures.screens.base.domain.models.events.ScreenEvent
import ru.gardetra.sbis.e_signatures.screens.base.presentation.ScreenType

/**
 * Общий провайдер события [ScreenEvent.CommonUpdateEvent].
 */
internal object CommonUpdateEventProvider : () -> ScreenEvent.CommonUpdateEvent {
    /**
     * Builds a new event on every call, always with ScreenType.CARD.
     */
    override fun invoke(): ScreenEvent.CommonUpdateEvent {
        return ScreenEvent.CommonUpdateEvent(ScreenType.CARD)
    }
}
