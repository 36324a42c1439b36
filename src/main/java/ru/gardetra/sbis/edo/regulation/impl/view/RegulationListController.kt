/*
 * Connects a regulation selection store and a list view model to a view that is rebuilt with each
 * view lifecycle of the hosting fragment. On every ON_CREATE the controller creates the view and
 * binds four paths: store states combined with the folder level go to the view, view events become
 * store intents, store labels become side effects, and list path changes update the level and the
 * store. The level flow is the shared state. Path updates write it, and isAtRoot reads it for both
 * the view's back event and the system back press.
 */
package ru.gardetra.sbis.edo.regulation.impl.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import java.util.HashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionConfig
import ru.gardetra.sbis.edo.regulation.impl.fragment.buildFilter
import ru.gardetra.sbis.edo.regulation.impl.list.RegulationItemMapper
import ru.gardetra.sbis.edo.regulation.impl.store.RegulationSelectionStore
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.subscribe
import ru.gardetra.sbis.regulation.generated.HRegulationFilter
import ru.gardetra.sbis.regulation.generated.HRegulationKey
import ru.gardetra.sbis.regulation.generated.HRegulationViewModel
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Controller that wires [RegulationSelectionStore] and [ListComponentViewViewModel]
 * with [RegulationListView] from within a single regulation-selection Fragment.
 */
internal class RegulationListController(
    private val fragment: Fragment,
    private val config: RegulationSelectionConfig,
    private val store: RegulationSelectionStore,
    private val listViewModel: ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>,
            HRegulationFilter, HRegulationViewModel,
            PathModel<ParcelableTuple1<HRegulationKey>, HashMap<String, String>>, ParcelableTuple1<HRegulationKey>>,
    private val mapper: RegulationItemMapper,
    private val initialSearchQuery: String,
    viewFactory: RegulationListView.Factory,
) {
    /**
     * Starts as Unknown, and isAtRoot treats Unknown like Root. A back press before the first path
     * emission therefore cancels instead of navigating up a folder.
     */
    private val level = MutableStateFlow<RegulationListView.Level>(RegulationListView.Level.Unknown)

    init {
        // Bindings start when the attached lifecycle is created and stop when it is destroyed, so
        // each view instance gets its own binder.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // A new view and binder are created for every view lifecycle of the fragment.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            val view = viewFactory(fragment.requireView(), initialSearchQuery)
                            // Hands a block to the view lifecycle's subscribe extension. The block
                            // forwards whatever query the view currently holds to the store.
                            fragment.viewLifecycleOwner.lifecycle.subscribe {
                                store.accept(RegulationSelectionStore.Intent.SearchQueryChanged(view.currentSearchQuery))
                            }
                            bind {
                                // The view model is rebuilt whenever either the store state or the
                                // folder level changes.
                                store.states
                                    .combine(level) { state, level ->
                                        mapViewModel(state, level)
                                    }
                                    .bindTo(view)
                                // Only ResetSelection has an effect. The other labels are ignored
                                // here.
                                store.labels.bindTo { label -> consume(label) }
                                // Events that handleViewEvent maps to null are dropped, so they
                                // never reach the store.
                                view.events.mapNotNull { event -> handleViewEvent(event) }.bindTo(store)
                                // Item clicks change the selection in the list view model
                                // directly. The store learns about selection changes through the
                                // mapper binding below.
                                listViewModel.onItemClickFlow.bindTo { item -> listViewModel.select(item) }
                                mapper.selectionObserved.bindTo(store)
                                listViewModel.onPath.asFlow()
                                    .bindTo { path ->
                                        // When listViewModel is at the root, `path` is empty.
                                        // Otherwise, it contains the path to the last chosen folder.
                                        level.value = when {
                                            // For example, a path through folders A then B gives
                                            // Folder("B").
                                            path.isEmpty() -> RegulationListView.Level.Root
                                            else -> RegulationListView.Level.Folder(path.lastOrNull()?.title)
                                        }
                                        // The store receives the last folder title, or null at the
                                        // root.
                                        store.accept(RegulationSelectionStore.Intent.PathChanged(path.lastOrNull()?.title))
                                    }
                            }.attachTo(source.lifecycle, mode)
                        }
                        // Removing the observer stops a finished view lifecycle from calling back.
                        // The next owner emitted by the LiveData gets a fresh observer.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }

    /** Side effects triggered by the store. */
    private fun consume(label: RegulationSelectionStore.Label) =
        when (label) {
            is RegulationSelectionStore.Label.Result -> Unit
            is RegulationSelectionStore.Label.DispatchSelected -> Unit
            is RegulationSelectionStore.Label.DispatchTitle -> Unit
            is RegulationSelectionStore.Label.ResetSelection -> {
                listViewModel.resetSelection()
            }
        }

    /** Map views events to the store's intents. */
    private fun handleViewEvent(event: RegulationListView.Event): RegulationSelectionStore.Intent? =
        when (event) {
            is RegulationListView.Event.SearchQueryChanged -> {
                // A blank query such as "  " resets the list with a null search in the filter. The
                // store still receives the raw query on the next line.
                listViewModel.reset(buildFilter(config, event.query.takeIf { it.isNotBlank() }))
                RegulationSelectionStore.Intent.SearchQueryChanged(event.query)
            }
            RegulationListView.Event.BackClicked -> {
                // At the root, back means leaving the selection, so it is reported to the store as
                // a cancel.
                if (isAtRoot())
                    RegulationSelectionStore.Intent.CancelTapped
                else {
                    listViewModel.goBackFolder()
                    // Folder navigation stays inside the list view model. The store is only told
                    // about it through the PathChanged intent after the path updates.
                    null
                }
            }
            RegulationListView.Event.ConfirmClicked -> RegulationSelectionStore.Intent.ConfirmTapped
        }

    /**
     * True for both Root and Unknown.
     */
    private fun isAtRoot() = level.value !is RegulationListView.Level.Folder

    /**
     * The flag is true whenever at least one item is selected. For example, a selectedCount of 0
     * gives false and 3 gives true.
     */
    private fun mapViewModel(
        state: RegulationSelectionStore.State,
        level: RegulationListView.Level,
    ) = RegulationListView.Model(
        state.selectedCount > 0,
        level,
    )

    /**
     * Processes 'Back' click event dispatched by a system.
     * If one can perform 'Back' action in a folder, then it does so
     * instead of the system.
     */
    fun handleBackPressed(): Boolean {
        // Returning false lets the system perform its default back handling.
        return if (isAtRoot())
            false
        else {
            // Mirrors the BackClicked branch. Returning true tells the caller that the press was
            // consumed.
            listViewModel.goBackFolder()
            true
        }
    }
}
