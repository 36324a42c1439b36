/*
 * Given a lifecycle owner, registers a new SocialNetworksStateObserver on its lifecycle, and that
 * observer later inflates and binds the social networks section; a null owner is ignored.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView

/** Registers the social networks observer on the given owner's lifecycle. */
internal class SocialNetworksObserverAttacher(
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: ProfileController,
    private val viewFactory: SocialNetworksView.Factory
) : Function1<LifecycleOwner?, Unit> {
    override fun invoke(owner: LifecycleOwner?) {
        if (owner != null) {
            val lifecycle: Lifecycle? = owner.lifecycle
            if (lifecycle != null) {
                val block: SocialNetworksStateObserver = SocialNetworksStateObserver(fragment, mode, controller, viewFactory)
                // Each call adds another observer, so two calls for one owner register two. An
                // observer added after creation still receives ON_CREATE, because the lifecycle
                // replays events up to its current state.
                lifecycle.addObserver(block)
            }
        }
    }
}
