/*
 * Lays out up to three title/value rows in code (begin date, end date, lead time) and fills them
 * from a stage-details model. Each value view has a fixed height with its text centered
 * vertically. Each title sits to the left of its value and shares the value's baseline. The rows
 * are chained top to bottom through the value views' ids. bind sets the texts and hides the
 * end-date and lead-time rows when their values are null.
 */
package ru.gardetra.sbis.edo.timeline.v2.details

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Locale
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemView
import ru.gardetra.sbis.mobile.docflow.generated.TlStageDetailsDate

internal class DocTlStageDetailsDatesItemView(context: Context) : ConstraintLayout(context),
    DocTimelineItemView<DocTLStageDetailsDatesItemModel> {

    /**
     * The title has no vertical constraint of its own; it aligns its baseline to the value view,
     * so its vertical position follows that row's value.
     */
    private val beginDateTitleView = SbisTextView(context, R.style.EdoTimelineItemStageDetailsDateTitleStyle).apply {
        id = R.id.edotimeline_stage_details_begin_date_title_view_id
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).also {
            it.baselineToBaseline = R.id.edotimeline_stage_details_begin_date_value_view_id
            it.startToStart = LayoutParams.PARENT_ID
        }
    }

    /**
     * A fixed height from InlineHeight.X3S makes each row the same height, whatever the text
     * style.
     */
    private val beginDateValueView = SbisTextView(context, R.style.EdoTimelineItemStageDetailsDateValueStyle).apply {
        id = R.id.edotimeline_stage_details_begin_date_value_view_id
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            InlineHeight.X3S.getDimenPx(context)
        ).also {
            it.marginStart = Offset.XS.getDimenPx(context)
            // Here gravity belongs to the text view that apply receives, not to the layout params,
            // so it centers the text inside the fixed-height box.
            gravity = Gravity.CENTER_VERTICAL
            it.startToEnd = R.id.edotimeline_stage_details_begin_date_title_view_id
            // Only the begin row is pinned to the parent top; the other rows hang below it.
            it.topToTop = LayoutParams.PARENT_ID
        }
    }

    private val endDateTitleView = SbisTextView(context, R.style.EdoTimelineItemStageDetailsDateTitleStyle).apply {
        id = R.id.edotimeline_stage_details_end_date_title_view_id
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).also {
            it.baselineToBaseline = R.id.edotimeline_stage_details_end_date_value_view_id
            it.startToStart = LayoutParams.PARENT_ID
        }
    }

    private val endDateValueView = SbisTextView(context, R.style.EdoTimelineItemStageDetailsDateValueStyle).apply {
        id = R.id.edotimeline_stage_details_end_date_value_view_id
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            InlineHeight.X3S.getDimenPx(context)
        ).also {
            it.marginStart = Offset.XS.getDimenPx(context)
            gravity = Gravity.CENTER_VERTICAL
            it.startToEnd = R.id.edotimeline_stage_details_end_date_title_view_id
            // This constraint refers to the begin value view's id, which is why each view gets an
            // explicit id before the layout params are built.
            it.topToBottom = R.id.edotimeline_stage_details_begin_date_value_view_id
        }
    }

    private val leadTimeTitleView = SbisTextView(context, R.style.EdoTimelineItemStageDetailsDateTitleStyle).apply {
        id = R.id.edotimeline_stage_details_lead_time_title_view_id
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).also {
            it.baselineToBaseline = R.id.edotimeline_stage_details_lead_time_value_view_id
            it.startToStart = LayoutParams.PARENT_ID
        }
    }

    private val leadTimeValueView = SbisTextView(context, R.style.EdoTimelineItemStageDetailsDateValueStyle).apply {
        id = R.id.edotimeline_stage_details_lead_time_value_view_id
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            InlineHeight.X3S.getDimenPx(context)
        ).also {
            it.marginStart = Offset.XS.getDimenPx(context)
            gravity = Gravity.CENTER_VERTICAL
            it.startToEnd = R.id.edotimeline_stage_details_lead_time_title_view_id
            // This row chains off the end value view. When that view is GONE, ConstraintLayout
            // collapses it to zero size, so the lead-time row moves up directly under the begin
            // row.
            it.topToBottom = R.id.edotimeline_stage_details_end_date_value_view_id
        }
    }

    /**
     * The container spans the parent width and wraps its height, so hiding rows shrinks the item.
     */
    init {
        layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The arguments run left, top, right, bottom: M on the left and bottom, XS on the top and
        // right.
        setPadding(
            Offset.M.getDimenPx(context),
            Offset.XS.getDimenPx(context),
            Offset.XS.getDimenPx(context),
            Offset.M.getDimenPx(context)
        )

        // Constraints are resolved by id, not by child order, so this order does not affect where
        // the views are placed.
        addView(beginDateTitleView)
        addView(beginDateValueView)
        addView(endDateTitleView)
        addView(endDateValueView)
        addView(leadTimeTitleView)
        addView(leadTimeValueView)
    }

    /**
     * The begin date is always shown, so it is never hidden; the other two rows depend on whether
     * their values are null.
     */
    override fun bind(model: DocTLStageDetailsDatesItemModel) {
        val beginDate = model.beginDate
        val endDate = model.endDate
        val leadTime = model.leadTime

        beginDateTitleView.text = beginDate.title
        // Dates are lowercased with the device's default locale, so the casing rules depend on the
        // current locale.
        beginDateValueView.text = beginDate.date.lowercase(Locale.getDefault())

        when {
            endDate != null -> {
                // Visibility is set back to VISIBLE explicitly, so a view that was bound earlier
                // with a null end date shows the row again.
                endDateTitleView.visibility = View.VISIBLE
                endDateValueView.visibility = View.VISIBLE
                endDateTitleView.text = endDate.title
                endDateValueView.text = endDate.date.lowercase(Locale.getDefault())
            }
            else -> {
                endDateTitleView.visibility = View.GONE
                endDateValueView.visibility = View.GONE
            }
        }

        when {
            leadTime != null -> {
                leadTimeTitleView.visibility = View.VISIBLE
                leadTimeValueView.visibility = View.VISIBLE
                leadTimeTitleView.text = leadTime.title
                leadTimeValueView.text = leadTime.date.lowercase(Locale.getDefault())
            }
            else -> {
                // Title and value are hidden together, so the lead-time row never shows a title
                // without its value.
                leadTimeTitleView.visibility = View.GONE
                leadTimeValueView.visibility = View.GONE
            }
        }
    }

}
