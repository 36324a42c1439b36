/*
 * Binds one milestone cell of the activity day list. bind first fills the time columns, then lays
 * out either a marker label (divider plus arrow label) or a no-marker row (duration and one-line
 * title), then applies colors and the click handler. A marker label is re-anchored to the top or
 * bottom of the cell through a ConstraintSet. Its width comes from the widest title among
 * companion milestones of the same work, measured through a per-holder cache. After layout, that
 * width is capped to the space right of the end time. A click opens a document by workId only when
 * both the workId and the callback are present.
 */
package ru.gardetra.sbis.calendar.activity_day.presentation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.mikepenz.iconics.IconicsDrawable
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityMilestoneCellViewModel
import ru.gardetra.sbis.calendar.activity_day.data.activityDescription
import ru.gardetra.sbis.calendar.activity_day.data.iconColor
import ru.gardetra.sbis.calendar.activity_day.data.isNoDividerEvent
import ru.gardetra.sbis.calendar.activity_day.data.isNoMarkerType
import ru.gardetra.sbis.calendar.activity_day.data.isStartMilestone
import ru.gardetra.sbis.calendar.activity_day.data.leftIcon
import ru.gardetra.sbis.calendar.activity_day.data.markerIcon
import ru.gardetra.sbis.calendar.activity_day.data.companionTypes
import ru.gardetra.sbis.calendar.activity_day.presentation.view.ArrowTextView
import ru.gardetra.sbis.calendar.activity_day.presentation.view.ArrowTextView.Direction
import ru.gardetra.sbis.calendar.calendar_map.databinding.CalendarMapActivityDayMilestoneCellItemBinding
import ru.gardetra.sbis.calendar.util.Utils.TimeUtils
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * ViewHolder for activity day milestones
 *
 */
