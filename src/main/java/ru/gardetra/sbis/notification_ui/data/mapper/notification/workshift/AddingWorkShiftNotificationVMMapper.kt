/*
 * Maps an adding-work-shift notification into AddingWorkShiftNotificationVM through
 * PoolNotificationMapper. Pool preparation, the header title and the work-shift fields all go to
 * the injected WorkShiftNotificationMappingDelegate, which the other work-shift mappers use in the
 * same way, so this class mainly fixes the VM type.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.workshift

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.mapper.notification.PoolNotificationMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.workshift.AddingWorkShiftNotificationVM

internal class AddingWorkShiftNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    private val workShift: WorkShiftNotificationMappingDelegate
) : PoolNotificationMapper<AddingWorkShiftNotificationVM>(context, syncType, singleMode) {

    override fun preparePool(content: List<UniversalBindingItem>) {
        workShift.preparePool(content)
    }

    override fun createBlank(uuid: String) = AddingWorkShiftNotificationVM(uuid)

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: AddingWorkShiftNotificationVM): CharSequence? =
        workShift.getHeader(jsonViewModel)

    override fun mapViewModel(vm: AddingWorkShiftNotificationVM, jsonViewModel: JsonViewModel) {
        // The base mapping runs before the delegate writes the work-shift data, so the delegate's
        // value wins for any field that both set.
        super.mapViewModel(vm, jsonViewModel)
        workShift.mapWorkShiftData(vm, jsonViewModel)
    }
}
