/*
 * Maps an SMS-informing notification's JSON model onto its view model. After the base mapping, it
 * copies the main text, details, icon URL and an optional status. The header title is taken
 * straight from the model's title field.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.sms

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.smsinforming.SmsInformingNotificationVM

class SmsInformingNotificationVMMapper(
    context: Context,
    type: NotificationSyncType,
    isEnabled: Boolean
) : BaseNotificationVMMapper<SmsInformingNotificationVM>(context, type, isEnabled) {

    override fun createBlank(id: String): SmsInformingNotificationVM = SmsInformingNotificationVM(id)

    override fun getHeaderTitle(model: JsonViewModel, vm: SmsInformingNotificationVM): CharSequence? =
        model.getAsString("title")

    override fun mapViewModel(vm: SmsInformingNotificationVM, model: JsonViewModel) {
        super.mapViewModel(vm, model)
        vm.mainText = model.getAsString("mainText")
        // Details use the non-empty getter, unlike mainText, so an empty details string is not
        // treated as present.
        vm.details = model.getAsStringNonEmpty("details")
        vm.iconUrl = getLogoImageUrl(mContext, model, "iconUrl")
        // Status is set only when present, and it always gets the SUCCESS text color whatever its
        // text.
        model.getAsStringNonEmpty("status")?.let {
            vm.status = NotificationStatus(it, StyleColor.SUCCESS.getTextColor(mContext))
        }
    }
}
