/*
 * Binds the notification types view to its store once for each view lifecycle of the host
 * fragment. The store is obtained once per controller through the fragment. A new view wrapper and
 * binder are made each time the fragment's view is created. The binder sends view events to the
 * store and maps store states to view models until that view is destroyed.
 */
package ru.gardetra.sbis.notification_ui.feature.list.types.presentation

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.notification_ui.feature.list.types.presentation.view.NotificationTypesView
import ru.gardetra.sbis.notification_ui.feature.list.types.store.NotificationTypesStore
import ru.gardetra.sbis.notification_ui.feature.list.types.store.NotificationTypesStoreFactory

internal class NotificationTypesController @AssistedInject constructor(
    @Assisted
    private val fragment: Fragment,
    viewFactory: (View) -> NotificationTypesView,
    private val storeFactory: NotificationTypesStoreFactory
) {

    /**
     * Made in the constructor, so one store serves every later view lifecycle of this controller.
     */
    private val store: NotificationTypesStore = fragment.provideStore { storeFactory.create() }

    init {
        // Binds view and store for every view lifecycle of the fragment
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // requireView throws if the fragment has no view, so this relies on
                            // the view lifecycle reaching ON_CREATE only once the view exists.
                            val view = viewFactory(fragment.requireView())
                            // Main.immediate skips re-dispatching when already on the main thread.
                            // CREATE_DESTROY starts the binder at ON_CREATE of this view lifecycle
                            // and stops it at ON_DESTROY.
                            bind(Dispatchers.Main.immediate) {
                                view.events bindTo store
                                store.states.map { it.toModel() } bindTo view
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // Removing the observer at ON_DESTROY lets a finished view lifecycle
                        // release it. The next view gets a fresh observer from the LiveData
                        // callback.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }
}
