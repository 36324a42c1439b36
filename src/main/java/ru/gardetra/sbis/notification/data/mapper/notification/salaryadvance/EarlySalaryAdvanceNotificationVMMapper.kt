/*
 * Maps an early salary advance notification: after the base mapping it copies the main text and
 * optional details from JSON and sets a fixed icon.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.salaryadvance

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.salaryadvance.EarlySalaryAdvanceNotificationVM

/**
 * Маппер уведомления о досрочном авансе.
 */
class EarlySalaryAdvanceNotificationVMMapper(
    context: Context,
    type: NotificationSyncType,
    isSyncEnabled: Boolean
) : BaseNotificationVMMapper<EarlySalaryAdvanceNotificationVM>(context, type, isSyncEnabled) {

    /**
     * Creates an empty view model keyed by uuid, which mapViewModel then fills.
     */
    override fun createBlank(uuid: String) = EarlySalaryAdvanceNotificationVM(uuid)

    override fun mapViewModel(vm: EarlySalaryAdvanceNotificationVM, model: JsonViewModel) {
        super.mapViewModel(vm, model)
        vm.mainText = model.getAsString("mainText")
        // Details use the non-empty getter, unlike the main text, so a null here means no details.
        vm.details = model.getAsStringNonEmpty("details")
        // The icon is stored as the single font-glyph character of smi_MixPayment, turned into a
        // string.
        vm.icon = SbisMobileIcon.Icon.smi_MixPayment.character.toString()
    }
}
