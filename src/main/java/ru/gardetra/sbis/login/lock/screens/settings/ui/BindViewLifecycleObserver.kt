/*
 * Binds a lock-settings view to its controller when the observed lifecycle reaches ON_CREATE, and
 * unregisters itself on ON_DESTROY. On creation it builds the view from the fragment's root view
 * and opens one binder with four links. PIN check results become a PinUsageSwitched intent that
 * carries the result data. Store labels go to the controller, view events become intents for the
 * store, and store states become view models for the view.
 */
package ru.gardetra.sbis.login.lock.screens.settings.ui

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStore.Intent
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate

/**
 * Реализация [LifecycleEventObserver] для биндинга представления с контроллером.
 */
internal class BindViewLifecycleObserver(
    private val viewFactory: (View) -> LockSettingsView,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: LockSettingsController,
) : LifecycleEventObserver {

    /**
     * Any event other than ON_CREATE and ON_DESTROY is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // requireView throws if the fragment has no view at this point.
                val view = viewFactory(fragment.requireView())
                bindImmediate {
                    controller.fragment.pinCodeFeature.onRequestCheckCodeResult.asFlow() bindTo {
                        controller.store.accept(Intent.PinUsageSwitched(true, it.data))
                    }
                    controller.store.labels bindTo { controller.processLabel(it) }
                    // Events that the controller maps to null are filtered out, so the store
                    // receives only real intents.
                    view.events.map { controller.eventToIntent(it) }.filterNotNull() bindTo controller.store
                    controller.store.states.map { controller.stateToModel(it) } bindTo view
                }.attachTo(source.lifecycle, mode)
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Removing itself stops any further callbacks from this lifecycle.
                source.lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }
}
