/*
 * Keeps one fragment-scoped attachment viewer and one list item built around it, so the card list
 * reuses the same attachments row. configureAttachments sets the viewer's filter, document
 * parameters and allowed actions once. refresh reloads the viewer, getListStateObservable passes
 * on its state events, and destroy detaches its list view.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListState
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.AttachmentsCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.utils.attachmentsAllowedActions
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.utils.attachmentsEditAllowedActions

/**
 * Кэширующий холдер вложений карточки
 */
@FragmentScope
class MyDocumentsAttachmentsHolder @Inject constructor(
    val viewer: AttachmentCardListViewer
) {
    /**
     * Экземпляр айтема списка вложений для отображения в списке
     */
    val attachments: Item<out Any, out RecyclerView.ViewHolder> = run {
        // The cell is created once here and passed to BindingItem twice, so the same instance
        // fills both of those roles.
        val cell = AttachmentsCell(viewer)
        BindingItem(
            cell,
            R.layout.my_documents_detail_attachments_cell,
            cell,
            Options(null, null, 0, false, false, true)
        )
    }

    private var attachmentsIsConfigured: Boolean = false

    /**
     * Конфигурация списка вложений
     */
    fun configureAttachments(docUuid: UUID, docName: String, extId: Long, personId: UUID?, isEditAllowed: Boolean) {
        // Runs at most once. A call with an empty docName does nothing and leaves the flag false,
        // so a later call with a name still configures. After that, calls with other values,
        // including a changed isEditAllowed, are ignored.
        if (!attachmentsIsConfigured && docName.isNotEmpty()) {
            viewer.setAppliedFilterParams(AppliedFilterParams(true))
            // A non-positive extId means no cloud object: for example, 42 becomes
            // CloudObject("42"), while 0 gives null.
            val cloudObject = if (extId > 0) CloudObject(extId.toString()) else null
            viewer.setCatalogParams(DocumentParams(docName, docUuid, cloudObject, accountID = personId))
            // SIGN is removed from whichever action list is chosen before that list reaches the
            // viewer.
            viewer.setAllowedActions((if (isEditAllowed) attachmentsEditAllowedActions else attachmentsAllowedActions).apply {
                remove(AttachmentActionType.SIGN)
            })
            attachmentsIsConfigured = true
        }
    }

    /**
     * Удаление списка вложений
     */
    fun destroy() {
        viewer.setAttachmentListView(null)
    }

    /**
     * Обзермбл статуса списка вложений
     */
    fun getListStateObservable(): Observable<AttachmentListState> =
        viewer.attachmentListStateEvents()

    /**
     * Обновить список вложений
     */
    fun refresh() = viewer.refresh(false)
}
