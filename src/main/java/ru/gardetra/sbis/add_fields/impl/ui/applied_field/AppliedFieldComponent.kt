/*
 * Lets a user change an applied field through an external list picker. showPicker packs the
 * field's current values and metadata into an AppliedListRequest and hands it to the editor; the
 * request's onSuccess callback writes the chosen items back and finishes editing.
 */
package ru.gardetra.sbis.add_fields.impl.ui.applied_field

import android.view.ViewGroup
import ru.gardetra.sbis.add_fields.generated.AppliedField
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldListContext
import ru.gardetra.sbis.add_fields.impl.ui._base.ResolvingAddFieldComponent

class AppliedFieldComponent(
    listContext: AddFieldListContext
) : ResolvingAddFieldComponent<AppliedField, AppliedFieldView>(
    listContext, AppliedField::class.java
) {

    override val viewFactory: (ViewGroup) -> AppliedFieldView =
        { AppliedFieldView(it.context, this) }

    fun showPicker(field: AppliedField) {
        if (!field.canEdit()) return
        // Only the id is captured, so the callback looks the field up again when it runs; if
        // getFieldById returns null, the selection is dropped.
        val fieldId = field.id()
        val request = AppliedListRequest(
            fieldId,
            field.values(),
            field.title(),
            field.multiselect(),
            field.type(),
            field.kind(),
            onSuccess = { list ->
                getFieldById(fieldId)?.apply {
                    setValues(ArrayList(list))
                    finishEditing()
                }
            }
        )
        hostContext.editor.showAppliedListPicker(request)
    }
}
