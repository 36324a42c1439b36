/*
 * Maps the leaf-field controller's abstract setters onto one BaseInputView. At construction it
 * installs input listeners that look up currentField lazily, so they act on whichever field is
 * bound when an event fires. Editable and read-only modes differ in cursor movement and in whether
 * the soft keyboard may open.
 */
package ru.gardetra.sbis.add_fields.impl.ui._base

import android.text.method.ArrowKeyMovementMethod
import android.text.method.LinkMovementMethod
import ru.gardetra.sbis.add_fields.generated.LeafField
import ru.gardetra.sbis.add_fields.impl.ui.AddFieldsUtil
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.view.input.base.BaseInputView

/**
 * Базовый контроллер отображения полей типа [LeafField] с использованием вью [baseInputView].
 *
 * @param baseInputView вью используемое для отображения поля.
 */
abstract class BaseInputFieldViewController<Field : LeafField>(
    val baseInputView: BaseInputView,
    listContext: AddFieldListContext
) : LeafFieldViewController<Field>(baseInputView.context, listContext) {

    init {
        // A lambda is passed instead of a field, so the listeners see the current binding, which
        // is null after unbind.
        with(AddFieldsUtil) { baseInputView.initListeners { currentField } }
    }

    override fun setClearLabelVisibility(isVisible: Boolean) {
        baseInputView.isClearVisible = isVisible
    }

    override fun setEditable(editable: Boolean) {
        setEditableDefault(editable)
    }

    /**
     * Kept public so subclasses that override setEditable can still apply this default behaviour.
     */
    fun setEditableDefault(editable: Boolean) {
        // In read-only mode LinkMovementMethod keeps link spans clickable while arrow-key cursor
        // movement is dropped.
        baseInputView.movementMethod = if (editable) {
            ArrowKeyMovementMethod.getInstance()
        } else {
            LinkMovementMethod.getInstance()
        }
        baseInputView.isDisableSoftInput = !editable
    }

    override fun setError(error: String?) {
        baseInputView.validationStatus = AddFieldsUtil.createValidationStatus(error)
    }

    override fun setPaddings(leftPadding: Int, rightPadding: Int, bottomPadding: Int, topPadding: Int) {
        // The arguments are reordered because View.setPadding takes left, top, right, bottom.
        baseInputView.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
    }

    override fun setPlaceholder(placeholder: String) {
        baseInputView.placeholder = placeholder
    }

    override fun setRequired(isRequired: Boolean) {
        baseInputView.isRequiredField = isRequired
    }

    override fun setTag(tag: String) {
        baseInputView.tag = tag
    }

    override fun setTitle(title: String, titleColor: SbisColor) {
        baseInputView.title = title
        baseInputView.titleColor = titleColor
    }
}
