/*
 * Connects the main profile view to the profile store. It renders the current state once, then
 * uses the bindings builder to map states to view models, turn view events into store intents and
 * route labels to MainLabelHandler.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states

import ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment

/** Binds the main profile view and the label handler to the profile store. */
internal class MainBinder(
    private val view: ProfileView,
    private val controller: ProfileController,
    private val fragment: MyProfileFragment
) : Function1<BindingsBuilder, Unit> {
    override fun invoke(builder: BindingsBuilder) {
        // Rendered directly so the view shows the store's present state as soon as the builder
        // runs, before any binding is collected.
        view.render(controller.store.state.profileStateModel)
        with(builder) {
            val states = controller.store.states
            MainStateModelFlow(states, controller) bindTo view
            val events = view.events
            val eventToIntent = controller.eventToIntent
            MainEventIntentFlow(events, eventToIntent) bindTo controller.store
            controller.store.labels bindTo MainLabelHandler(controller, fragment)
        }
    }
}
