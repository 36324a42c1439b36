package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.header

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables.YearLabelBackgroundDrawable
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners.YearLabelActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * ViewHolder, предназначенный для отображения года на месячном таймлайне
 * (т.е. есть список месяцев и над ними сверху года - они тоже здесь).
 * Год использует для прорисовки теги [QuantumItemModel.YearLabelModel]
 *
 * @property view текстовая вью, которая отобразит год
 * @property listener ивент формы, вызываемый при нажатии на год
 */
internal class YearLabelViewHolder(
    private val view: SbisTextView,
    private val listener: YearLabelActionListener,
    private val isEnabled: Boolean
) : RecyclerView.ViewHolder(view) {

    init {
        view.apply {
            val headerLabelTextSize = ThemeUtil.getDimen(context, R.attr.HeaderLabel_textSize)
            // The theme dimension is already in pixels, so PX keeps it from being scaled a second
            // time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, headerLabelTextSize)
            setTypeface(TypefaceManager.getRobotoMediumFont(context), Typeface.NORMAL)
            gravity = Gravity.CENTER
        }
    }

    /**
     * bind - конфигурация состояния вью из интерфейсной модели.
     *
     * @param model модель года, которую предстоит отобразить.
     *
     * @see QuantumAdapter
     * @see QuantumItemModel.YearLabelModel
     */
    internal fun bind(model: QuantumItemModel.YearLabelModel) {
        view.apply {
            text = model.year.toString()
            // A label is enabled only if the whole holder is enabled and the year lies inside the
            // allowed range.
            isEnabled = this@YearLabelViewHolder.isEnabled && model.isRangePart
            setOnClickListener {
                // Inside apply this is the view's enabled flag, set just above, and it is checked
                // at click time.
                if (this.isEnabled) {
                    listener.onClickYearLabel(model.year, model.month)
                }
            }
            // Order matters: a marked year gets the primary colour even when it is outside the
            // range.
            setTextColor(
                when {
                    model.isMarked -> StyleColor.PRIMARY.getTextColor(context)
                    !model.isRangePart -> TextColor.READ_ONLY.getValue(context)
                    else -> StyleColor.UNACCENTED.getTextColor(context)
                }
            )

            // Each bind creates a new background, taking its quantum and drawable type from the
            // model's selection.
            background = YearLabelBackgroundDrawable(context).apply {
                quantumType = model.quantumSelection.quantumType
                drawableType = model.quantumSelection.drawableType
            }
        }
    }
}
