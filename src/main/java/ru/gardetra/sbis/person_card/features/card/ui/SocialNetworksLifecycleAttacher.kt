/*
 * Inflates the person card's social networks section when the given lifecycle reaches ON_CREATE,
 * and binds it to the controller for the rest of that lifecycle. Each call registers a new
 * observer. On ON_CREATE, the observer inflates the section from its stub, wraps it with the view
 * factory and attaches a fresh binder to the same lifecycle in the configured mode. On ON_DESTROY,
 * the observer unregisters itself.
 */
package ru.gardetra.sbis.person_card.features.card.ui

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
import ru.gardetra.sbis.person_card.R

internal class SocialNetworksLifecycleAttacher(
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: PersonCardController,
    private val viewFactory: SocialNetworksView.Factory
) : (LifecycleOwner?) -> Unit {
    /**
     * If the owner or its lifecycle is null, nothing is observed and the section is never
     * inflated.
     */
    override fun invoke(lifecycleOwner: LifecycleOwner?) {
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        // The social networks section is inflated lazily from its stub
                        val stub = fragment.requireView()
                            .findViewById<ViewStub>(R.id.person_card_social_networks_stub)
                        val socialNetworksView = viewFactory(stub.inflate() as SocialNetworksCustomView)
                        // The binder is built against this lifecycle rather than the fragment's,
                        // so its start and stop follow the observed owner.
                        bind {
                            controller.bindSocialNetworks(this, socialNetworksView)
                        }.attachTo(source.lifecycle, mode)
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        // Unregistering here keeps the lifecycle from holding the observer, along
                        // with the fragment and controller it captures, after destruction.
                        source.lifecycle.removeObserver(this)
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        })
    }
}
