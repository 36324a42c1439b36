/*
 * Specialises the base document mapper for one fixed notification kind. Every model gets the same
 * status, built from a single string resource with the contrast label color and no icon. All
 * field, comment and attachment mapping is inherited unchanged.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.document

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.document.DeletedByContractorDocumentNotificationVM

/**
 * Создатель view model для уведомления с состоянием "Удалён представителем"
 *
 * @see DeletedByContractorDocumentNotificationVM
 *
 */
internal class DeletedByContractorDocumentNotificationVMMapper : BaseDocumentNotificationVMMapper<DeletedByContractorDocumentNotificationVM> {

    constructor(
        context: Context,
        type: NotificationSyncType,
        usePool: Boolean,
        attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>
    ): super(context, type, usePool, attachmentMapper)


    /**
     * The model is ignored, so this status never varies with the document state.
     */
    override fun createStatus(model: JsonViewModel): NotificationStatus {
        return generateStatusVM(
            R.string.notification_status_title_deleted_by_contractor_document,
            TextColor.LABEL_CONTRAST.getValue(mContext),
            null
        )
    }

    /**
     * Only wraps the uuid; the inherited mapViewModel fills every other field.
     */
    override fun createBlank(uuid: String): DeletedByContractorDocumentNotificationVM {
        return DeletedByContractorDocumentNotificationVM(uuid)
    }
}
