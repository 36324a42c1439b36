/*
 * Maps a cancelling-work-shift notification into CancellingWorkShiftNotificationVM through
 * PoolNotificationMapper. Pool preparation, the header title and the work-shift fields are all
 * handed to the shared WorkShiftNotificationMappingDelegate, so the only choice made here is which
 * VM type to create.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.workshift

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.mapper.notification.PoolNotificationMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.workshift.CancellingWorkShiftNotificationVM

internal class CancellingWorkShiftNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    private val workShift: WorkShiftNotificationMappingDelegate
) : PoolNotificationMapper<CancellingWorkShiftNotificationVM>(context, syncType, singleMode) {

    override fun preparePool(content: List<UniversalBindingItem>) {
        workShift.preparePool(content)
    }

    override fun createBlank(uuid: String) = CancellingWorkShiftNotificationVM(uuid)

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: CancellingWorkShiftNotificationVM): CharSequence? =
        workShift.getHeader(jsonViewModel)

    override fun mapViewModel(vm: CancellingWorkShiftNotificationVM, jsonViewModel: JsonViewModel) {
        // The base fields come first, so the delegate's work-shift values replace any overlapping
        // base values on the same VM.
        super.mapViewModel(vm, jsonViewModel)
        workShift.mapWorkShiftData(vm, jsonViewModel)
    }
}
