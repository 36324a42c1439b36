/*
 * Maps notifications where the annulment of a document was rejected. The status is fixed: the
 * rejected-annulment string, the unaccented text color and no icon. getCommentColor is not
 * overridden, so the comment keeps the base contrast color, unlike the accepted case, and
 * everything else is inherited.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.document.annulled

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification.data.mapper.notification.document.BaseDocumentNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.document.annulled.AnnulationRejectedDocumentNotificationVM

/**
 * Создатель view model для уведомления с состоянием "аннулирование отклонено"
 *
 * @see AnnulationRejectedDocumentNotificationVM
 *
 */
internal class AnnulationRejectedDocumentNotificationVMMapper : BaseDocumentNotificationVMMapper<AnnulationRejectedDocumentNotificationVM> {

    constructor(
        context: Context,
        type: NotificationSyncType,
        usePool: Boolean,
        attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>
    ): super(context, type, usePool, attachmentMapper)


    /**
     * The model is ignored; every notification of this kind shows the same status.
     */
    override fun createStatus(model: JsonViewModel): NotificationStatus {
        return generateStatusVM(
            R.string.notification_status_title_annulation_document_rejected,
            StyleColor.UNACCENTED.getTextColor(mContext),
            null
        )
    }

    /**
     * Creates an empty view model for the uuid; the inherited mapViewModel fills the rest.
     */
    override fun createBlank(uuid: String): AnnulationRejectedDocumentNotificationVM {
        return AnnulationRejectedDocumentNotificationVM(uuid)
    }
}
