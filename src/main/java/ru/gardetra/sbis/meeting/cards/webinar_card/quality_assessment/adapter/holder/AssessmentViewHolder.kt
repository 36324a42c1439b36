/*
 * Shows one assessment option with the label, text colour and image of the bound
 * QualityControlSelections constant, and reports taps to the listener. executeBind has to run
 * before updateSelected, because updateSelected uses only the stored model and does nothing while
 * it is null. On tablets, a dimension resource applied in pixels overrides the label text size.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment.adapter.holder

import android.content.Context
import android.util.TypedValue

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment.listener.OnQualityItemClickListener
import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityControlSelections
import ru.gardetra.sbis.meeting.databinding.MeetingWebinarQualityAssessmentItemBinding

/**
 * Холдер для отображения варианта оценки.
 */
class AssessmentViewHolder(
    private val context: Context,
    private val isTablet: Boolean,
    private val listener: OnQualityItemClickListener,
    private val viewHolder: MeetingWebinarQualityAssessmentItemBinding
) : RecyclerView.ViewHolder(viewHolder.root) {

    /**
     * Null until the first executeBind; kept so updateSelected can tell whether this cell is the
     * selected one.
     */
    private var model: QualityControlSelections? = null

    /**
     * Установить данные для произведения привязки
     */
    fun executeBind(model: QualityControlSelections) {
        this.model = model

        // The parameter is non-null, so this block always runs.
        model?.let {
            viewHolder.meetingQualityItemStateText.text = context.resources.getString(it.messageId)
            viewHolder.meetingQualityItemStateText.setTextColor(
                ThemeUtil.getThemeColorInt(
                    context,
                    it.colorAttrRes
                )
            )
            viewHolder.meetingQualityImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    it.imageId
                )
            )
            if (isTablet) {
                // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to
                // avoid scaling it a second time.
                viewHolder.meetingQualityItemStateText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.meeting_webinar_quality_control_selection_for_tablet_text_size)
                )
            }
            // Each bind replaces the click listener, so a tap reports the constant bound most
            // recently.
            viewHolder.root.setOnClickListener { listener.onItemClick(model) }
        }
    }

    /**
     * The selected constant gets imageSelectedId and every other constant gets imageId, which also
     * resets a recycled cell that was previously selected.
     */
    fun updateSelected(selections: QualityControlSelections) {
        model?.let {
            viewHolder.meetingQualityImageView.setImageDrawable(
                ContextCompat.getDrawable(context, if (selections == it) it.imageSelectedId else it.imageId)
            )
        }
    }
}
