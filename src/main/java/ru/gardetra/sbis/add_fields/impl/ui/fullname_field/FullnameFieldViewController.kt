/*
 * Maps FullnameField state onto views it receives from its host: the title, three name inputs, an
 * error text and the container. Description handling is delegated to an
 * IconFieldViewDescController attached to the middle name input. That controller reads the input's
 * tag through a lambda, and setTag writes the same tag. One focus listener shared by all three
 * inputs finishes editing only once focus has left every one of them.
 */
package ru.gardetra.sbis.add_fields.impl.ui.fullname_field

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.add_fields.generated.FullnameField
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldListContext
import ru.gardetra.sbis.add_fields.impl.ui._base.LeafFieldViewController
import ru.gardetra.sbis.add_fields.impl.ui._base.desc.FieldViewDescController
import ru.gardetra.sbis.add_fields.impl.ui._base.desc.IconFieldViewDescController
import ru.gardetra.sbis.add_fields.impl.ui.title.AddFieldTitleView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.text.TextInputView

/**
 * Base view controller for fullNameField
 */
abstract class FullnameFieldViewController(
    listContext: AddFieldListContext,
    val titleView: AddFieldTitleView,
    val lastNameInputView: TextInputView,
    val firstNameInputView: TextInputView,
    val middleNameInputView: TextInputView,
    val errorView: SbisTextView,
    val container: ConstraintLayout
) : LeafFieldViewController<FullnameField>(
    titleView.context,
    listContext
), FieldViewDescController by IconFieldViewDescController(
    middleNameInputView, listContext.hostContext, { middleNameInputView.tag }
) {

    init {
        // One listener shared by all three inputs, so moving focus anywhere inside the field goes
        // through the same check.
        val onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                finishEditingWhenFieldLostFocus()
            }
        }
        lastNameInputView.onFocusChangeListener = onFocusChangeListener
        firstNameInputView.onFocusChangeListener = onFocusChangeListener
        middleNameInputView.onFocusChangeListener = onFocusChangeListener
    }

    private fun finishEditingWhenFieldLostFocus() {
        // Stores the bound field's id so the delayed check can tell whether the field was replaced
        // meanwhile; with no bound field the method returns at once.
        val currentFieldUuid = currentField?.id() ?: return
        // Posting delays the check until focus has settled. For example, moving from last name to
        // first name makes last name lose focus before first name gains it. By the time the post
        // runs, first name has focus, so editing is not finished.
        container.post {
            if (!hasFocusedInput()
                && /* Выходим на изменение дескриптора, случившееся пока шла обработка фокуса */
                currentField?.id() == currentFieldUuid /*И на скрытие поля*/
            ) {
                currentField?.finishEditing()
            }
        }
    }

    override fun setEditable(editable: Boolean) {
        // All three inputs switch together, and readOnly is simply the opposite of editable.
        lastNameInputView.readOnly = !editable
        firstNameInputView.readOnly = !editable
        middleNameInputView.readOnly = !editable
    }

    override fun setError(error: String?) {
        // Any non-null message, even an empty one, marks all three inputs as errors and shows the
        // text.
        if (error != null) {
            lastNameInputView.validationStatus = ValidationStatus.Error()
            firstNameInputView.validationStatus = ValidationStatus.Error()
            middleNameInputView.validationStatus = ValidationStatus.Error()
            errorView.text = error
            errorView.visibility = View.VISIBLE
        } else {
            lastNameInputView.validationStatus = ValidationStatus.Default()
            firstNameInputView.validationStatus = ValidationStatus.Default()
            middleNameInputView.validationStatus = ValidationStatus.Default()
            errorView.text = null
            // GONE rather than INVISIBLE, so no space is left under the inputs when there is no
            // error.
            errorView.visibility = View.GONE
        }
    }

    override fun setPaddings(leftPadding: Int, rightPadding: Int, bottomPadding: Int, topPadding: Int) {
        // The parameters arrive as left, right, bottom, top, while View.setPadding takes left,
        // top, right, bottom, so they are reordered here.
        container.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
    }

    override fun setPlaceholder(placeholder: String) {
        // В данном поле плейсхолдер не используется
    }

    private fun hasFocusedInput(): Boolean {
        return lastNameInputView.hasFocus() || firstNameInputView.hasFocus() || middleNameInputView.hasFocus()
    }

    override fun setRequired(isRequired: Boolean) {
        // Only the title shows the required marker; the inputs themselves are not changed.
        titleView.isShowRequiredSymbol = isRequired
    }

    override fun setTag(tag: String) {
        // The tag goes on the middle name input, the same view whose tag the description
        // controller reads.
        middleNameInputView.tag = tag
    }

    override fun setTitle(title: String, titleColor: SbisColor) {
        titleView.text = title
        // The colour is resolved against the context of the title view that was passed to the base
        // controller.
        titleView.setTextColor(titleColor.getColor(context))
    }

    override fun setClearLabelVisibility(isVisible: Boolean) {
        // В данном поле не используется
    }

}
