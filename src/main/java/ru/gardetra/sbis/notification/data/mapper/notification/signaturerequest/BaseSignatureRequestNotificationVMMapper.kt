/*
 * Shared base for the signature-request notification mappers. It fills message, details and the
 * sign icon, and gives subclasses helpers to read the imprint and the petition UUID that their
 * button actions are built from. Each subclass override of mapViewModel calls super first, so
 * these fields are set before the subclass adds its own.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.signaturerequest

import android.content.Context
import java.util.UUID
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.signaturerequest.BaseSignatureRequestNotificationVM

internal abstract class BaseSignatureRequestNotificationVMMapper<T : BaseSignatureRequestNotificationVM>(
    context: Context,
    type: NotificationSyncType,
    dataTypeOriginal: Boolean,
) : BaseNotificationVMMapper<T>(context, type, dataTypeOriginal) {

    /**
     * One instance per mapper; every button Runnable built by the subclasses routes its
     * startActivity call through it.
     */
    val actionHandler: DebounceActionHandler = DebounceActionHandler()

    fun getImprint(model: JsonViewModel): String? {
        return model.getAsStringNonEmpty("imprint")
    }

    fun getPetitionUuid(model: JsonViewModel): UUID? {
        // UUID.fromString throws IllegalArgumentException for a string that is not a valid UUID,
        // so only a null from getAsStringNonEmpty makes this return null.
        return model.getAsStringNonEmpty("petitionUuid")?.let(UUID::fromString)
    }

    override fun getHeaderTitle(model: JsonViewModel, vm: T): CharSequence? {
        return mContext.getString(R.string.notification_status_title_signature_request)
    }

    override fun mapViewModel(vm: T, model: JsonViewModel) {
        super.mapViewModel(vm, model)
        vm.message = model.getAsStringNonEmpty("message")
        vm.details = model.getAsStringNonEmpty("details")
        // Set on every mapping, whatever the data; the glyph character of smi_sign is stored as a
        // string.
        vm.icon = SbisMobileIcon.Icon.smi_sign.character.toString()
    }
}
