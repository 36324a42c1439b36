package ru.gardetra.sbis.my_profile.features.profile.ui

import android.view.ViewStub
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import ru.gardetra.sbis.employee_common.common_sections.social_networks.SocialNetworksCustomView
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.my_profile.R

/**
 * Обсервер жизненного цикла фрагмента для инициализации [SocialNetworksView] при его создании.
 *
 * @param fragment       ссылка на контейнерный фрагмент для сбора и установки вью.
 * @param mode           режим выполнения жизненного цикла для связывания с вью ссылок на соцсети.
 * @param controller     контроллер профиля.
 * @param viewFactory    фабрика для инициализации вью ссылок на соцсети.
 */
internal class SocialNetworksObserver(
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: ProfileController,
    private val viewFactory: SocialNetworksView.Factory
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Only creation and destruction matter here; other lifecycle events are ignored.
            Lifecycle.Event.ON_CREATE -> initSocialNetworksView(source)
            // Removing itself keeps the destroyed lifecycle from holding this observer.
            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
            else -> { /* пропускаем остальные события */ }
        }
    }

    /**
     * requireView() throws unless the fragment already has a view when ON_CREATE arrives. The stub
     * can be inflated only once, because inflating removes it from the layout.
     */
    private fun initSocialNetworksView(owner: LifecycleOwner) {
        // The cast throws if the stub's layout root is not a SocialNetworksCustomView.
        val view = fragment.requireView()
            .findViewById<ViewStub>(R.id.my_profile_social_networks_stub)
            .inflate() as SocialNetworksCustomView

        val socialNetworksView = viewFactory(view)
        // The bindings start and stop with the owner's lifecycle according to mode, so
        // socialNetworksView gets states and sends events only in that phase.
        bind {
            SocialNetworkStateFlow(controller.store.states) bindTo socialNetworksView
            SocialNetworkEventFlow(
                socialNetworksView.events,
                controller.socialNetworksEventToIntent
            ) bindTo controller.store
        }.attachTo(owner.lifecycle, mode)
    }
}
