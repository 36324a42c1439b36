/*
 * Connects the social networks view to the profile store in the same way as the main binder, but
 * without a label binding. It renders the current social networks model immediately, then adds a
 * state-to-model binding and an event-to-intent binding.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states

import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView

/** Binds the social networks view to the profile store. */
internal class SocialNetworksBinder(
    private val view: SocialNetworksView,
    private val controller: ProfileController
) : Function1<BindingsBuilder, Unit> {
    override fun invoke(builder: BindingsBuilder) {
        view.render(controller.store.state.socialNetworkStateModel)
        with(builder) {
            val states = controller.store.states
            SocialNetworksStateFlow(states) bindTo view
            val events = view.events
            val eventToIntent = controller.socialNetworksEventToIntent
            // Events are mapped with controller.socialNetworksEventToIntent and sent to the same
            // store the main binder feeds.
            SocialNetworksEventIntentFlow(events, eventToIntent) bindTo controller.store
        }
    }
}
