/*
 * Shows a TextField in a TextInputView, rendering the value with colored, underlined links. Typed
 * values reach the bound field through onValueChanged. updateViews writes the maximum length and
 * the linkified value back into the view. A click on a read-only field whose value is wider than
 * the view asks the host editor to open a dialog with the full text.
 */
package ru.gardetra.sbis.add_fields.impl.ui.text_field

import android.view.View
import android.content.Context
import android.view.ViewGroup
import ru.gardetra.sbis.add_fields.decl.logAddFields
import ru.gardetra.sbis.add_fields.generated.TextField
import ru.gardetra.sbis.add_fields.impl.R
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldListContext
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldReusableView
import ru.gardetra.sbis.add_fields.impl.ui._base.BaseSingleLineInputFieldViewController
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.linkify.SabyLinkify
import ru.gardetra.sbis.linkify.SabyLinkifyConfiguration

/**
 * Элемент, отображающий текст.
 * Отображается через [TextInputView].
 */
internal class TextFieldView(
    context: Context,
    private val listContext: AddFieldListContext
) : AddFieldReusableView<TextField> {

    override val view = TextInputView(
        context,
        defStyleRes = R.style.AddFieldsimplInputViewStyle
    ).apply {
        id = R.id.addfieldsImpl_text_field_view_id
        setBackgroundColor(BackgroundColor.DEFAULT.getColor(context))
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private val controller = Controller()

    override fun bind(field: TextField) = controller.bind(field)

    override fun unbind() = controller.unbind()

    inner class Controller : BaseSingleLineInputFieldViewController<TextField>(
        view,
        listContext
    ) {

        init {
            view.onValueChanged = { _, value -> currentField?.setValue(value) }

            /**
             * Если поле недоступно для редактирования и текст до конца не помещается в поле,
             * при нажатии открывается диалог с полным текстом.
             */
            view.onFieldClickListener = View.OnClickListener {
                // Fit is measured at click time, because the view's width is only known after
                // layout.
                val fit = isTextFit(view.width)
                logAddFields { "onFieldClick fieldId=${currentField?.id()} textFit=$fit" }
                // The comparison with false excludes both editable fields and a null currentField,
                // so neither opens the dialog.
                if (currentField?.canEdit() == false && !fit) {
                    logAddFields { "showFullTextDialog fieldId=${currentField?.id()}" }
                    // The dialog gets the text shown in the view, which is the linkified value set
                    // in updateViews.
                    hostContext.editor.showFullTextDialog(FullTextDialogRequest(view.value.toString()))
                }
            }
        }

        private fun isTextFit(width: Int): Boolean {
            // When no field is bound, the text is measured as an empty string.
            val value = currentField?.value() ?: ""
            // A width of zero or less, as before layout, counts as fitting, so no dialog opens.
            // For example, width 300 with a measured value of 320 gives false, and width 0 gives
            // true.
            return if (width > 0) view.controller.getValueWidth(value) <= width else true
        }

        override fun updateViews(field: TextField) {
            logAddFields { "updateViews fieldId=${field.id()} valueLength=${field.value().length}" }
            super.updateViews(field)
            // A null maxLength is passed to the view as 0.
            view.maxLength = field.maxLength() ?: 0
            // Links found in the value are turned into colored, underlined spans before the value
            // is shown.
            val textWithLinks = SabyLinkify.addLinks(
                field.value(),
                SabyLinkifyConfiguration(hasColor = true, hasUnderline = true)
            )
            view.value = textWithLinks
        }
    }
}
