/*
 * Carries a field's id, current items and display metadata to the list picker, plus the callback
 * that receives the user's selection.
 */
package ru.gardetra.sbis.add_fields.impl.ui.applied_field

import java.util.UUID
import ru.gardetra.sbis.add_fields.generated.AppliedItem

data class AppliedListRequest(
    val fieldId: UUID,
    val items: List<AppliedItem>,
    val title: String,
    val isMultiselect: Boolean,
    val type: String,
    val kind: String,
    val onSuccess: ((List<AppliedItem>) -> Unit)
)
