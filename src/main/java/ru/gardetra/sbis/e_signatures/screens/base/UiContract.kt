/*
 * Declares event-handling interfaces for fragments and controllers, each typed by an Event
 * subtype, so events of another kind don't compile.
 */
package ru.gardetra.sbis.e_signatures.screens.base

import ru.gardetra.sbis.e_signatures.screens.base.domain.models.events.Event

/**
 * Базовый контракт для потоков данных во фрагментах.
 */
interface UiContract {

    interface Fragment<T : Event> : UiContract {
        fun onEvent(event: T)
    }

    interface Controller<T : Event> : UiContract {
        fun onEvent(event: T)
    }
}
