/*
 * Connects the device list fragment layout to an MVI view. Cancel and Refresh button clicks become
 * events through dispatch, and each render call applies a DeviceListModel to the widgets. Render
 * only sets views from the model and keeps no state of its own.
 */
package ru.gardetra.sbis.certificate_copying.via_sbis.device_list.presentation

import android.view.View
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.certificate_copying.databinding.CertcopyDeviceListFragmentBinding
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.domain.DeviceListEvent
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.domain.DeviceListModel
import ru.gardetra.sbis.common.util.setTextResOrGone

/**
 * Точка входа для View со списком устройств.
 */
internal class DeviceListView(private val binding: CertcopyDeviceListFragmentBinding) :
    BaseMviView<DeviceListModel, DeviceListEvent>() {

    init {
        binding.certcopyDevselectCancelButton.setOnClickListener { dispatch(DeviceListEvent.Cancel) }
        binding.certcopyDevselectRefreshButton.setOnClickListener { dispatch(DeviceListEvent.Refresh) }
    }

    override fun render(model: DeviceListModel): Unit = with(binding) {
        certcopyDevselectInstruction.setTextResOrGone(model.instruction)

        certcopyDevselectList.visibility = if (model.isListVisible) View.VISIBLE else View.GONE
        certcopyDevselectList.setListData(model.devices)

        // Unlike the list and stub, a hidden progress indicator uses INVISIBLE instead of GONE, so
        // it keeps its layout space.
        certcopyDevselectProgress.visibility = if (model.isLoadingVisible) View.VISIBLE else View.INVISIBLE

        certcopyDevselectStub.visibility = if (model.isStubVisible) View.VISIBLE else View.GONE
        // A null stubContent leaves the stub showing whatever content it was last given.
        model.stubContent?.let { certcopyDevselectStub.content = it }
    }
}
