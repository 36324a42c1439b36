/*
 * Shows a "load more" row built in code as a link-coloured text view, not inflated from a layout.
 * Its text is the expanded-info string followed by the ellipsis character. A click passes the
 * item's next anchor, which may be null, to the callback given in bind.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.ui.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsLoadMore
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.schedule_control.generated.ViolationAnchor

/**
 * View Holder для кнопки подгрузки подробной информации по локации.
 *
 */
class CalendarStatisticsLoadMoreHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Left padding is a fixed 47 dp, while top, right and bottom use the S offset.
     */
    constructor(parent: ViewGroup) : this(
        SbisTextView(parent.context).apply {
            textSize = FontSize.M.getScaleOffDimen(context)
            text = context.getString(R.string.calendar_design_map_informer_expanded_info) +
                    context.getString(R.string.calendar_design_default_ellipsis_char)
            setTextColor(TextColor.LINK.getColor(context))
            setPadding(
                context.resources.dp(47),
                Offset.S.getDimenPx(context),
                Offset.S.getDimenPx(context),
                Offset.S.getDimenPx(context)
            )
        }
    )

    fun bind(
        data: CalendarStatisticsLoadMore,
        onClick: (ViolationAnchor?) -> Unit
    ) {
        // The listener is replaced on each bind so it captures the current item's anchor.
        itemView.setOnClickListener {
            onClick(data.next)
        }
    }

}
