/*
 * Shows a year number as a header row and reports a click on it to the label listener when
 * allowed. The view is built in code rather than inflated: full width, start-aligned, with the
 * themed header text size, a medium Roboto typeface and a wider start padding. bind() sets the
 * text and color and reattaches the click handler for each model.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.holders

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners.YearLabelActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Заголовок года в календаре годов; нажатие выбирает весь год.
 */
internal class YearLabelViewHolder private constructor(
    private val view: SbisTextView,
    private val listener: YearLabelActionListener,
    private val isEnabled: Boolean
) : RecyclerView.ViewHolder(view) {

    constructor(parent: ViewGroup, listener: YearLabelActionListener, isEnabled: Boolean) : this(
        SbisTextView(parent.context).apply {
            id = R.id.date_picker_year_label_item
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val padding = Offset.S.getDimenPx(context)
            setPadding(Offset.M.getDimenPx(context), padding, padding, padding)
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            // The header size attribute resolves to pixels, which is why COMPLEX_UNIT_PX is used
            // rather than sp.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ThemeUtil.getDimen(context, R.attr.HeaderLabel_textSize))
            setTypeface(TypefaceManager.getRobotoMediumFont(context), Typeface.NORMAL)
        },
        listener,
        isEnabled
    )

    /** Показать год [model]. */
    fun bind(model: QuantumItemModel.YearModel) {
        view.text = model.year.toString()
        // The label is clickable only when the adapter allows it and the year is in range;
        // otherwise the listener stays attached but ignores clicks.
        val clickable = isEnabled && model.isRangePart
        view.setTextColor(
            if (model.isRangePart) TextColor.DEFAULT.getValue(view.context) else TextColor.READ_ONLY.getValue(view.context)
        )
        // Passes the model's month, which for a YearModel is always January.
        view.setOnClickListener { if (clickable) listener.onClickYearLabel(model.year, model.month) }
    }

    /**
     * ITEM_TYPE is an id resource value, so it cannot collide with the months-row type.
     */
    companion object {
        /** Тип элемента в адаптере. */
        val ITEM_TYPE: Int = R.id.date_picker_year_label_item_type_id
    }
}
