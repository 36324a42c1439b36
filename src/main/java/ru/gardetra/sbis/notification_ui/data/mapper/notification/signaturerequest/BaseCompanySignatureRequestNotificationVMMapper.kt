/*
 * Builds a company signature-request view model from notification JSON. It first runs the parent
 * signature-request mapping, then adds the sending company's name, the taxpayer id formatted
 * through a string template, and one line describing the person. Subclasses that override
 * mapViewModel must call super, so these fields are filled before they add their own buttons.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.signaturerequest

import android.content.Context
import androidx.annotation.CallSuper
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.viewmodel.signaturerequest.BaseCompanySignatureRequestNotificationVM

/**
 * Маппер данных, связанных с уведомлением от организации и о запросе подписания.
 *
 */
internal abstract class BaseCompanySignatureRequestNotificationVMMapper<T: BaseCompanySignatureRequestNotificationVM>(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseSignatureRequestNotificationVMMapper<T>(context, syncType, singleMode) {

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: T): CharSequence? {
        return mContext.getString(R.string.notification_status_title_signature_request)
    }

    @CallSuper
    override fun mapViewModel(vm: T, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        vm.companyName = jsonViewModel.getAsString("senderName")
        // When getAsStringNonEmpty yields null, the let is skipped and companyInn stays null, so
        // the template is never filled with a missing value.
        vm.companyInn = jsonViewModel.getAsStringNonEmpty("taxpayerId")?.let {
            mContext.getString(R.string.notification_signature_request_inn_template, it)
        }
        // Joins name and position with ", ": "A" and "B" give "A, B". With no position the name is
        // used as is, even if it is null. With a position but no name, only the position is used.
        vm.personInfo = jsonViewModel.run {
            val personName = getAsString("personName")
            val personPosition = getAsString("personPosition")
            if (personPosition.isNullOrEmpty()) {
                personName
            } else {
                if (personName.isNullOrEmpty()) {
                    personPosition
                } else {
                    "$personName, $personPosition"
                }
            }
        }
    }
}
