package ru.gardetra.sbis.add_fields.impl.ui.logical_field

import android.content.Context
import ru.gardetra.sbis.add_fields.generated.LogicalField
import ru.gardetra.sbis.add_fields.impl.R
import ru.gardetra.sbis.add_fields.impl.ui._base.BaseListFieldView
import ru.gardetra.sbis.add_fields.impl.ui._base.ListFieldViewController
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.base.InputViewBorderVisibility

/**
 * Представление для поля с логическим значением.
 *
 * Строит поле следующим образом:
 *
 * Значение: текст с иконкой в зависимости от текущего значения поля (да, нет или не задано).
 *
 * При клике по редактируемому полю показывает меню со всеми 3-я значениями, выделяя выбранное.
 *
 * @see LogicalFieldComponent
 *
 * @property component компонент поля с логическим значением.
 */
internal class LogicalFieldView(
    context: Context,
    private val component: LogicalFieldComponent,
) : BaseListFieldView<LogicalField>(context, R.id.addfieldsImpl_logical_field_view_id) {

    override val controller = Controller()

    /**
     * Контроллер для [LogicalFieldView].
     */
    inner class Controller : ListFieldViewController<LogicalField>(view, component.listContext) {

        init {
            view.isIconVisible = false
            view.borderVisibility = InputViewBorderVisibility.HIDDEN
        }

        /**
         * Editable fields show the secondary colour and read-only ones the default. Only the value
         * colour is set here.
         */
        override fun setEditable(editable: Boolean) {
            super.setEditable(editable)
            view.valueColor = (
                SbisColor.Int(
                    (if (editable) {
                        TextColor.SECONDARY
                    } else {
                        TextColor.DEFAULT
                    }).getColor(context)
                )
            )
        }

        /**
         * The keyboard is hidden at once rather than awaited, and the menu opens immediately.
         * Clicks on read-only fields do nothing.
         */
        override fun onFieldClick(field: LogicalField) {
            if (field.canEdit()) {
                KeyboardUtils.hideKeyboard(view)
                component.showMenu(field)
            }
        }

        override fun updateViews(field: LogicalField) {
            super.updateViews(field)
            // The text and icon follow the value: null, true or false. The text is underlined only
            // when the field can be edited.
            valueSelectionInputView.value = component.createValueIconicDesc(context, field.value(), field.canEdit())
        }
    }
}
