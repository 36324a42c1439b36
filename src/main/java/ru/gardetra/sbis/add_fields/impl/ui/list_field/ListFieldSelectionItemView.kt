package ru.gardetra.sbis.add_fields.impl.ui.list_field

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.MarkerColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * View элемента списка экрана выбора значений списочного доп поля
 * @see ListFieldSelectionItemData
 *
 * @property isMultiselect true, если добавлено множественное значение выбора;
 *                         в таком случае будут отображаться чекбоксы
 */
@SuppressLint("ViewConstructor")
internal class ListFieldSelectionItemView(
    context: Context,
    val isMultiselect: Boolean
) : LinearLayout(context) {

    private val titleView = SbisTextView(context).apply {
        textSize = FontSize.X2L.getScaleOnDimen(context)
        setTextColor(TextColor.DEFAULT.getColor(context))
    }
    private val checkboxView = SbisCheckboxView(context).apply {
        size = SbisCheckboxSize.SMALL
        isClickable = false // иначе перехватит клики и не сработает оповещение через View.OnClickListener
        isFocusable = false
    }
    /**
     * Starts GONE so an unselected single-select row shows no marker until setData selects it.
     */
    private val checkView = SbisTextView(context).apply {
        setSabyIcon(SabyIcon.Icon.yes)
        setTextColor(MarkerColor.DEFAULT.getColor(context))
        textSize = FontSize.XL.getScaleOffDimen(context)
        visibility = GONE
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Vertical padding is zero, so row height comes from this minimum or from a taller title.
        minimumHeight = InlineHeight.M.getDimenPx(context)
        val horizontalPadding = Offset.M.getDimenPx(context)
        setPadding(horizontalPadding, 0, horizontalPadding, 0)

        // Zero width with weight 1 lets the title fill whatever the marker leaves, so long titles
        // cannot push the marker out of the row.
        addView(titleView, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        // Only one marker view is ever attached per row, chosen once here; the mode cannot change
        // after construction.
        if (isMultiselect) {
            // чекбоксы при множественном выборе
            addView(checkboxView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        } else {
            // иконка выбора при единичном выборе
            addView(checkView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Установить заголовок и признак выбора варианта
     */
    fun setData(data: ListFieldSelectionItemData) {
        titleView.text = data.title
        // Both markers are updated regardless of mode; only the attached one is visible, so the
        // detached one's state has no effect.
        checkboxView.isChecked = data.isSelected
        checkView.visibility = if (data.isSelected) VISIBLE else GONE
        // в качестве contentDescription используется идентификатор представления элемента
        contentDescription = data.viewId
    }

    /**
     * Перехватываем события касаний для того, чтобы внутренние
     * интерактивные элементы не перехватывали события кликов
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = true
}
