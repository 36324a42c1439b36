/*
 * Builds a ZeroReportNotificationVM from notification JSON: it runs the base mapping first, then
 * takes the message from the "message" field and always sets the icon to the bot glyph.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.zero

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.zero.ZeroReportNotificationVM

internal class ZeroNotificationVMMapper(context: Context, type: NotificationSyncType, isRead: Boolean) : BaseNotificationVMMapper<ZeroReportNotificationVM>(context, type, isRead) {

    /**
     * @inheritDoc
     */
    override fun createBlank(id: String): ZeroReportNotificationVM {
        // Only the id is set here; the message and icon are filled in later by mapViewModel.
        return ZeroReportNotificationVM(id = id)
    }

    override fun mapViewModel(vm: ZeroReportNotificationVM, model: JsonViewModel) {
        // The base mapping runs first, so the two fields below override anything it may set for
        // them.
        super.mapViewModel(vm, model)
        vm.message = model.getAsString("message")
        // The icon is stored as the glyph's single-character string and does not depend on the
        // model.
        vm.icon = SbisMobileIcon.Icon.smi_Bot.character.toString()
    }
}
