/*
 * Bundles a loaded document detail with the list items built for its additional fields, the
 * optional attachments item and its count, the timeline and its message counter, so one value
 * carries everything the detail screen shows.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.data

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.edo.timeline.decl.Timeline
import ru.gardetra.sbis.edo.timeline.decl.TimelineMessagesCounter
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.MyDocumentsDetailDocument

/**
 * Result класс для MyDocumentsDetailWrapper.
 *
 * Дополнительно в результат добавляем список с айтемами дополнительных полей.
 */
data class MyDocumentsDetailServiceResult(
    val document: MyDocumentsDetailDocument,
    val additionalFieldsItems: List<Item<*, out RecyclerView.ViewHolder>>,
    val attachments: Item<*, out RecyclerView.ViewHolder>?,
    val attachmentsCount: Int,
    val timeline: Timeline,
    val timelineMessagesCounter: TimelineMessagesCounter
) {
    companion object {
        /**
         * Placeholder with NO_DOCUMENT and no items, attachments or timeline entries;
         * MyDocumentsDetailWrapper.isEmpty treats any result whose document equals NO_DOCUMENT as
         * empty, so this value reads as empty.
         */
        val EMPTY = MyDocumentsDetailServiceResult(
            document = MyDocumentsDetailDocument.NO_DOCUMENT,
            additionalFieldsItems = emptyList(),
            attachments = null,
            attachmentsCount = 0,
            timeline = Timeline(emptyList()),
            timelineMessagesCounter = TimelineMessagesCounter(0, 0)
        )
    }
}
