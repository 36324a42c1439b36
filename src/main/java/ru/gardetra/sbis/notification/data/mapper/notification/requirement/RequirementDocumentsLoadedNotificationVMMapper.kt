/*
 * Maps a requirement notification whose documents have been loaded, reusing the base requirement
 * mapping for the icon, company text and document id. It turns off details and attachments by
 * overriding those base steps with empty bodies. It then sets a fixed unaccented status with no
 * icon. Because the base `mapViewModel` calls the overridable steps, the empty overrides take
 * effect during `super.mapViewModel`.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.requirement

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.requirement.RequirementDocumentsLoadedNotificationVM
import java.util.Date

/**
 * Маппер для VM уведомлений о регламенте с прикрепленными документами.
 * Основан на [BaseRequirementNotificationVMMapper]
 */
class RequirementDocumentsLoadedNotificationVMMapper(
    context: Context,
    type: NotificationSyncType,
    pooled: Boolean,
    attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>
) : BaseRequirementNotificationVMMapper<RequirementDocumentsLoadedNotificationVM>(context, type, pooled, attachmentMapper) {

    override fun createBlank(uuid: String): RequirementDocumentsLoadedNotificationVM {
        return RequirementDocumentsLoadedNotificationVM(uuid)
    }

    override fun getDetailsTextByDate(model: JsonViewModel, date: Date?): String? {
        return null
    }

    override fun mapViewModel(_vm: RequirementDocumentsLoadedNotificationVM, model: JsonViewModel) {
        super.mapViewModel(_vm, model)
        // The status is assigned after `super.mapViewModel`, so this value is final whatever the
        // parent chain stored before.
        _vm.status = generateStatusVM(
            R.string.notification_card_status_title_requirement_documents_loaded,
            StyleColor.UNACCENTED.getTextColor(mContext),
            null
        )
    }

    /**
     * Left empty so the base `mapViewModel` leaves `details` and `detailsColor` unset for this
     * notification kind.
     */
    override fun mapDetailsData(vm: RequirementDocumentsLoadedNotificationVM, model: JsonViewModel) {}

    /**
     * Left empty so the attachment mapper is never asked to fill attachments for this notification
     * kind.
     */
    override fun mapAttachments(vm: RequirementDocumentsLoadedNotificationVM, model: JsonViewModel) {}
}
