/*
 * Wires the registry MVI loop inside a binding builder: store states are mapped to view models and
 * rendered, store labels go to the controller, and view events are mapped to intents and sent to
 * the store.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map

internal class AttachBinderBuilderLambda(
    private val controller: RegistryController,
    private val registryView: RegistryView
) : (BindingsBuilder) -> Unit {

    override fun invoke(invoke: BindingsBuilder) =
        invoke.run {
            controller.store.states.map(controller::toModel).bindTo(registryView)
            controller.store.labels.bindTo(controller::consume)
            registryView.events.map(controller::toIntent).bindTo(controller.store)
            // The controller keeps this view reference, assigned once the three bindings are
            // declared.
            controller.view = registryView
        }
}
