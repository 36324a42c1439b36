/*
 * Connects a fragment's storage-usage screen to its MVI store through a router and a view-model
 * mapper. On construction it gets the store from the fragment and gives the router a navigator
 * tied to the fragment. Each time the fragment creates a view lifecycle, it builds the MVI view
 * and binds three streams: store states to the view through the mapper, view events to store
 * intents, and store labels to router dialogs. Each binding lasts from that view lifecycle's
 * ON_CREATE to its ON_DESTROY.
 */
package ru.gardetra.sbis.storage_usage.ui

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
import kotlinx.coroutines.flow.mapNotNull

import ru.gardetra.sbis.app_settings.storage.generated.DeviceStorageLimitItem
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.storage_usage.storageUsageLog
import ru.gardetra.sbis.storage_usage.store.StorageUsageStore
import ru.gardetra.sbis.storage_usage.ui.view.StorageUsageScreenMviView

internal class StorageUsageScreenController(
    fragment: Fragment,
    storeFactory: StorageUsageStore.Factory,
    viewProvider: StorageUsageScreenMviView.Provider,
    private val router: StorageUsageRouter,
    private val mapper: StorageUsageViewModelMapper
) {

    /**
     * The store comes from the fragment rather than from the view lifecycle, so it can outlive
     * view recreation while the bindings below are rebuilt.
     */
    private val store = fragment.provideStore(factory = storeFactory::create)

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // A new view lifecycle owner is emitted each time the view is recreated; a null owner
        // means there is no view, and then no observer is added.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // The view is built on ON_CREATE of the view lifecycle, because
                            // requireView() needs the fragment's view to exist.
                            val scMviView = viewProvider(fragment.requireView())
                            bind {
                                this@StorageUsageScreenController.storageUsageLog("bind | mviViewHash ${scMviView.hashCode()}")
                                // Renders the current state at once, so the view is filled before
                                // the states stream emits.
                                scMviView.render(mapper.map(store.state))
                                store.states.map { mapper.map(it) } bindTo scMviView
                                // Events that map to null, such as the back button, are handled
                                // here and never reach the store.
                                scMviView.events.mapNotNull { handleViewEvent(it) } bindTo store
                                store.labels bindTo ::handleLabel
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // The observer removes itself, so the next view lifecycle gets a fresh
                        // observer and binding.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }

    private fun handleLabel(label: StorageUsageStore.Label) {
        storageUsageLog("handleLabel | label $label")
        when (label) {
            is StorageUsageStore.Label.ShowClearConfirmation -> router.showClearConfirmationDialog(mapper.printMb(label.clearedCacheSize))
            is StorageUsageStore.Label.ShowClearProcess -> router.showClearProcessDialog()
            is StorageUsageStore.Label.HideClearProcess -> router.hideClearProcessDialog()
        }
    }

    /**
     * Returns the store intent for an event, or null when the event is handled directly by the
     * router.
     */
    private fun handleViewEvent(viewEvent: StorageUsageScreenMviView.Event): StorageUsageStore.Intent? {
        storageUsageLog("handleViewEvent | viewEvent $viewEvent")
        when (viewEvent) {
            is StorageUsageScreenMviView.Event.OnBackButtonClicked -> router.close()
            is StorageUsageScreenMviView.Event.OnClearButtonClicked -> return StorageUsageStore.Intent.RequireClear
            is StorageUsageScreenMviView.Event.OnSliderValueChanged -> {
                store.state.data.limit.let {
                    // Slider values start at 1 while list indices start at 0, so a value of 3.0
                    // selects items[2].
                    return StorageUsageStore.Intent.ApplyUserLimit(it.items[viewEvent.value.toInt() - 1] as DeviceStorageLimitItem)
                }
            }
            is StorageUsageScreenMviView.Event.OnDiagramSelectedItemsChanged -> {
                return StorageUsageStore.Intent.ApplyStatisticItemsSelect(viewEvent.changedItems)
            }
        }
        // Reached only by the back-button branch, which closes the screen and sends no intent.
        return null
    }
}
