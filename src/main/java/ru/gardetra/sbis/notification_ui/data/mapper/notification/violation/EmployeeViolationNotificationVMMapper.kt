/*
 * Maps a violation notification about employees on top of the shared violation fields. The header
 * takes the JSON "title", and the main text lists the violators' names.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.violation

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.viewmodel.SimpleImageNotificationVM

internal class EmployeeViolationNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseViolationNotificationMapper(context, syncType, singleMode) {

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: SimpleImageNotificationVM) =
        jsonViewModel.getAsStringNonEmpty("title")

    override fun mapViewModel(vm: SimpleImageNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // This runs after the base mapping, so it replaces any main text set there; for violators
        // "A" and "B" the main text becomes "A, B".
        vm.mainText = jsonViewModel.parseViolators()
    }
}
