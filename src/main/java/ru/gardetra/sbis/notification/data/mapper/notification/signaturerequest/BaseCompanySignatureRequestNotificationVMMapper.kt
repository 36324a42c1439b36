/*
 * Fills the company part of a signature-request view model on top of the base mapping. It reads
 * the sender name, a tax-id line built from a string template, and a combined person line.
 * Subclasses reach this through super.mapViewModel, so the message, details and icon from
 * BaseSignatureRequestNotificationVMMapper are set before these fields.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.signaturerequest

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.signaturerequest.BaseCompanySignatureRequestNotificationVM

/**
 * Базовый класс для мапперов уведомлений про заявки на прием или выдачу ключа ЭП юридических лиц.
 */
internal abstract class BaseCompanySignatureRequestNotificationVMMapper<T : BaseCompanySignatureRequestNotificationVM>(
    context: Context,
    type: NotificationSyncType,
    dataTypeOriginal: Boolean
) : BaseSignatureRequestNotificationVMMapper<T>(context, type, dataTypeOriginal) {

    override fun getHeaderTitle(model: JsonViewModel, vm: T): CharSequence? {
        return mContext.getString(R.string.notification_status_title_signature_request)
    }

    override fun mapViewModel(vm: T, model: JsonViewModel) {
        super.mapViewModel(vm, model)
        vm.companyName = model.getAsString("senderName")
        // Null when taxpayerId yields no value, so the template is never filled with a missing
        // argument.
        vm.companyInn = model.getAsStringNonEmpty("taxpayerId")
            ?.let { mContext.getString(R.string.notification_signature_request_inn_template, it) }
        var personInfo = model.getAsString("personName")
        val personPosition = model.getAsString("personPosition")
        if (!personPosition.isNullOrEmpty()) {
            // Example: name "A" and position "B" give "A, B"; an empty or null name with position
            // "B" gives "B"; an empty position leaves the name as read, null included.
            personInfo = if (personInfo.isNullOrEmpty()) personPosition else "$personInfo, $personPosition"
        }
        vm.personInfo = personInfo
    }
}
