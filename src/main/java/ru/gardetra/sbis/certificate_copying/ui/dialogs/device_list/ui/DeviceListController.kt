/*
 * Connects a device-list screen to a copying store found through the fragment, anew for each view
 * lifecycle of that fragment. On the view's ON_CREATE it builds the view from the fragment's root
 * view and binds three streams. Store states become a display model for the view, and a ShowDialog
 * label closes the parent container. View events become store intents. The bindings follow that
 * view lifecycle, and the observer removes itself on ON_DESTROY.
 */
package ru.gardetra.sbis.certificate_copying.ui.dialogs.device_list.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.certificate_copying.R
import ru.gardetra.sbis.certificate_copying.mvi.CopyingIntent
import ru.gardetra.sbis.certificate_copying.mvi.CopyingLabel
import ru.gardetra.sbis.certificate_copying.mvi.CopyingState
import ru.gardetra.sbis.certificate_copying.mvi.CopyingStore
import ru.gardetra.sbis.certificate_copying.mvi.Option
import ru.gardetra.sbis.certificate_copying.ui.dialogs.device_list.domain.DeviceListEvent
import ru.gardetra.sbis.certificate_copying.ui.dialogs.device_list.domain.DeviceListModel
import ru.gardetra.sbis.certificate_copying.ui.dialogs.device_list.utils.toDeviceBindingItem
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingDirection
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.findStore

class DeviceListController @AssistedInject constructor(
    @Assisted private val fragment: DeviceListContainer,
    @Assisted private val viewFactory: (View) -> DeviceListView,
) {

    /**
     * Only read through value inside the bindings and click callbacks, so nothing touches the
     * store before a view exists.
     */
    internal val store: Lazy<CopyingStore> = fragment.findStore(CopyingStore::class)

    init {
        // Binder starts on the view lifecycle's ON_CREATE and stops on its ON_DESTROY, so each
        // recreated view gets fresh bindings.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Binds the view to the store for each view lifecycle of the fragment
        fragment.viewLifecycleOwnerLiveData.observeForever { lifecycleOwner: LifecycleOwner? ->
            lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // The fragment's view exists here because the view lifecycle owner is
                            // only published once the view has been created.
                            val view = viewFactory(fragment.requireView())
                            bind {
                                store.value.states.map { state -> state.toModel() }.bindTo(view)
                                // Labels other than ShowDialog are ignored by this screen.
                                store.value.labels.bindTo { label ->
                                    when (label) {
                                        is CopyingLabel.ShowDialog -> close()
                                        else -> Unit
                                    }
                                }
                                view.events.map { viewEvent -> viewEvent.toIntent() }.bindTo(store.value)
                            }.attachTo(source.lifecycle, mode)
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            // A later view lifecycle arrives through the LiveData and gets its own
                            // new observer.
                            source.lifecycle.removeObserver(this)
                        }
                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * Requires the parent fragment to be an SbisContainerImpl, otherwise the cast throws.
     */
    private fun close() {
        (fragment.parentFragment as SbisContainerImpl).viewModel.closeContainer()
    }

    private fun CopyingState.toModel(): DeviceListModel {
        // Title string depends only on the copy direction.
        val title = when (scenario.direction) {
            CopyingDirection.IMPORT -> {
                R.string.certcopy_import_via_saby_device_select_title
            }
            CopyingDirection.EXPORT -> {
                R.string.certcopy_export_via_saby_device_select_title
            }
        }
        // Mobile devices are listed before desktop ones, and their click callbacks differ only in
        // the isMobile flag. The last two flags show the list when there is no stub, and the stub
        // only when loading is hidden. For example, loading with a stub present gives false for
        // both.
        return DeviceListModel(
            title,
            Plain(
                mobileDevices.map { deviceModel ->
                    deviceModel.toDeviceBindingItem { id: String, isAvailable: Boolean ->
                        store.value.accept(DeviceListEvent.DeviceSelected(id, true, isAvailable).toIntent())
                    }
                }.plus(desktopDevices.map { deviceModel ->
                    deviceModel.toDeviceBindingItem(scenario.direction) { id: String, isAvailable: Boolean ->
                        store.value.accept(DeviceListEvent.DeviceSelected(id, false, isAvailable).toIntent())
                    }
                })
            ),
            stubCase?.content,
            isLoadingVisible,
            stubCase == null,
            !isLoadingVisible && stubCase != null
        )
    }

}

/**
 * Device clicks keep their id and flags, while Refresh and Cancel both become OptionClicked with
 * the matching Option.
 */
private fun DeviceListEvent.toIntent(): CopyingIntent = when (this) {
    is DeviceListEvent.DeviceSelected -> CopyingIntent.DeviceClicked(deviceId, isMobile, isAvailable)
    is DeviceListEvent.Refresh -> CopyingIntent.OptionClicked(Option.REFRESH)
    is DeviceListEvent.Cancel -> CopyingIntent.OptionClicked(Option.CANCEL)
}
