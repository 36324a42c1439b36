/*
 * Builds an integration-errors notification view model from a JSON model. After the base mapping,
 * it copies the main text and details and sets a fixed alert icon. The header title is overridden
 * with a constant string resource regardless of the model's contents.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.integration

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.integration.IntegrationErrorsNotificationVM

class IntegrationErrorsNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    isLoadedFromCache: Boolean
) : BaseNotificationVMMapper<IntegrationErrorsNotificationVM>(context, syncType, isLoadedFromCache) {

    override fun createBlank(uuidString: String) = IntegrationErrorsNotificationVM(uuidString)

    /**
     * Both model and vm are ignored, so every notification of this type shows the same header.
     */
    override fun getHeaderTitle(model: JsonViewModel, vm: IntegrationErrorsNotificationVM): CharSequence =
        mContext.getString(R.string.notification_status_title_integration_errors)

    override fun mapViewModel(vm: IntegrationErrorsNotificationVM, model: JsonViewModel) {
        super.mapViewModel(vm, model)
        vm.mainText = model.getAsString("mainText")
        vm.details = model.getAsString("details")
        // The icon is stored as the one-character string of the alert glyph.
        vm.icon = SbisMobileIcon.Icon.smi_alert.character.toString()
    }
}
