/*
 * Shared base mapping for signature-request notifications. It sets the header title, message,
 * details and a fixed badge icon on top of the general notification mapping. It also gives
 * subclasses one DebounceActionHandler for each mapper instance, shared by every button that
 * mapper builds. The JsonViewModel extensions read imprint and petitionUuid. petitionUuid is
 * parsed with UUID.fromString, so a malformed non-empty value throws rather than returning null.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.signaturerequest

import android.content.Context
import androidx.annotation.CallSuper
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.signaturerequest.BaseSignatureRequestNotificationVM
import ru.gardetra.sbis.sabyfonts.SabyIcon
import java.util.UUID

/**
 * Маппер данных, связанных с уведомлением о запросе подписания.
 *
 */
internal abstract class BaseSignatureRequestNotificationVMMapper<T: BaseSignatureRequestNotificationVM>(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseNotificationVMMapper<T>(context, syncType, singleMode) {

    /**
     * Обработчик нажатий.
     */
    val actionHandler = DebounceActionHandler()

    /**
     * Идентификатор реквизита.
     */
    val JsonViewModel.imprint: String?
        get() = getAsStringNonEmpty("imprint")

    /**
     * Идентификатор заявки.
     */
    val JsonViewModel.petitionUuid: UUID?
        get() = getAsStringNonEmpty("petitionUuid")?.let { UUID.fromString(it) }

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: T): CharSequence? {
        return mContext.getString(R.string.notification_status_title_signature_request)
    }

    /**
     * Subclasses depend on this running first, so message and details are set before their own
     * fields.
     */
    @CallSuper
    override fun mapViewModel(vm: T, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        vm.message = jsonViewModel.getAsStringNonEmpty("message")
        vm.details = jsonViewModel.getAsStringNonEmpty("details")
        // The icon is the same for every signature request and does not depend on the JSON.
        vm.icon = SabyIcon.Icon.badges
    }
}
