/*
 * Shows one line of TextInfo text in a TextView styled with
 * CalendarDesignSchedulePerson_ChangeText. All styling is set once in the secondary constructor,
 * and bind only swaps the text, so rebinding never changes look or padding.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.table

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.design.R as UiR
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter.TextInfo
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Реализация [androidx.recyclerview.widget.RecyclerView.ViewHolder] для работы с текстом в виде [TextInfo]
 * @property containerView виджет
 *
 */
internal class TextViewHolder private constructor(
    private val containerView: TextView
) : RecyclerView.ViewHolder(containerView) {

    /**
     * A null info clears the text rather than keeping the previous row's value.
     */
    fun bind(info: TextInfo?) {
        containerView.text = info?.text
    }

    /**
     * @param context контекст
     */
    constructor(context: Context) : this(
            TextView(
                    context,
                    null, /*defStyleAttr=*/
                    0, /*defStyleRes=*/
                    R.style.CalendarDesignSchedulePerson_ChangeText
            ).apply {
                // Long text is cut with an ellipsis at the end instead of wrapping past the view's
                // bounds.
                ellipsize = TextUtils.TruncateAt.END
                setTextIsSelectable(false)

                // The theme dimension is already in pixels, so COMPLEX_UNIT_PX applies it as is,
                // without scaling it again.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ThemeUtil.getDimen(context, UiR.attr.fontSize_3xs_scaleOn))

                // The start padding equals the person column width, so the text begins past that
                // column; the end padding is the standard medium gap.
                val paddingStart = context.resources.getDimensionPixelSize(
                        R.dimen.calendar_design_year_view_person_width
                )
                val paddingEnd = context.resources.getDimensionPixelSize(
                        R.dimen.calendar_design_standard_padding_medium
                )
                layoutParams =
                        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(paddingStart, 0, paddingEnd, 0)

                setTextColor(context.getColorFromAttr(UiR.attr.infoTextColor))
            }
    )
}
