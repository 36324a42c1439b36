/*
 * Shows a list field as an input row with no icon and no border. updateViews fills the value with
 * the titles of the selected items and takes the placeholder from the field, underlining both only
 * when the field can be edited. A click on an editable field waits, through one keyboard-hide
 * awaiter kept by the controller, until the keyboard is hidden and then passes the field id to the
 * component. A click on a field that cannot be edited cancels that awaiter instead. setEditable
 * sets only the colours, and setPlaceholder does nothing because updateViews already sets the
 * placeholder text.
 */
package ru.gardetra.sbis.add_fields.impl.ui.list_field

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import ru.gardetra.sbis.add_fields.generated.ListField
import ru.gardetra.sbis.add_fields.impl.R
import ru.gardetra.sbis.add_fields.impl.ui._base.BaseListFieldView
import ru.gardetra.sbis.add_fields.impl.ui._base.ListFieldViewController
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.view.input.base.InputViewBorderVisibility
import ru.gardetra.sbis.edo.common.KeyboardHideAwaiter

/**
 * Представление для поля списка.
 *
 * Строит поле следующим образом:
 *
 * Значение: заголовки выбранных элементов из [ListField.values] через запятую.
 *
 * Сообщение-заполнитель: [ListField.placeholder].
 *
 * Если [ListField.canEdit] возвращает true, то значение и сообщение-заполнитель подчёркиваются.
 *
 * При клике по редактируемому полю дожидается скрытия клавиатуры и передаёт обработку компоненту.
 *
 * @property component компонент поля списка.
 */
internal class ListFieldView(
    context: Context,
    private val component: ListFieldComponent,
) : BaseListFieldView<ListField>(context, R.id.addfieldsImpl_list_field_view_id) {

    override val controller = Controller()

    /**
     * Контроллер для [ListFieldView].
     */
    inner class Controller : ListFieldViewController<ListField>(view, component.listContext) {

        // One awaiter per controller is used by every click, so the cancel on a non-editable click
        // reaches the same instance that an earlier await used.
        private val keyboardHideAwaiter = KeyboardHideAwaiter(view)

        init {
            view.isIconVisible = false
            view.borderVisibility = InputViewBorderVisibility.HIDDEN
        }

        private fun String.underlined(): SpannableString = SpannableString(this).also {
            it.setSpan(UnderlineSpan(), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        override fun onFieldClick(field: ListField) {
            if (field.canEdit()) {
                // The id is read at click time, so the delayed callback does not read the field
                // again.
                val fieldId = field.id()
                // Дожидаемся скрытия клавиатуры.
                keyboardHideAwaiter.await {
                    component.onFieldClick(fieldId)
                }
            } else {
                keyboardHideAwaiter.cancel()
            }
        }

        override fun updateViews(field: ListField) {
            super.updateViews(field)
            // Example: items A (selected), B and C (selected) give "A, C". With nothing selected,
            // the value is an empty string.
            val values = field.values().filter { it.isSelected }.joinToString { it.title }
            val placeholder = field.placeholder()
            if (field.canEdit()) {
                view.value = values.underlined()
                view.placeholder = placeholder.underlined()
            } else {
                view.value = values
                view.placeholder = placeholder
            }
        }

        override fun setEditable(editable: Boolean) {
            super.setEditable(editable)
            // Editable fields get the SECONDARY text colour and all others get DEFAULT. The value
            // and the placeholder always share the same colour.
            val textColor = SbisColor.Int((if (editable) TextColor.SECONDARY else TextColor.DEFAULT).getColor(context))
            view.valueColor = textColor
            view.placeholderColor = textColor
        }

        override fun setPlaceholder(placeholder: String) {
            // Сообщение-заполнитель выставляется в updateViews.
        }
    }
}
