/*
 * Maps a personal work-shift notification into MyWorkShiftNotificationVM through
 * PoolNotificationMapper. Pool preparation, the header title and the work-shift fields are
 * delegated to the shared WorkShiftNotificationMappingDelegate, exactly as the adding and
 * cancelling mappers do, so the only difference here is the VM type.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.workshift

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.mapper.notification.PoolNotificationMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.workshift.MyWorkShiftNotificationVM

internal class MyWorkShiftNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    private val workShift: WorkShiftNotificationMappingDelegate
) : PoolNotificationMapper<MyWorkShiftNotificationVM>(context, syncType, singleMode) {

    override fun preparePool(content: List<UniversalBindingItem>) {
        workShift.preparePool(content)
    }

    override fun createBlank(uuid: String) = MyWorkShiftNotificationVM(uuid)

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: MyWorkShiftNotificationVM): CharSequence? =
        workShift.getHeader(jsonViewModel)

    override fun mapViewModel(vm: MyWorkShiftNotificationVM, jsonViewModel: JsonViewModel) {
        // The base mapping must run first, because the delegate fills the work-shift fields
        // afterwards and its values win for the same field.
        super.mapViewModel(vm, jsonViewModel)
        workShift.mapWorkShiftData(vm, jsonViewModel)
    }
}
