/*
 * Lifecycle observer that acts when its owner is created: it inflates the social networks section
 * from a view stub in the fragment's view, wraps it with the view factory and binds it to the
 * store for that lifecycle. On destroy it unregisters itself.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import android.view.ViewStub
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind

import ru.gardetra.sbis.employee_common.common_sections.social_networks.SocialNetworksCustomView
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.my_profile.R

/** Inflates the social networks section on create and binds it for the owner's lifecycle. */
class SocialNetworksStateObserver(
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: ProfileController,
    private val viewFactory: SocialNetworksView.Factory
) : LifecycleEventObserver {
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            // requireView throws IllegalStateException if the fragment has no view yet, and the
            // stub must be present in that layout.
            val stub: ViewStub = fragment.requireView().findViewById(R.id.my_profile_social_networks_stub)
            // The inflated layout must be a SocialNetworksCustomView or the cast throws, and a
            // ViewStub can inflate only once.
            val socialNetworksView: SocialNetworksView = viewFactory(stub.inflate() as SocialNetworksCustomView)
            val block: SocialNetworksBinder = SocialNetworksBinder(socialNetworksView, controller)
            bind(builder = block).attachTo(lifecycleOwner.lifecycle, mode)
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // Removing the observer on destroy drops the lifecycle's reference to it.
            lifecycleOwner.lifecycle.removeObserver(this)
        }
    }
}
