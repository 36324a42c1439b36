package ru.gardetra.sbis.attachments.action.presentation

import android.content.Intent
import java.util.UUID
import ru.gardetra.sbis.attachments.action.AttachmentLocalAction
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveScreenIntentFactory
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler

/**
 * Ui для работы с экранами механизма выполнения команд над вложениями.
 */
internal interface AttachmentActionView {

    /** Отобразить экран работы с вложением [action].  */
    fun showAttachmentLocalActionDialog(action: AttachmentLocalAction)

    /** Отобразить диалоговое окно переименования вложения.  */
    fun showRenameDialog(editingName: String, actionHandlerProvider: TitleEditingPanelActionHandler.Provider)

    /** @SelfDocumented */
    fun showSelectionSubjectsScreen(config: RecipientSelectionConfig)

    /** @SelfDocumented */
    fun showSelectMoveCatalog(moveScreenIntentFactory: AttachmentMoveScreenIntentFactory, attachmentLocalIds: List<UUID>)

    /** Отобразить диалоговое окно подписания документов.  */
    fun showSigningDialog(
      localId: Long?,
      cloudRedactionId: String?,
      blObjectName: String,
      requestedSignatureType: Int
    )

    /** Отобразить диалоговое окно подтверждения удаления документа.  */
    fun showDeleteConfirmationDialog(question: String)

    /** Отобразить диалоговое окно с процессом выполнения операции.  */
    fun showProgressDialog()

    /** @SelfDocumented */
    fun hideProgressDialog()

    /**
     * In AttachmentActionFragment this is fulfilled by the inherited Fragment.startActivity, so no
     * override is written.
     */
    fun startActivity(intent: Intent)

    /**
     * Takes ready display text, not a resource id. The fragment pushes it to a success popup.
     */
    fun showSuccessMessage(message: String)

    /**
     * Same contract as showSuccessMessage, but the text goes to an error-styled popup.
     */
    fun showErrorMessage(message: String)

}
