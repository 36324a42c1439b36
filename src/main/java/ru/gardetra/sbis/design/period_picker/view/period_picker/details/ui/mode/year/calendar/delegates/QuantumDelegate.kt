/*
 * Holds the cell logic shared by month, quarter and half-year cells; each subclass supplies only
 * the label resource and the click action. createViewHolder inflates the given layout, whose root
 * must be an SbisTextView or the cast fails, and the holder applies centered, unaccented defaults
 * once. bind() sets the text, enabled state, color, click handler and selection background for
 * each model, reusing the background drawable across rebinds. QUARTER_TITLES and HALF_YEAR_TITLES
 * are label tables indexed by the quarter or half number.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.delegates

import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables.QuantumBackgroundDrawable
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Делегат кванта календаря годов (месяц, квартал, полугодие): создаёт ячейку кванта и
 * привязывает к ней модель.
 *
 * @param layoutRes разметка ячейки: [SbisTextView].
 */
internal abstract class QuantumDelegate<MODEL : QuantumItemModel>(@LayoutRes private val layoutRes: Int) {

    /** Создать ячейку кванта. */
    fun createViewHolder(parent: ViewGroup): QuantumViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) as SbisTextView
        return QuantumViewHolder(view)
    }

    /** Подпись кванта [model]. */
    @StringRes
    protected abstract fun getTitleRes(model: MODEL): Int

    /** Обработать нажатие на квант [model]. */
    protected abstract fun onClick(model: MODEL)

    /** Привязать [model] к ячейке [holder]; [isEnabled] - доступен ли выбор. */
    @Suppress("UNCHECKED_CAST")
    fun bind(holder: QuantumViewHolder, model: QuantumItemModel, isEnabled: Boolean) {
        // The cast is unchecked because MODEL is erased, so a mismatched model fails only when the
        // subclass method is called.
        model as MODEL
        val view = holder.view
        val context = view.context
        view.setText(getTitleRes(model))
        // A cell is clickable only when selection is enabled and the quantum lies in the range;
        // out-of-range cells also get the read-only color.
        val clickable = isEnabled && model.isRangePart
        view.isEnabled = clickable
        view.setTextColor(
            if (model.isRangePart) TextColor.DEFAULT.getValue(context) else TextColor.READ_ONLY.getValue(context)
        )
        // The listener is set even when the cell is not clickable and checks the flag itself,
        // which replaces any handler left from an earlier bind.
        view.setOnClickListener { if (clickable) onClick(model) }
        // The existing QuantumBackgroundDrawable is reused on rebind; a new one is created only
        // the first time, or when the layout set a different background.
        val background = (view.background as? QuantumBackgroundDrawable)
            ?: QuantumBackgroundDrawable(context).also { view.background = it }
        background.quantumType = model.quantumSelection.quantumType
        background.drawableType = model.quantumSelection.drawableType
    }

    /** Ячейка кванта. */
    class QuantumViewHolder(val view: SbisTextView) : RecyclerView.ViewHolder(view) {
        init {
            view.gravity = Gravity.CENTER
            // Falls back to 14sp only when the layout gave no text size.
            if (view.textSize <= 0f) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            view.setTextColor(StyleColor.UNACCENTED.getTextColor(view.context))
        }
    }
}

/** Подписи кварталов. */
internal val QUARTER_TITLES = intArrayOf(
    ru.gardetra.sbis.design.period_picker.R.string.quarter_1,
    ru.gardetra.sbis.design.period_picker.R.string.quarter_2,
    ru.gardetra.sbis.design.period_picker.R.string.quarter_3,
    ru.gardetra.sbis.design.period_picker.R.string.quarter_4
)

/** Подписи полугодий. */
internal val HALF_YEAR_TITLES = intArrayOf(
    ru.gardetra.sbis.design.period_picker.R.string.half_year_1,
    ru.gardetra.sbis.design.period_picker.R.string.half_year_2
)