internal class CalendarActivityMilestoneCellHolder private constructor(
    private val binding: CalendarMapActivityDayMilestoneCellItemBinding,
    isActivityByMap: Boolean,
    private val openDocumentByWorkId: ((Long) -> Unit)? = null
) : CalendarActivityDayAdapter.ActivityViewHolderBase<CalendarActivityMilestoneCellViewModel>(binding.root, isActivityByMap) {

    /**
     * Measured label widths keyed by text; it lives as long as this holder and is never cleared,
     * so repeated binds of the same titles skip measurement.
     */
    private val textWidthCache: MutableMap<String, Int> = mutableMapOf()

    /**
     * Inflates without attaching to parent, leaving attachment to the RecyclerView.
     */
    constructor(
        parent: ViewGroup,
        isActivityByMap: Boolean,
        openDocumentByWorkId: ((Long) -> Unit)?
    ) : this(
        CalendarMapActivityDayMilestoneCellItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        isActivityByMap,
        openDocumentByWorkId
    )

    // region: context
    private val context: Context
        get() = itemView.context

    // region: views

    private val milestoneIcon: TextView
        get() = binding.calendarMapMilestoneIcon

    private val milestoneLabel: ArrowTextView
        get() = binding.calendarMapActivityMilestoneLabel

    private val milestoneLabelTime: TextView
        get() = binding.calendarMapActivityMilestoneLabelTime

    private val milestoneLabelForOneLine: TextView
        get() = binding.calendarMapActivityMilestoneLabelForOneLine

    private val milestoneDivider: View
        get() = binding.calendarMapActivityMilestoneDivider

    private val timeStartView: TextView
        get() = binding.calendarMapMilestoneTimeStart

    private val timeDashView: TextView
        get() = binding.calendarMapMilestoneTimeDash

    private val endTimeView: TextView
        get() = binding.calendarMapMilestoneTimeEnd

    // endregion: views

    private fun createIconicsDrawable(icon: SabyFontIcon): IconicsDrawable {
        // Icon sized to the extra-small icon dimension and tinted with the secondary text color;
        // used as the marker label's leading drawable.
        return IconicUtils.toIconicsDrawable(icon, context).apply {
            sizePx(IconSize.XS.getDimenPx(context))
            color(TextColor.SECONDARY.getValue(context))
        }
    }

    /**
     * Width wide enough for the longest title among this milestone and its companion milestones of the same work,
     * or [ViewGroup.LayoutParams.WRAP_CONTENT] if there are no companions.
     */
    private fun getEvaluateWidth(
        data: CalendarActivityMilestoneCellViewModel,
        content: List<BaseItem<CalendarActivityItemCell>>?
    ): Int {
        // Collects the titles of every milestone in content whose type is one of this type's
        // companion types and whose workId equals this one, using the type's description string
        // when the title is null. With no such milestone the label keeps WRAP_CONTENT; otherwise
        // this milestone's own title is added and the widest is measured, so paired milestones of
        // one work get equal label widths.
        return content?.asSequence()
            ?.map { it.data }
            ?.filterIsInstance<CalendarActivityMilestoneCellViewModel>()
            ?.filter { it.type in data.type.companionTypes() && it.workId == data.workId }
            ?.map { (it.title ?: context.getString(it.type.activityDescription)) }
            ?.toList()
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                measureMaxTextWidth(*(it + (data.title ?: context.getString(data.type.activityDescription))).toTypedArray())
            }
            ?: ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Returns the largest padded width among texts and measures each distinct text once, later
     * reads coming from textWidthCache; no texts gives WRAP_CONTENT. Example: widths 90, 140, 110
     * fold to 140. The first text seeds the fold and is visited again as a cache hit.
     */
    private fun measureMaxTextWidth(vararg texts: String): Int {
        if (texts.isEmpty()) return ViewGroup.LayoutParams.WRAP_CONTENT

        return texts.fold(
            initial = textWidthCache[texts[0]]
                ?: binding.calendarMapActivityMilestoneLabel.measureTextWithPadding(texts[0])
                    .also { textWidthCache[texts[0]] = it }
        ) { acc, text ->
            val newWidth = textWidthCache[text]
                ?: binding.calendarMapActivityMilestoneLabel.measureTextWithPadding(text)
                    .also { textWidthCache[text] = it }
            if (acc < newWidth) newWidth else acc
        }
    }

    /**
     * Binds milestone [dataModel] to item view
     *
     * @param content The whole list of view models to get data from connected milestones
     * @param dataModel Milestone view model
     */
    fun bind(
        content: List<BaseItem<CalendarActivityItemCell>>?,
        dataModel: BaseItem<CalendarActivityMilestoneCellViewModel>
    ) {
        super.bind(dataModel)
        val data = dataModel.data
        // setupTimeViews runs before setupViews because the marker layout later reads
        // endTimeView's position and width after layout.
        setupTimeViews(data)
        setupViews(data, content)
        setupColors(data)
        setupClickListener(data)
    }

    @SuppressLint("SetTextI18n")
    private fun setupTimeViews(data: CalendarActivityMilestoneCellViewModel) {
        // A cell is under a marker when it is neither a start milestone nor a no-marker type; such
        // cells show only the start time, placed in the end-time slot.
        val isCellUnderMarker = !data.type.isStartMilestone && !data.type.isNoMarkerType

        if (!isCellUnderMarker) {
            timeStartView.isVisible = true
            timeStartView.text = timeFormat.format(data.startTime)
            // Invisible rather than gone keeps the end column's space when there is no end time.
            endTimeView.isInvisible = data.endTime == null
            data.endTime?.let {
                endTimeView.text = when {
                    // An end on a later calendar date than the start is shown as "24:00". Example:
                    // start Monday 22:00, end Tuesday 02:00 displays 22:00 and 24:00.
                    LocalDate.fromDateFields(data.startTime).compareTo(LocalDate.fromDateFields(it)) < 0 -> "24:00"
                    else -> timeFormat.format(data.endTime)
                }
            }
        } else {
            // Text is still set so the invisible start view keeps the width a time takes up.
            timeStartView.text = timeFormat.format(data.startTime)
            timeStartView.isInvisible = true
            // The start time is shown in the end slot.
            endTimeView.text = timeFormat.format(data.startTime)
            endTimeView.isVisible = true
        }
    }

    private fun setupClickListener(data: CalendarActivityMilestoneCellViewModel) {
        // Replaced on every bind, so a recycled holder never keeps a previous item's handler.
        binding.root.setOnClickListener {
            data.workId?.let {
                openDocumentByWorkId?.invoke(it)
            }
        }
    }

    private fun setupColors(data: CalendarActivityMilestoneCellViewModel) {
        milestoneLabel.setTextColor(data.markerTextColor)
        milestoneLabelForOneLine.setTextColor(data.timeColor)
        timeStartView.setTextColor(data.timeColor)
        timeDashView.setTextColor(data.timeColor)
        endTimeView.setTextColor(data.timeColor)
        itemView.setBackgroundColor(data.mainColor)
    }

    private fun setupViews(
        data: CalendarActivityMilestoneCellViewModel,
        content: List<BaseItem<CalendarActivityItemCell>>?
    ) {
        setupLeftIcon(data)
        if (data.type.isNoMarkerType) {
            setupNoMarkerView(data)
        } else {
            setupMarkerView(data, content)
        }
    }

    private fun setupLeftIcon(data: CalendarActivityMilestoneCellViewModel) {
        // The icon color comes from a theme attribute. A type without a left icon hides the view
        // as gone, so it takes no space.
        milestoneIcon.setTextColor(ThemeUtil.getThemeColorInt(context, data.type.iconColor))
        val leftIcon = data.type.leftIcon
        milestoneIcon.isGone = leftIcon == null
        leftIcon?.let { milestoneIcon.setSabyIcon(it) }
    }

    private fun setupMarkerView(
        data: CalendarActivityMilestoneCellViewModel,
        content: List<BaseItem<CalendarActivityItemCell>>?
    ) {
        // This local drawable shadows the milestoneIcon view property for the rest of this method.
        val milestoneIcon = data.type.markerIcon?.let { createIconicsDrawable(it) }
        val isStart = data.type.isStartMilestone
        milestoneDivider.visibility = if (data.type.isNoDividerEvent) View.GONE else View.VISIBLE

        milestoneLabel.isVisible = true
        milestoneLabelTime.isVisible = false
        milestoneLabelForOneLine.isVisible = false

        // Start milestones anchor the divider and label to the top of the cell; others anchor them
        // to the bottom.
        setVerticalConstraint(milestoneDivider, isStart)

        var width = getEvaluateWidth(data, content)
        // Widens a measured label by 1.5 times the marker icon's intrinsic width. A 16 px icon adds
        // 24 px. A WRAP_CONTENT label already makes room for its icon and stays as it is.
        if (width != ViewGroup.LayoutParams.WRAP_CONTENT) milestoneIcon?.let { width += (1.5f * it.intrinsicWidth).toInt() }

        setVerticalConstraint(milestoneLabel, isStart)
        milestoneLabel.run {
            // The arrow points toward the edge the label is anchored to.
            direction = if (isStart) Direction.TOP else Direction.BOTTOM
            setBackgroundColor(data.markerColor)
            text = data.title ?: context.getString(data.type.activityDescription)
            setCompoundDrawables(milestoneIcon, null, null, null)
            // Deferred until after layout so the parent width and endTimeView's x and measured
            // width are real values.
            post {
                // Limit the label width to the space left to the right of the end time
                (parent as? ConstraintLayout)?.run {
                    // Right edge of the end time plus the label's start margin, i.e. where the
                    // label begins.
                    val endTimeViewRightX: Float = endTimeView.x + endTimeView.measuredWidth + milestoneLabel.run {
                        (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
                    }
                    // Example: parent 400, end time x 40, width 50, margin 8 leaves 302, so 150
                    // stays 150 and 350 becomes 302. WRAP_CONTENT is -2, below any positive cap,
                    // so it passes through unchanged.
                    val evaluateSize = width.coerceAtMost((this.width - endTimeViewRightX).toInt())
                    milestoneLabel.layoutParams = milestoneLabel.layoutParams.apply {
                        this.width = evaluateSize
                    }
                }
            }
        }
    }

    private fun setupNoMarkerView(data: CalendarActivityMilestoneCellViewModel) {
        // Swaps the marker views for the duration and one-line title views.
        milestoneDivider.isVisible = false
        milestoneLabel.isVisible = false
        milestoneLabelTime.isVisible = true
        milestoneLabelForOneLine.isVisible = true

        // A null end time leaves the duration text null and treats the duration as zero.
        val timeDiff = data.endTime?.time?.minus(data.startTime.time)
        milestoneLabelTime.text = timeDiff?.let { TimeUtils.getHoursAndMinutesFromMilliseconds(it, true) }
        val duration = timeDiff?.toFloat() ?: 0f
        val oneDayDuration: Float = 1000 * 60 * 60 * 24f
        // A duration of one day or more (86,400,000 ms) hides the duration text but keeps its
        // space; 255 makes it visible again on each bind first.
        if (duration >= oneDayDuration) {
            milestoneLabelTime.isInvisible = true
        }

        milestoneLabelForOneLine.text = data.title ?: context.getString(data.type.activityDescription)
    }

    /**
     * Clones the item's current constraints, clears both vertical anchors of view and attaches it
     * to the parent's top or bottom. Clearing both stops a recycled holder from keeping the
     * opposite anchor. If itemView is not a ConstraintLayout, nothing changes.
     */
    private fun setVerticalConstraint(view: View, top: Boolean) {
        (itemView as? ConstraintLayout)?.let { constraintLayout ->
            ConstraintSet().apply {
                clone(constraintLayout)

                clear(view.id, ConstraintSet.BOTTOM)
                clear(view.id, ConstraintSet.TOP)

                if (top) {
                    connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                } else {
                    connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                }
                applyTo(constraintLayout)
            }
        }
    }
}
