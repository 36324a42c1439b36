/*
 * Supplies RichTextFieldView instances for rich-text fields and runs the confirmation that
 * switches such a field into plain-text editing.
 */
package ru.gardetra.sbis.add_fields.impl.ui.rich_text_field

import android.view.ViewGroup
import ru.gardetra.sbis.add_fields.generated.RichTextField
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldListContext
import ru.gardetra.sbis.add_fields.impl.ui._base.ResolvingAddFieldComponent

class RichTextFieldComponent(
    listContext: AddFieldListContext
) : ResolvingAddFieldComponent<RichTextField, RichTextFieldView>(
    listContext, RichTextField::class.java
) {

    /**
     * Each view gets this component so that its click handler can call
     * showConvertToPlainConfirmation.
     */
    override val viewFactory: (ViewGroup) -> RichTextFieldView = { parentView ->
        RichTextFieldView(parentView.context, this)
    }

    /**
     * Запрашивает подтверждение перевода форматированного текста в простой и по согласию включает режим редактирования.
     */
    fun showConvertToPlainConfirmation(field: RichTextField, tag: String) {
        if (!field.canEdit() || field.isEditModeEnabled()) return
        // Only the id is kept. The callback looks the field up again when the dialog is answered
        // and does nothing if no field has that id. It also rechecks editability and edit mode
        // before enabling editing.
        val fieldUuid = field.id()

        val request = RichTextToPlainRequest(tag) {
            val editedField = getFieldById(fieldUuid) as RichTextField? ?: return@RichTextToPlainRequest

            if (editedField.canEdit() && !editedField.isEditModeEnabled()) {
                editedField.enableEditMode()
            }
        }

        hostContext.editor.showRichTextToPlainConfirmationDialog(request)
    }

}
