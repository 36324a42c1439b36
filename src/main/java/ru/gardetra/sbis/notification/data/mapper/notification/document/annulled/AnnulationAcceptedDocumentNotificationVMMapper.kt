/*
 * Maps notifications where the annulment of a document was accepted and marks them as a danger
 * case. The status uses the accepted-annulment string, the danger text color and a negative icon.
 * The comment is drawn in the same danger color, so the two read alike, and all other fields come
 * from the base mapper.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.document.annulled

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification.data.mapper.notification.document.BaseDocumentNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.document.annulled.AnnulationAcceptedDocumentNotificationVM

/**
 * Создатель view model для уведомления с состоянием "аннулирование принято"
 *
 * @see AnnulationAcceptedDocumentNotificationVM
 *
 */
internal class AnnulationAcceptedDocumentNotificationVMMapper : BaseDocumentNotificationVMMapper<AnnulationAcceptedDocumentNotificationVM> {

    constructor(
        context: Context,
        type: NotificationSyncType,
        usePool: Boolean,
        attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>
    ): super(context, type, usePool, attachmentMapper)


    /**
     * The status is fixed: the model's contents, including any document state, do not affect it.
     */
    override fun createStatus(model: JsonViewModel): NotificationStatus {
        return generateStatusVM(
            R.string.notification_status_title_annulation_document_accepted,
            StyleColor.DANGER.getTextColor(mContext),
            SbisMobileIcon.Icon.smi_Negative
        )
    }

    /**
     * Replaces the base contrast color, so the comment built by the inherited createComment
     * matches the status color.
     */
    override fun getCommentColor(model: JsonViewModel): Int
            = StyleColor.DANGER.getTextColor(mContext)

    /**
     * Creates an empty view model for the uuid; the base mapping fills it afterwards.
     */
    override fun createBlank(uuid: String): AnnulationAcceptedDocumentNotificationVM {
        return AnnulationAcceptedDocumentNotificationVM(uuid)
    }
}
