/*
 * Shows the current folder's description from the disk store in a view built for each view
 * lifecycle of a fragment. bindTo watches the fragment's view lifecycle owner. On ON_CREATE it
 * builds the view through the factory, renders the current state, then streams the mapped states
 * into it. On ON_DESTROY the binding stops and the observer removes itself. Both renders go
 * through mapViewModel.
 */
package ru.gardetra.sbis.disk.diskmain.ui.description

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.disk.diskmain.store.DiskMviStore
import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviState
import ru.gardetra.sbis.mvi_extension.attachTo

/**
 * Контроллер для отображения описания текущей папки в каталоге диска.
 */
internal class DiskDescriptionController internal constructor(private val mviViewFactory: DiskDescriptionView.Factory) {

    internal fun mapViewModel(state: DiskMviState): DiskDescriptionViewModel {
        // A null additionalFolderData or descriptionFrame maps to an empty description string.
        return DiskDescriptionViewModel(state.catalog.additionalFolderData?.descriptionFrame ?: "")
    }

    /**
     * Выполняет привязку контроллера к [fragment], подписку на реагирование
     * [state] и настройку жизненного цикла.
     */
    fun bindTo(fragment: Fragment, store: DiskMviStore) {
        // Each non-null view lifecycle owner gets its own lifecycle observer, and a null owner is
        // skipped.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            val view: DiskDescriptionView =
                                mviViewFactory.invoke(fragment.requireView())
                            bind {
                                // The current state is rendered directly, before the states flow
                                // binding begins.
                                view.render(mapViewModel(store.state))
                                // The CREATE_DESTROY mode ties this binding to the view lifecycle,
                                // so it starts on create and stops on destroy.
                                store.states.map { mapViewModel(it) } bindTo view
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            // Removing the observer here leaves the next view lifecycle to the new
                            // observer added for it.
                            source.lifecycle.removeObserver(this)
                        }
                        else -> {
                            // ignored
                        }
                    }
                }
            })
        }
    }

}
