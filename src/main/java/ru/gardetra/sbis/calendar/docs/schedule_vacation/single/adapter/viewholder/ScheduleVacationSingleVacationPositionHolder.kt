/*
 * Shows one position of a multi-day vacation as a single-line link-styled row, built and styled in
 * code with no layout file. createHolder creates the SbisTextView with theme offsets, elevation
 * and colors. bindHolder then puts the position text on it, and a tap calls showPositions on the
 * ActionHandler with the item's chainId. The view itself is the holder's root, so no binding is
 * involved.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder

import android.text.TextUtils
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.AbstractBaseItemViewHolder
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ActionHandler
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItemVacPosition
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Elevation
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Холдер списка позиций в многодневном отпуске в карточке отпуска.
 */
internal class ScheduleVacationSingleVacationPositionHolder(
    private val text: SbisTextView,
    private val actionHandler: ActionHandler
) : AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem>(text) {

    override fun bindHolder(item: ScheduleVacationSingleAdapterItem, subType: Int) {
        // Items of any other adapter type leave the row unchanged.
        if (item !is ScheduleVacationSingleAdapterItemVacPosition) return
        text.text = item.position
        // The listener is set again on each bind so that, with holders reused, a tap always refers
        // to the item bound last.
        text.setOnClickListener { actionHandler.showPositions(item.chainId) }
    }

    companion object {

        fun createHolder(
            parent: ViewGroup,
            actionHandler: ActionHandler
        ): AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem> =
            ScheduleVacationSingleVacationPositionHolder(
                text = SbisTextView(parent.context).apply {
                    // RecyclerView.LayoutParams is used because the view becomes a direct child of
                    // the RecyclerView; it fills the width minus an XS margin on each side.
                    layoutParams = RecyclerView.LayoutParams(
                        MATCH_PARENT,
                        WRAP_CONTENT
                    ).apply {
                        marginStart = Offset.XS.getDimenPx(parent.context)
                        marginEnd = Offset.XS.getDimenPx(parent.context)
                    }
                    elevation = Elevation.L.getDimen(parent.context)
                    // The argument order is left, top, right, bottom: X2L on the left, XS on top,
                    // the module's 18 padding dimension on the right and S at the bottom.
                    setPadding(
                        Offset.X2L.getDimenPx(parent.context),
                        Offset.XS.getDimenPx(parent.context),
                        resources.getDimensionPixelOffset(R.dimen.calendar_design_standard_padding_18),
                        Offset.S.getDimenPx(parent.context)
                    )
                    // An opaque background is set together with the L elevation above.
                    setBackgroundColor(BackgroundColor.DEFAULT.getValue(parent.context))

                    // Together with the single-line mode and one max line, a long position name is
                    // cut at the end with an ellipsis instead of wrapping.
                    ellipsize = TextUtils.TruncateAt.END
                    setSingleLine(true)
                    maxLines = 1

                    // Color and size come from the view's own context, which is the parent's
                    // context passed to the constructor.
                    setTextColor(TextColor.LINK.getValue(context))
                    textSize = FontSize.L.getScaleOffDimen(context)
                },
                actionHandler = actionHandler
            )
    }
}
