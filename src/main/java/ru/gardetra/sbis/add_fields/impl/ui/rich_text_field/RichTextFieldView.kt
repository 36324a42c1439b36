/*
 * Shows a rich-text field either as read-only formatted text or as a plain multi-line input, and
 * switches to the input once the user confirms conversion. The view is itself a vertical
 * LinearLayout holding a title, the input, and a horizontal row of formatted text plus a
 * description icon. The inner Controller, built from those children, decides on each updateViews
 * which of the two is visible and fills it from the field's value. Taps on the formatted row go to
 * RichTextFieldComponent, and typed text is stored back as a plain-text value.
 */
package ru.gardetra.sbis.add_fields.impl.ui.rich_text_field

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.view.isVisible
import ru.gardetra.sbis.add_fields.generated.PlainTextValue
import ru.gardetra.sbis.add_fields.generated.RichTextField
import ru.gardetra.sbis.add_fields.impl.R
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldReusableView
import ru.gardetra.sbis.add_fields.impl.ui._base.desc.DescIconViewCreator
import ru.gardetra.sbis.add_fields.impl.ui.title.AddFieldTitleView
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.view.input.text.MultilineInputView
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.richtext.view.RichTextView

/**
 * Представление поля ввода с возможностью установки форматированного текста.
 *
 * @property component Компонент поля, к которому принадлежит представление
 */
@SuppressLint("ViewConstructor")
class RichTextFieldView(
    context: Context,
    private val component: RichTextFieldComponent
) : LinearLayout(context), AddFieldReusableView<RichTextField> {

    override val view: View
        get() = this

    // Форматированное значение задано, но является пустой строкой
    private fun RichTextField.isEmptyRichTextValue(): Boolean = value().isRichTextValue() &&
            value().fieldRichTextValue?.value?.isEmpty() == true

    /**
     * Turns the stored JSON rich-text string into the text shown by richTextView.
     */
    private val jsonConverter = JsonRichTextConverter(context)

    private val multilineInputView = MultilineInputView(context, defStyleRes = R.style.AddFieldsimplInputViewStyle).apply {
        id = R.id.addfieldsImpl_rich_text_editable_field_view_id
        // The lambda reads controller only when a value change arrives, so it can refer to a
        // property initialized further down.
        onValueChanged = { _, value -> controller.onUserValueChanged(value) }
    }

    private val titleView = AddFieldTitleView(context).apply {
        textSize = FontSize.M.getScaleOnDimen(context)
        setTextColor(TextColor.LABEL.getValue(context))
    }

    private val richTextView = RichTextView(context).apply {
        id = R.id.addfieldsImpl_rich_text_field_view_id
        setTextColor(TextColor.DEFAULT.getValue(context))
    }

    private val descIconView: SbisTextView = DescIconViewCreator.createView(context)

    private val richTextViewContainer = LinearLayout(context).apply {
        orientation = HORIZONTAL
        // Zero width with weight 1 lets the formatted text take all the width left beside the
        // icon.
        addView(richTextView, LayoutParams(0, WRAP_CONTENT, 1f))
        addView(descIconView, WRAP_CONTENT, WRAP_CONTENT)
    }

    private val controller = Controller()

    override fun unbind() = controller.unbind()

    override fun bind(field: RichTextField) = controller.bind(field)

    inner class Controller : RichTextInputFieldViewController(
        component.listContext,
        this@RichTextFieldView,
        titleView,
        richTextViewContainer,
        richTextView,
        multilineInputView,
        descIconView
    ) {

        fun onUserValueChanged(newValue: String) {
            val currentField = currentField ?: return
            // Any edit replaces the value with a PlainTextValue, so a rich value becomes plain
            // text as soon as it is typed into.
            currentField.setValue(PlainTextValue(newValue))
        }

        override fun updateViews(field: RichTextField) {
            super.updateViews(field)
            val canEdit = field.canEdit()
            val fieldInEditMode = field.isEditModeEnabled()

            // The branches are checked in order. A read-only field always shows formatted text
            // with no click action, even when empty. For an editable field the last two conditions
            // are exact opposites, so exactly one of them runs.
            when {
                !canEdit -> {
                    multilineInputView.isVisible = false
                    richTextViewContainer.isVisible = true
                    richTextViewContainer.setOnClickListener(null)
                }

                !fieldInEditMode && !field.isEmptyRichTextValue()-> {
                    multilineInputView.isVisible = false
                    richTextViewContainer.isVisible = true
                    richTextViewContainer.setOnClickListener {
                        // This captures the field passed to this call, and the component looks it
                        // up again by id before changing it.
                        component.showConvertToPlainConfirmation(field, richTextView.tag.toString())
                    }
                }

                // This covers edit mode and an empty rich value, so an empty editable rich field
                // opens straight into the input without the confirmation.
                fieldInEditMode || field.isEmptyRichTextValue() -> {
                    multilineInputView.isVisible = true
                    richTextViewContainer.isVisible = false
                    titleView.isVisible = false
                }
            }

            when {
                field.value().isRichTextValue() -> {
                    val jsonString = field.value().fieldRichTextValue?.value

                    when {
                        // An empty JSON string goes to the input, which is the visible part in
                        // this case, instead of through the converter.
                        jsonString != null && jsonString.isEmpty() -> {
                            multilineInputView.value = jsonString
                        }

                        else -> {
                            // A null JSON string is passed to safeThrow, and once that returns,
                            // richTextView gets empty text.
                            richTextView.text = field.value()
                                .fieldRichTextValue
                                ?.value
                                ?.let(jsonConverter::convert)
                                ?: run {
                                    safeThrow(IllegalStateException("richText json value is null"))
                                    ""
                                }
                        }
                    }
                }

                field.value().isPlainTextValue() -> {
                    // Plain text always goes to the input. A null string is passed to safeThrow
                    // and an empty string is used.
                    multilineInputView.value = field.value().fieldPlainTextValue?.value
                        ?: run {
                            safeThrow(IllegalStateException("richText plain value is null"))
                            ""
                        }
                }

                else -> safeThrow(IllegalStateException("richTextFieldValue is undefined"))
            }
        }
    }

    init {
        // Children are added from top to bottom: title, input, then the formatted-text row.
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        orientation = VERTICAL
        setBackgroundColor(BackgroundColor.DEFAULT.getColor(context))
        addView(titleView, MATCH_PARENT, WRAP_CONTENT)
        addView(multilineInputView, MATCH_PARENT, WRAP_CONTENT)
        addView(richTextViewContainer, MATCH_PARENT, WRAP_CONTENT)
    }
}
