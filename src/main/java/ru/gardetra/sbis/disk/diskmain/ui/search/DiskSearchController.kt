/*
 * Connects the search view to the Disk MVI store once for each view lifecycle of the fragment.
 * When a view lifecycle reaches ON_CREATE, it builds the view with the factory and renders the
 * current state. It then sends query changes to the list component and streams each later state,
 * mapped to DiskSearchViewModel, into the view. The binder is attached to that view lifecycle, and
 * the observer removes itself on ON_DESTROY.
 */
package ru.gardetra.sbis.disk.diskmain.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states

import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.disk.diskmain.list_component.DiskAttachmentListComponent
import ru.gardetra.sbis.disk.diskmain.store.DiskMviStore
import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviState
import ru.gardetra.sbis.mvi_extension.attachTo

/**
 * Контроллер реагирует на изменения состояния [DiskMviState] и обновляет [DiskSearchViewModel] поиска
 */
internal class DiskSearchController(private val mviViewFactory: DiskSearchView.Factory) {

    fun bindTo(fragment: Fragment, store: DiskMviStore, listComponent: DiskAttachmentListComponent) {
        // In MVIKotlin this mode starts a binder at ON_CREATE and stops it at ON_DESTROY; attachTo
        // below receives it.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Для каждого нового lifecycle представления фрагмента создаётся своя привязка
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                // Called for every event of one view lifecycle, but only ON_CREATE and ON_DESTROY
                // do anything.
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // requireView throws if the fragment has no view at this point.
                        val mviView = mviViewFactory(fragment.requireView())
                        bind {
                            // Renders the current state at once, before the binder starts
                            // collecting.
                            mviView.render(store.state.mapViewModel())
                            mviView.events bindTo { event ->
                                when (event) {
                                    is DiskSearchViewEvent.OnSearchQueryChanged -> {
                                        // The query and forced flag are passed on unchanged.
                                        listComponent.search(event.query, forced = event.forced)
                                    }
                                }
                            }
                            // Each new store state is mapped again and rendered.
                            store.states.map { state -> state.mapViewModel() } bindTo mviView
                        }.attachTo(source.lifecycle, mode)
                        return
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // A later view lifecycle gets a fresh observer through the LiveData
                        // callback.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * For example, allowedSearching false hides the search even when searchQuery is not empty.
     */
    private fun DiskMviState.mapViewModel() = DiskSearchViewModel(
        isVisible = catalog.allowedSearching,
        query = catalog.searchQuery
    )
}
