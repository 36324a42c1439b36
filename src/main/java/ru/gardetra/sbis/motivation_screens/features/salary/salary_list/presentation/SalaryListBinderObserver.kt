/*
 * When the lifecycle it observes reaches ON_CREATE, it builds the MVI view from the fragment's
 * root view. On the immediate main dispatcher, it then binds three flows: view events are mapped
 * to intents and sent to the controller's store, store states are mapped to models and sent to the
 * view, and store labels are handled with the controller's router, result helper and that view.
 * The binder starts and stops with the lifecycle according to the given mode.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.view.SalaryListView
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store.LabelArgs
import ru.gardetra.sbis.mvi_extension.attachTo

/**
 * Создает MVI-вью и привязывает его к компоненту бизнес-логики и контроллеру
 */
internal class SalaryListBinderObserver(
    private val viewFactory: (view: View) -> SalaryListView,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: SalaryListController
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            // requireView throws if the fragment has no view at this point.
            val view = viewFactory(fragment.requireView())

            bind(Dispatchers.Main.immediate) {
                // МVI-биндинги
                view.events.map { it.toIntent() } bindTo controller.store
                controller.store.states.map { it.toModel() } bindTo view

                // привязка лейблов бизнес-логики экрана к контроллеру
                val labelArgs = LabelArgs(controller.router, controller.returnResultHelper, view)
                // labelArgs is built once per binding, so every label in this binding gets the
                // same view, router and result helper.
                controller.store.labels bindTo {
                    it.handle(labelArgs)
                }
            }.attachTo(source.lifecycle, mode)
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // On ON_DESTROY the observer detaches itself from the lifecycle it was added to.
            source.lifecycle.removeObserver(this)
        }
    }
}
