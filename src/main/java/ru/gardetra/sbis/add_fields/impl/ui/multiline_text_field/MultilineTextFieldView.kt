/*
 * Shows a multi-line text field as a reusable list item and writes the user's edits back to the
 * bound field. The wrapper creates one MultilineInputView and one inner Controller, and bind and
 * unbind go straight to the Controller. The Controller's updateViews pushes the field's length
 * limit and its link-annotated text into the view. The listener set in the Controller's init sends
 * each typed value to whichever field is bound at that moment, and descriptions go through a
 * MultiLineFieldViewDescController attached to the same view.
 */
package ru.gardetra.sbis.add_fields.impl.ui.multiline_text_field

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import ru.gardetra.sbis.add_fields.generated.MultilineTextField
import ru.gardetra.sbis.add_fields.impl.R
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldListContext
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldReusableView
import ru.gardetra.sbis.add_fields.impl.ui._base.BaseInputFieldViewController
import ru.gardetra.sbis.add_fields.impl.ui._base.desc.FieldViewDescController
import ru.gardetra.sbis.add_fields.impl.ui._base.desc.MultiLineFieldViewDescController
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.view.input.text.MultilineInputView
import ru.gardetra.sbis.linkify.SabyLinkify
import ru.gardetra.sbis.linkify.SabyLinkifyConfiguration

/**
 * Представление многострочного текстового поля с распознаванием ссылок в значении.
 */
class MultilineTextFieldView(
    context: Context,
    private val listContext: AddFieldListContext
) : AddFieldReusableView<MultilineTextField> {

    override val view: MultilineInputView = MultilineInputView(context, defStyleRes = R.style.AddFieldsimplInputViewStyle).apply {
        id = R.id.addfieldsImpl_multiline_text_field_view_id
        setBackgroundColor(BackgroundColor.DEFAULT.getColor(context))
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    /**
     * This must stay below view: Controller passes view to its superclass constructor, and
     * properties initialize in declaration order, so moving it up would hand over an unset view.
     */
    private val controller = Controller()

    override fun unbind() = controller.unbind()

    override fun bind(field: MultilineTextField) = controller.bind(field)

    inner class Controller :
        BaseInputFieldViewController<MultilineTextField>(view, listContext),
        FieldViewDescController
    {
        private val descController = MultiLineFieldViewDescController(view, listContext.hostContext)

        override fun updateViews(field: MultilineTextField) {
            super.updateViews(field)
            view.apply {
                // A field without a length limit sets maxLength to 0.
                maxLength = field.maxLength() ?: 0
                value = SabyLinkify.addLinks(field.value(), SabyLinkifyConfiguration(true, true))
            }
        }

        override fun setDescription(desc: String?) {
            descController.setDescription(desc)
        }

        init {
            view.onValueChanged = { _, value -> onUserValueChanged(value) }
        }

        /** Сохранить введённое пользователем значение в поле. */
        private fun onUserValueChanged(newValue: String) {
            // This does nothing while no field is bound, because currentField is then null.
            currentField?.setValue(newValue)
        }
    }
}
