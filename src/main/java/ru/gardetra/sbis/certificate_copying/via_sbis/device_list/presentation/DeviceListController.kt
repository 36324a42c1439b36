/*
 * Connects a device selection screen to the shared copying store for each view that the fragment
 * creates. Store states become a display model, screen events become store intents, and a dialog
 * label closes the parent container. The constructor watches the fragment's stream of view
 * lifecycle owners and gives each owner its own lifecycle observer. That observer builds the view
 * and binder on creation and removes itself on destruction, so the bindings stay within a single
 * view's lifecycle.
 */
package ru.gardetra.sbis.certificate_copying.via_sbis.device_list.presentation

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
import ru.gardetra.sbis.certificate_copying.mvi.CopyingLabel
import ru.gardetra.sbis.certificate_copying.mvi.CopyingState
import ru.gardetra.sbis.certificate_copying.mvi.CopyingStore
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.domain.DeviceListEvent
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.domain.DeviceListModel
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.utils.toDeviceBindingItem
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingDirection
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.findStore

/** Контроллер списка устройств: связывает [DeviceListView] со стором копирования сертификата. */
internal class DeviceListController @AssistedInject constructor(
    @Assisted private val fragment: DeviceListContainer,
    @Assisted private val viewFactory: (View) -> DeviceListView,
) {

    /**
     * Looked up by the fragment and the store class; the bindings, the model mapping and the
     * device click callbacks all use this one store.
     */
    private val store by findStore(fragment, CopyingStore::class)

    init {
        // observeForever is not tied to any lifecycle, so every recreated view delivers a new
        // owner that gets its own observer; a null owner is skipped by the safe calls at the end.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            val lifecycleEventObserver = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // The view lifecycle reaches ON_CREATE only after the fragment view
                            // exists, so requireView does not throw here.
                            val view = viewFactory(fragment.requireView())
                            val binder = bind {
                                // Every store state is rebuilt into a full model through toModel
                                // and pushed to the view.
                                store.states.map(::toModel) bindTo view
                                // Only ShowDialog closes the screen; every other label is ignored.
                                store.labels bindTo { label ->
                                    if (label is CopyingLabel.ShowDialog) close()
                                }
                                view.events.map { it.toIntent() } bindTo store
                            }
                            // The binder starts with this view's creation and stops at its
                            // destruction, so it never feeds a destroyed view.
                            binder.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // Unregistering releases this observer, since the forever observer creates
                        // a new one for the next view.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            }
            viewLifecycleOwner?.lifecycle?.addObserver(lifecycleEventObserver)
        }
    }

    /**
     * Requires the parent fragment to be a SbisContainerImpl; closing goes through its view model.
     */
    private fun close() {
        (fragment.parentFragment as SbisContainerImpl).viewModel.closeContainer()
    }

    private fun toModel(state: CopyingState): DeviceListModel {
        val title = when (state.scenario.direction) {
            CopyingDirection.IMPORT -> R.string.certcopy_import_via_saby_device_select_title
            CopyingDirection.EXPORT -> R.string.certcopy_export_via_saby_device_select_title
        }
        // Mobile devices come first, then desktop ones. Each item's callback sends DeviceSelected
        // with isMobile set by its group, and only desktop items also receive the copying
        // direction.
        val deviceItems =
            state.mobileDevices.map { it.toDeviceBindingItem { id, isAvailable ->
                store.accept(
                    DeviceListEvent.DeviceSelected(
                        deviceId = id,
                        isMobile = true,
                        isAvailable = isAvailable
                    ).toIntent()
                )
            } } +
                    state.desktopDevices.map { it.toDeviceBindingItem(direction = state.scenario.direction) { id, isAvailable ->
                        store.accept(
                            DeviceListEvent.DeviceSelected(
                                deviceId = id,
                                isMobile = false,
                                isAvailable = isAvailable
                            ).toIntent()
                        )
                    } }
        // The list and the stub are mutually exclusive: a non-null stubCase shows the stub and
        // hides the list, while loading visibility is set on its own.
        return DeviceListModel(
            instruction = title,
            devices = Plain(deviceItems),
            stubContent = state.stubCase?.content,
            isLoadingVisible = state.isLoadingVisible,
            isListVisible = state.stubCase == null,
            isStubVisible = state.stubCase != null,
        )
    }
}
