/*
 * Connects the card store and view inside a coroutine bindings builder. Store states are mapped
 * through the controller into view models for the view, store labels go to the controller's
 * consume, and view events are mapped into intents and fed back to the store.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map

/**
 * [Store] binding builder.
 *
 * @property cardView     интерфейс вью фрагмента
 */
internal class AttachBinderBindings(
    private val controller: CardController,
    private val cardView: CardView
) : Function1<BindingsBuilder, Unit> {

    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            controller.store.states.map { state ->
                controller.toModel(state)
            }.bindTo(cardView)
            // Labels skip the view entirely and are handled only by the controller.
            controller.store.labels.bindTo(controller::consume)
            cardView.events.map { event ->
                controller.toIntent(event)
            }.bindTo(controller.store)
        }
    }
}
