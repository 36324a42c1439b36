/*
 * Maps settings notifications from a JsonViewModel. After the base mapping it copies text,
 * description and manualUrl, sets the notifications icon glyph as the vm icon, and attaches a
 * click action that opens the manual link through DocWebViewerFeature.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.settings

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.settings.SettingsNotificationVM

class SettingsNotificationVMMapper(
        context: Context,
        type: NotificationSyncType,
        isRead: Boolean,
        private val docWebViewerFeature: DocWebViewerFeature
) : BaseNotificationVMMapper<SettingsNotificationVM>(context, type, isRead) {

    override fun createBlank(uuid: String): SettingsNotificationVM = SettingsNotificationVM(uuid)

    public override fun mapViewModel(vm: SettingsNotificationVM, model: JsonViewModel) {
        super.mapViewModel(vm, model)
        vm.text = model.getAsString("text")
        vm.description = model.getAsString("description")
        vm.manualUrl = model.getAsString("manualUrl")
        vm.icon = SbisMobileIcon.Icon.smi_notifications.character.toString()
        // The Runnable reads vm.manualUrl when it runs, not at mapping time. It is always set,
        // even without a URL; a null or empty manualUrl makes the click do nothing.
        vm.clickAction = Runnable {
            vm.manualUrl?.takeIf { it.isNotEmpty() }?.let { manualUrl ->
                docWebViewerFeature.showDocumentLink(mContext, null, manualUrl)
            }
        }
    }
}
