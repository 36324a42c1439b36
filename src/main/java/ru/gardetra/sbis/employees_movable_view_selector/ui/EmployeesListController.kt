package ru.gardetra.sbis.employees_movable_view_selector.ui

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
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employees_movable_view_selector.store.EmployeesListStore
import ru.gardetra.sbis.employees_movable_view_selector.store.EmployeesListStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore

@ExcludeFromCoverageGenerated
internal class EmployeesListController(
    fragment: Fragment,
    private val mapper: EmployeesListUiMapper,
    private val resultHandler: EmployeesResultHandler,
    viewFactory: (contentRoot: View) -> EmployeesListView,
    employeesListStoreFactory: EmployeesListStoreFactory,
) {

    // The store is provided through the fragment and created by the factory with its state keeper.
    private val store = fragment.provideStore(EmployeesListStore::class) {
        employeesListStoreFactory.create(stateKeeper = it)
    }

    init {
        // The binder lives from ON_CREATE to ON_DESTROY of the view lifecycle.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // The view lifecycle owner changes each time the fragment's view is recreated, so each new
        // owner gets its own observer; null arrives while no view exists.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            if (viewLifecycleOwner == null) return@observeForever
            viewLifecycleOwner.lifecycle.addObserver(
                object : LifecycleEventObserver {
                    override fun onStateChanged(
                        source: LifecycleOwner,
                        event: Lifecycle.Event
                    ) {
                        if (event == Lifecycle.Event.ON_CREATE) {
                            // A new view is built for every view lifecycle, wrapping the current
                            // content root.
                            val view = viewFactory(fragment.requireView())
                            // The binder is tied to this view lifecycle, so bindings of a
                            // destroyed view stop and the store is bound again to the next view.
                            bind {
                                // Bind the view to the [Store].
                                //
                                // View events are mapped to intents and sent to the store.
                                view.events.map(mapper::eventToIntent) bindTo store

                                // The state of the [Store] is mapped to the view's model
                                // and rendered by the view.
                                store.states.map(mapper::stateToModel) bindTo view

                                // Labels emitted by the store are handled in [consumeLabel].
                                store.labels bindTo ::consumeLabel
                            }.attachTo(source.lifecycle, mode)
                        } else if (event == Lifecycle.Event.ON_DESTROY) {
                            // Drops this observer once its lifecycle is destroyed; the next view
                            // lifecycle registers a fresh one.
                            source.lifecycle.removeObserver(this)
                        }
                    }
                })
        }
    }

    private fun consumeLabel(label: EmployeesListStore.Label) {
        when (label) {
            is EmployeesListStore.Label.ReturnResult -> {
                // The selected employee is converted to the public result before it is handed
                // over.
                resultHandler.handleResult(mapper.employeeToResult(label.employee))
            }
        }
    }

}
