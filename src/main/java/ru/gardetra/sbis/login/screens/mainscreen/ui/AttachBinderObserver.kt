/*
 * Connects an entry screen's view to its controller and store each time a fragment view lifecycle
 * is created. On ON_CREATE it builds the view from the fragment's root view and has the controller
 * set up social networks, autodiscovery, fragment teardown and external events. It then collects
 * demo-language results and binds three streams: store states to the view, view events to the
 * store, and store labels to the controller. The binding follows the observed lifecycle in the
 * given mode. On ON_DESTROY the observer removes itself, so each new view lifecycle needs a fresh
 * instance.
 */
package ru.gardetra.sbis.login.screens.mainscreen.ui

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Intent.OnDemoLangSelected
import ru.gardetra.sbis.login.screens.mainscreen.ui.demo.DemoLanguagesPanel
import ru.gardetra.sbis.mvi_extension.attachTo

internal class AttachBinderObserver(
    private val viewFactory: (View) -> EntryView,
    private val attachBinder: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: EntryController
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            val view = viewFactory.invoke(attachBinder.requireView())
            // The root view must contain auth_soc_net_content, or the !! throws. When
            // socnetManager is null, no social container is created.
            controller.socnetManager?.create(controller.fragment.requireView().findViewById<ViewGroup>(R.id.auth_soc_net_content)!!)
            controller.observeFragment()
            controller.observeAutodiscoveryIfNeeded()
            controller.observeExternalEvents()

            DemoLanguagesPanel.languageResult(controller.fragment.requireParentFragment())
                .flowWithLifecycle(controller.fragment.viewLifecycleOwner.lifecycle)
                .onEach { controller.store.accept(OnDemoLangSelected(it.isoCode)) }
                .launchIn(controller.fragment.viewLifecycleOwner.lifecycleScope)

            // Main.immediate delivers states and labels on the UI thread without reposting when
            // already on it. attachTo starts and stops the binder according to mode on this same
            // view lifecycle.
            bind(Dispatchers.Main.immediate) {
                controller.store.states.map(controller::toModel) bindTo view
                view.events.map(controller::toIntent) bindTo controller.store
                controller.store.labels bindTo { controller.consume(it) }
            }.attachTo(source.lifecycle, mode)
        }
        else if(event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
        }
    }

}
