/*
 * Base controller for list-selection fields. A tap on the field and a tap on its list icon are
 * handled the same way: the current focus is cleared, then the bound field, if there is one, goes
 * to the subclass's onFieldClick. The description icon is managed by a
 * LinkIconFieldViewDescController built over the same input view.
 */
package ru.gardetra.sbis.add_fields.impl.ui._base

import android.view.View
import ru.gardetra.sbis.add_fields.generated.LeafField
import ru.gardetra.sbis.add_fields.impl.ui.AddFieldsUtil
import ru.gardetra.sbis.add_fields.impl.ui._base.desc.LinkIconFieldViewDescController
import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView

/**
 * Базовый контроллер поля выбора из списка доп.полей.
 */
abstract class ListFieldViewController<Field : LeafField>(
    val valueSelectionInputView: ValueSelectionInputView,
    listContext: AddFieldListContext,

    ) : BaseSingleLineInputFieldViewController<Field>(
    valueSelectionInputView,
    listContext,
    LinkIconFieldViewDescController(valueSelectionInputView, listContext.hostContext)
) {

    init {
        valueSelectionInputView.onFieldClickListener = View.OnClickListener {
            AddFieldsUtil.clearCurrentFocus(valueSelectionInputView)
            // Nothing happens while no field is bound, because currentField is null then.
            currentField?.run { onFieldClick(this) }
        }

        // Repeats the field-click handling, so both targets lead to the same onFieldClick call.
        valueSelectionInputView.onListIconClickListener = {
            AddFieldsUtil.clearCurrentFocus(valueSelectionInputView)
            currentField?.run { onFieldClick(this) }
        }
    }

    /**
     * Задать возможность редактирования.
     */
    override fun setEditable(editable: Boolean) {
        super.setEditable(editable)
    }

    /**
     * Обработка нажатия на поле/иконку для списков.
     */
    abstract fun onFieldClick(field: Field)
}
