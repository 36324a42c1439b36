/*
 * MVI view over the device-list layout. Cancel and refresh button clicks become Cancel and Refresh
 * events through dispatch. Render applies each DeviceListModel: it shows or hides the instruction,
 * list, progress and stub, and pushes the device items into the list.
 */
package ru.gardetra.sbis.certificate_copying.ui.dialogs.device_list.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.certificate_copying.databinding.CertcopyDeviceListFragmentBinding
import ru.gardetra.sbis.certificate_copying.ui.dialogs.device_list.domain.DeviceListEvent
import ru.gardetra.sbis.certificate_copying.ui.dialogs.device_list.domain.DeviceListModel
import ru.gardetra.sbis.common.util.setTextResOrGone
import ru.gardetra.sbis.list.view.SbisList

/**
 * View-обёртка управления списком устройств.
 */
internal class DeviceListView(
    private val binding: CertcopyDeviceListFragmentBinding
) : BaseMviView<DeviceListModel, DeviceListEvent>() {

    /**
     * Listeners are bound once, at construction, and each click dispatches exactly one event.
     */
    init {
        binding.apply {
            certcopyDevselectCancelButton.setOnClickListener {
                dispatch(DeviceListEvent.Cancel)
            }
            certcopyDevselectRefreshButton.setOnClickListener {
                dispatch(DeviceListEvent.Refresh)
            }
        }
    }

    override fun render(model: DeviceListModel) {
        binding.apply {
            certcopyDevselectInstruction.setTextResOrGone(model.instruction)

            certcopyDevselectList.visibility = if (model.isListVisible) View.VISIBLE else View.GONE
            certcopyDevselectList.setListData(model.devices)

            // Progress uses INVISIBLE rather than GONE, so it keeps its layout space while hidden,
            // whereas the list and stub collapse.
            certcopyDevselectProgress.visibility = if (model.isLoadingVisible) View.VISIBLE else View.INVISIBLE

            certcopyDevselectStub.visibility = if (model.isStubVisible) View.VISIBLE else View.GONE
            // Stub content is replaced only when the model carries some; a null leaves the
            // previous content in place.
            model.stubContent?.let(certcopyDevselectStub::setContent)
        }
    }
}
