package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store

import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.add_fields.decl.AddFieldsComponentUI
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.list.view.item.Item

/**
 * Находит UUID зоны ДПД отчета о командировке.
 *
 * @return UUID зоны или null.
 */
private fun RpDocument.findAdditionalFieldsZone(): UUID? {
    // Falls back from the document's own fields to the regulation's, then to the type's areas;
    // null when all are absent or empty.
    return additionalFields?.fields?.keys?.firstOrNull()
        ?: regulation?.additionalFields?.fields?.keys?.firstOrNull()
        ?: type?.addFieldsAreas?.firstOrNull()
}

private fun AddFieldsComponentUI.Items.toListItems(): List<Item<*, out RecyclerView.ViewHolder>> =
    when (this) {
        // Undefined renders no rows.
        AddFieldsComponentUI.Items.Undefined -> emptyList()
        is AddFieldsComponentUI.Items.Value -> items
    }
