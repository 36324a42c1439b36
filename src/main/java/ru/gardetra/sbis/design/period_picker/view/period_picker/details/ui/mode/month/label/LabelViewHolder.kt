/*
 * RecyclerView holder that shows a centred divider label. Its text size comes from the
 * HeaderLabel_textSize theme attribute and is set once when the holder is created. bind only
 * changes the text and colour for each item.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.label

import android.util.TypedValue
import android.view.Gravity

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.getDimen

/**
 * [RecyclerView.ViewHolder] для отображения заголовка-разделителя списка
 *
 * @property view вью, в которой отображается разделитель
 */
internal class LabelViewHolder(
    private val view: SbisTextView
) : RecyclerView.ViewHolder(view) {

    init {
        // The size is applied as raw pixels, so no further density scaling happens.
        view.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            view.context.getDimen(R.attr.HeaderLabel_textSize)
        )
        view.gravity = Gravity.CENTER
    }

    /**
     * Связать данные с элементом
     *
     * @param model данные элемента
     */
    fun bind(model: LabelModel) {
        view.apply {
            text = model.label
            // Marked labels use the primary text colour, and all others use the unaccented one.
            setTextColor((if (model.isMarked) StyleColor.PRIMARY else StyleColor.UNACCENTED).getTextColor(context))
        }
    }
}
