/*
 * View model for a list-of-faces field built on CompoundFieldVM. Its text callback clears the
 * value when the input is emptied. It then switches the view's movement method and the selection
 * icon according to whether the editor currently holds a value.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.item

import android.text.method.ArrowKeyMovementMethod
import ru.gardetra.sbis.common_views.CustomLinkMovementMethod
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/** VM поля списка лиц. */
internal class FaceListFieldVM(
    model: AdditionalItemModel.Field.FaceList,
    valueDescFactory: FaceListValueDescFactory
) : CompoundFieldVM<List<DocFace>, AdditionalItemModel.Field.FaceList, CharSequence, FaceListFieldEditor, FaceListFieldVM>(
    field = model,
    valueDescFactory = valueDescFactory
) {
    /** Обработчик события изменения текста в инпуте. */
    val onValueChanged: (BaseInputView, String) -> Unit = { view, value /* String */ ->
        if (value.isEmpty()) {
            // Cleared text resets the value to an empty list rather than to null.
            updateValue(listOf())
        }

        view.movementMethod = if (editor.value == null) {
            CustomLinkMovementMethod.getInstance()
        } else {
            ArrowKeyMovementMethod.getInstance()
        }

        (view as? ValueSelectionInputView)?.isIconVisible = editor.value != null
    }
}
