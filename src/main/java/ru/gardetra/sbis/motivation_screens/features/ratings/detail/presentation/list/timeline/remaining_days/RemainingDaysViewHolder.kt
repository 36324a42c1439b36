/*
 * Shows how many days are left as one styled line of text. Text color, text size, background and
 * padding are set once in the constructor from theme tokens. bind only replaces the text, so a
 * reused holder keeps its styling and needs nothing reset between items.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.remaining_days

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.motivation_screens.R

/**
 * ViewHolder стандартной строки с количеством дней до конца соревнования.
 *
 * @see RemainingDaysItem
 *
 * @param titleView используемый [SbisTextView]
 */
internal class RemainingDaysViewHolder(
    private val titleView: SbisTextView,
) :
    RecyclerView.ViewHolder(titleView) {

    /**
     * Each token is resolved against the view's own context, so the values match the theme that is
     * active when the holder is created.
     */
    init {
        titleView.setTextColor(StyleColor.UNACCENTED.getTextColor(context = titleView.context))
        titleView.textSize = FontSize.L.getScaleOnDimen(context = titleView.context)
        titleView.setBackgroundColor(
            BackgroundColor.DEFAULT.getValue(context = titleView.context)
        )

        // Both offsets are turned into pixels and applied in pairs: left and right get M, while
        // top and bottom get X2S.
        val horizontalPadding = Offset.M.getDimenPx(context = titleView.context)
        val verticalPadding = Offset.X2S.getDimenPx(context = titleView.context)

        titleView.setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding,
        )
    }

    /**
     * Метод привязки данных к вьюшкам ячейки.
     *
     * @param remainingDays количество дней до конца соревнования
     */
    fun bind(remainingDays: Int) {
        val context = titleView.context
        // remainingDays is passed twice. The first value picks the plural form for the count, and
        // the second is the format argument placed into that form. For example, 1 and 5 may pick
        // different wordings, but each still shows its own number.
        titleView.text = context.resources.getQuantityString(
            R.plurals.motivation_rating_details_days_until_finish,
            remainingDays,
            remainingDays,
        )
    }
}
