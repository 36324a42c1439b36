/*
 * Carries the already formatted data for one per-document KPI row and wraps it in a list Item,
 * pairing it with a new KpiByDocumentVHHelper that inflates and binds the cell.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.kpi_by_document

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.motivation_common.kpi.ValueVariant

internal data class KpiByDocument(
    val date: String,
    val title: String,
    val value: ValueVariant,
    val base: ValueVariant,
    val documentId: Long,
    val comment: String,
    val showDate: Boolean,
    val isManual: Boolean,
) {

    /**
     * Taps run clickAction exactly as given, with no arguments, and the row highlights on press.
     */
    fun toItem(clickAction: () -> Unit): Item<KpiByDocument, KpiByDocumentViewHolder> =
        Item(this, KpiByDocumentVHHelper(),
            options = Options(
                clickAction = clickAction,
                isHighlightable = true
            )
        )
}
