/*
 * Lazily builds the social networks section when the observed lifecycle reaches ON_CREATE. It
 * inflates a view stub in the fragment's view, wraps it with the view factory, and binds it to the
 * controller through SocialNetworksBindings. The binder is attached to the same lifecycle with the
 * given mode, and the observer unregisters itself on ON_DESTROY.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import android.view.View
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

/**
 * Кастомный наблюдатель, обеспечивающий ленивое создание соцсетей при переходе жизненного цикла в начальное состяние,
 * а также цепочку взаимодействия вью с контроллером.
 */
class SocialNetworksBinderObserver(
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: PersonCardController,
    private val viewFactory: SocialNetworksView.Factory
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // requireView throws if the fragment has no view at this moment. A ViewStub is
                // replaced in the hierarchy once inflated, so a second ON_CREATE on the same view
                // would not find it.
                val socialNetworksViewStub = fragment.requireView()
                    .findViewById<ViewStub>(R.id.person_card_social_networks_stub)
                val view = socialNetworksViewStub.inflate() as SocialNetworksCustomView
                view.visibility = View.GONE
                val containerView = this.viewFactory.invoke(view)

                bind(builder = SocialNetworksBindings(controller, containerView))
                    .attachTo(source.lifecycle, mode)
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Unregistering here stops the lifecycle from holding this observer, and with it
                // the fragment and controller, after destruction.
                source.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }
}
