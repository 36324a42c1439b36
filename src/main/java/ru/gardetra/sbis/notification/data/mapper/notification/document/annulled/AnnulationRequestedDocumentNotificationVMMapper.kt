/*
 * Maps annulment requests and reads their outcome from the document state in the model. The
 * accepted and rejected states reuse the same string, colors and icon as the dedicated accepted
 * and rejected mappers, and any other state gets no status. The comment color follows the same
 * split. When the state is CAN_POSTED and both document ids are present, a button is added that
 * opens the passage component through the factory given at construction.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.document.annulled

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification.data.mapper.notification.document.BaseDocumentNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.document.DocumentState
import ru.gardetra.sbis.notification.data.viewmodel.document.annulled.AnnulationRequestedDocumentNotificationVM

/**
 * Создатель view model для уведомления с состоянием "запрошено аннулирование"
 *
 * @see AnnulationRequestedDocumentNotificationVM
 *
 */
internal class AnnulationRequestedDocumentNotificationVMMapper : BaseDocumentNotificationVMMapper<AnnulationRequestedDocumentNotificationVM> {

    /**
     * May be null; it is only used when a button is generated, and a null factory then leaves that
     * button without an action.
     */
    private val passageComponentFactory: PassageComponentFactory?

    constructor(
        context: Context,
        type: NotificationSyncType,
        usePool: Boolean,
        attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>,
        passageComponentFactory: PassageComponentFactory?
    ): super(context, type, usePool, attachmentMapper) {
        this.passageComponentFactory = passageComponentFactory
    }

    override fun createStatus(model: JsonViewModel): NotificationStatus? {
        // The state is parsed again from the model in each method rather than stored, so all three
        // methods read the same model keys independently.
        return when(DocumentState.fromViewModel(model)) {
            DocumentState.ACCEPTED -> {
                generateStatusVM(
                    R.string.notification_status_title_annulation_document_accepted,
                    StyleColor.DANGER.getTextColor(mContext),
                    SbisMobileIcon.Icon.smi_Negative
                )
            }
            DocumentState.REJECTED -> {
                generateStatusVM(
                    R.string.notification_status_title_annulation_document_rejected,
                    StyleColor.UNACCENTED.getTextColor(mContext),
                    null
                )
            }
            else -> null
        }
    }

    override fun getCommentColor(model: JsonViewModel): Int {
        // Only REJECTED gets the unaccented color; ACCEPTED, CAN_POSTED and any other state fall
        // through to danger, so a pending request's comment appears in danger color.
        return if (DocumentState.fromViewModel(model) == DocumentState.REJECTED) {
            StyleColor.UNACCENTED.getTextColor(mContext)
        } else {
            StyleColor.DANGER.getTextColor(mContext)
        }
    }

    override fun createBlank(uuid: String): AnnulationRequestedDocumentNotificationVM {
        return AnnulationRequestedDocumentNotificationVM(uuid)
    }

    override fun mapViewModel(vm: AnnulationRequestedDocumentNotificationVM, model: JsonViewModel) {
        // Must run first, because hasIdentifiers and generateButtonVM read the ids it writes into
        // vm.
        super.mapViewModel(vm, model)
        val documentState = DocumentState.fromViewModel(model)
        // For example, CAN_POSTED with documentId and documentUuid both set yields a titled
        // button. In any other state, or with an id missing, vm.button is left untouched.
        if (documentState == DocumentState.CAN_POSTED && hasIdentifiers(vm)) {
            vm.button = generateButtonVM(
                vm,
                mContext.getString(R.string.notification_status_title_annulation_document_requested),
                passageComponentFactory
            )
        }
    }
}
