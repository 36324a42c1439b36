/*
 * Maps a violation notification on top of the shared violation fields. The JSON "title" becomes
 * the main text and withTitle is switched off. Unlike the employee mapper, it keeps the inherited
 * getHeaderTitle.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.violation

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.viewmodel.SimpleImageNotificationVM

internal class MyViolationNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseViolationNotificationMapper(context, syncType, singleMode) {

    override fun mapViewModel(vm: SimpleImageNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        vm.apply {
            mainText = jsonViewModel.getAsStringNonEmpty("title")
            // Set after the base mapping, so this value holds for every notification this mapper
            // fills.
            withTitle = false
        }
    }
}
