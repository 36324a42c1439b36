/*
 * Gives each event a lifecycle state. Implementers pick STARTED or RESUMED by extending
 * WhenStarted or WhenResumed.
 */
package ru.gardetra.sbis.crypto_operation.base.models

import androidx.lifecycle.Lifecycle
import ru.gardetra.sbis.crypto_common.models.Event

internal interface LifecycleBoundEvent : Event {

    val state: Lifecycle.State

    interface WhenStarted : LifecycleBoundEvent {

        override val state: Lifecycle.State
            get() = Lifecycle.State.STARTED
    }

    interface WhenResumed : LifecycleBoundEvent {

        override val state: Lifecycle.State
            get() = Lifecycle.State.RESUMED
    }
}
