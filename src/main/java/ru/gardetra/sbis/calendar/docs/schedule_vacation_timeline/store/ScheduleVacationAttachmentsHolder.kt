package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.store

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AttachmentHiddenState
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListState
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui.AttachmentsCell
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

/** Holder для вью вложений в графике отпусков. */
internal class ScheduleVacationAttachmentsHolder @Inject constructor(
    val viewer: AttachmentCardListViewer
) {

    // признак с указанием сконфигурирована ли viewer под вложения графика отпусков
    private var attachmentsIsConfigured = false

    // кастомная ячейка с вложениями
    val attachments: Item<out Any, out RecyclerView.ViewHolder> = AttachmentsCell(viewer).let { cell ->
        BindingItem(
            cell,
            R.layout.schedule_vacation_timeline_attachments_cell,
            cell,
            Options(hasDivider = true)
        )
    }

    /**
     * Конфигурируем viewer под наше представление вложений графика отпусков
     *
     * @param docUuid идентификатор документа
     * @param docType тип документа
     * @param cloudId облачный идентификатор документа
     */
    fun configureAttachments(docUuid: UUID, docType: String, cloudId: Long) {
        // Configures only once: later calls are ignored even with other arguments. An empty
        // docType leaves the viewer unconfigured, so a later call with a type can still configure
        // it.
        if (!attachmentsIsConfigured && docType.isNotEmpty()) {
            viewer.setAppliedFilterParams(AppliedFilterParams(hiddenState = AttachmentHiddenState.ALL))
            // Any cloudId of 0 or below gives no cloud object; 42 gives CloudObject("42").
            viewer.setCatalogParams(DocumentParams(docType, docUuid, cloudId.takeIf { it > 0 }?.let { CloudObject(it.toString()) }))
            // Set only after both parameter sets reach the viewer.
            attachmentsIsConfigured = true
        }
    }

    /** Освободить ресурсы. */
    fun destroy() {
        // Only the view is detached; the configured flag stays set.
        viewer.setAttachmentListView(null)
    }

    /** Стейт обновления данных по вложениям. */
    val listStateObservable: Observable<AttachmentListState>
        get() = viewer.attachmentListStateEvents()

    /** Обновить список вложений. */
    fun refresh() {
        viewer.refresh(false)
    }
}
