/*
 * Connects a selection store to a view built over the fragment's view, and rebuilds that
 * connection each time the fragment gets a new view lifecycle. Store states are mapped to a view
 * model and rendered. View events are mapped to intents and sent back to the store. Labels from
 * the store are handled on the fragment. Each new view first asks the store to load data and
 * renders the current state before the flows take over.
 */
package ru.gardetra.sbis.disk.base_selection.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.disk.base_selection.store.BaseSelectionIntent
import ru.gardetra.sbis.disk.base_selection.store.BaseSelectionLabel
import ru.gardetra.sbis.disk.base_selection.store.BaseSelectionState
import ru.gardetra.sbis.disk.base_selection.ui.BaseSelectionViewModel.Loading
import ru.gardetra.sbis.disk.base_selection.ui.BaseSelectionViewModel.Selecting
import ru.gardetra.sbis.disk.base_selection.ui.BaseSelectionViewModel.Stub
import ru.gardetra.sbis.mvi_extension.attachTo

/**
 * Контроллер базового экрана выбора сущностей.
 * В случае выбора сущности экран останется открыт, поэтому дополнительно необходимо кидать лейбл [BaseSelectionLabel.Close]
 * для закрытия экрана
 */
internal class BaseSelectionController(
    private val fragment: Fragment,
    store: Store<BaseSelectionIntent, BaseSelectionState, out BaseSelectionLabel>,
    mviViewFactory: BaseSelectionMviViewFactory,
) {

    /**
     * Drops the out projection on the label type so that store.labels can be bound to handleLabel
     * with the concrete BaseSelectionLabel type.
     */
    private val store = store as Store<BaseSelectionIntent, BaseSelectionState, BaseSelectionLabel>

    init {
        // Given to attachTo together with the view lifecycle, so the binding spans that lifecycle
        // from create to destroy.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Биндинг создаётся заново для каждого жизненного цикла view фрагмента
        fragment.viewLifecycleOwnerLiveData.observeForever { lifecycleOwner: LifecycleOwner? ->
            lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event
                ) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // The fragment's view already exists when its view lifecycle reports
                            // ON_CREATE, so requireView does not throw here.
                            val view = mviViewFactory.invoke(fragment.requireView())
                            bind {
                                // These two calls run at once while the binder is being built, so
                                // the load is requested and the first frame is drawn even if the
                                // state flow has not emitted yet.
                                store.accept(BaseSelectionIntent.LoadSelectableEntityData)
                                view.render(stateToViewModel(store.state))
                                store.states.map(::stateToViewModel) bindTo view
                                view.events.map(::viewEventToIntent) bindTo store
                                store.labels bindTo ::handleLabel
                            }.attachTo(source.lifecycle, mode)
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            // Detaches this observer so the destroyed view lifecycle no longer
                            // holds it; the next view gets a fresh observer.
                            source.lifecycle.removeObserver(this)
                        }
                        else -> Unit
                    }
                }
            })
        }
    }

    private fun handleLabel(label: BaseSelectionLabel) = when (label) {
        is BaseSelectionLabel.Close -> fragment.close()
    }

    private fun stateToViewModel(state: BaseSelectionState): BaseSelectionViewModel {
        fun defineViewModel(): BaseSelectionViewModel {
            // The error flag is checked first, so a state with isError true shows the stub even if
            // data is not null.
            return when {
                state.isError -> Stub(StubViewCase.SBIS_ERROR.getContent(null, null, null))
                state.data == null -> Loading
                else -> {
                    Selecting(
                        entities = state.data.sorts,
                        selectedEntity = state.data.selectedEntity,
                    )
                }
            }
        }

        return defineViewModel()
    }

    private fun viewEventToIntent(viewEvent: BaseSelectionViewEvent): BaseSelectionIntent {
        return when (viewEvent) {
            is BaseSelectionViewEvent.OnEntitySelected -> BaseSelectionIntent.SelectEntity(viewEvent.entity)
        }
    }
}
