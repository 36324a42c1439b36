/*
 * Carries a field id, its items, a title, the multiselect flag and a callback that receives the
 * selected strings.
 */
package ru.gardetra.sbis.add_fields.impl.ui.list_field

import java.util.UUID
import ru.gardetra.sbis.add_fields.generated.ListItem

data class SelectableListRequest(
    val fieldId: UUID,
    val items: List<ListItem>,
    val title: String,
    val isMultiselect: Boolean,
    val onSuccess: (List<String>) -> Unit
)
