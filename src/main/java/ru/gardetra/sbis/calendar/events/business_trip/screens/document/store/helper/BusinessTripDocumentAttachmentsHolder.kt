/*
 * Owns one attachment list cell backed by an injected viewer and configures that viewer at most
 * once per holder with the document's filter, catalog and allowed actions. The cell item is built
 * at construction, so it can go into the adapter before configureAttachments runs. refresh and
 * listStateObservable delegate to the viewer, and destroy detaches the view from it.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListState
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewer
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.action.defaultViewerAllowedActions
import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.AttachmentsCell
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

/**
 * Helper-класс для управления ячейкой, держащей список attachments (attachment_list).
 */
class BusinessTripDocumentAttachmentsHolder @Inject constructor(
    val viewer: AttachmentCardListViewer
) {
    /**
     * Guards against repeated configuration. Calls with an empty docType leave it false, so a
     * later call can still configure the viewer.
     */
    private var attachmentsIsConfigured = false

    /**
     * Ячейка со списком вложений, добавляемая в [RecyclerView] adapter документа.
     */
    val attachments: Item<out Any, out RecyclerView.ViewHolder> = AttachmentsCell(viewer).let { cell ->
        BindingItem(
            cell,
            R.layout.business_trip_document_cell_attachments,
            cell,
            Options(shouldRebind = true)
        )
    }

    /**
     * Настроить фильтры и параметры списка вложений.
     * Вызов этого метода выполнит инициализацию списка вложений.
     */
    fun configureAttachments(docUuid: UUID, docType: String, cloudId: Long) {
        // An empty docType skips configuration entirely. Once configuration has happened, later
        // calls are ignored even for a different document or cloudId.
        if (!attachmentsIsConfigured && docType.isNotEmpty()) {
            viewer.run {
                setAppliedFilterParams(
                    AppliedFilterParams(
                        params = businessTripDocumentAttachmentParams
                    )
                )
                // A cloudId of zero or below gives no cloud object; other values are converted to a
                // string.
                setCatalogParams(
                    DocumentParams(
                        blObjectName = docType,
                        id = docUuid,
                        cloudDataSource = if (cloudId <= 0) null else CloudObject(
                            id = cloudId.toString()
                        )
                    )
                )
                setAllowedActions(
                    defaultViewerAllowedActions.apply {
                        add(AttachmentActionType.DELETE)
                        remove(AttachmentActionType.SIGN)
                    }
                )
            }
            // The flag is set only inside the guarded block, so it records that the viewer has
            // actually received its parameters.
            attachmentsIsConfigured = true
        }
    }

    /**
     * Отвязывает view списка вложений от [viewer].
     */
    fun destroy() {
        // Passing null detaches only the view. The viewer's parameters and the configured flag
        // stay as they are, so configureAttachments will not run its setup again on this holder.
        viewer.setAttachmentListView(null)
    }

    /**
     * @see [AttachmentListViewer.attachmentListStateEvents].
     */
    val listStateObservable: Observable<AttachmentListState>
        get() = viewer.attachmentListStateEvents()

    /**
     * Обновить список.
     */
    fun refresh() {
        viewer.refresh(false)
    }
}
