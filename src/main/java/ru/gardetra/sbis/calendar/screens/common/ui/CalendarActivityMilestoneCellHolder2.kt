/*
 * Binds one milestone row of an activity-day list. `bind` runs four steps in a fixed order: base
 * binding, the start and end time columns, the row body, then colors and the click handler. The
 * body takes one of two forms. No-marker types show a single-line title with a duration. Other
 * types show an arrow label pinned to the top or bottom of the row. That label's width is matched
 * to the widest title among companion items that share the same workId in the adapter's content
 * list. Measured title widths are cached per holder and reused across rebinds.
 */
package ru.gardetra.sbis.calendar.screens.common.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.mikepenz.iconics.IconicsDrawable
import kotlin.math.min
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.activity_day.data.activityDescription
import ru.gardetra.sbis.calendar.activity_day.data.companionTypes
import ru.gardetra.sbis.calendar.activity_day.data.iconColor
import ru.gardetra.sbis.calendar.activity_day.data.isNoDividerEvent
import ru.gardetra.sbis.calendar.activity_day.data.isNoMarkerType
import ru.gardetra.sbis.calendar.activity_day.data.isStartMilestone
import ru.gardetra.sbis.calendar.activity_day.data.leftIcon
import ru.gardetra.sbis.calendar.activity_day.data.markerIcon
import ru.gardetra.sbis.calendar.activity_day.presentation.view.ArrowTextView
import ru.gardetra.sbis.calendar.calendar_map.databinding.CalendarMapActivityDayMilestoneCellItemBinding
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityItemCell2
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityMilestoneCellViewModel2
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Холдер для веховых событий.
 *
 * @property isActivityByMap Отображается ли на карте.
 * @property openDocumentByWorkId Обработчик нажатия на событие.
 */
internal class CalendarActivityMilestoneCellHolder2 private constructor(
    private val binding: CalendarMapActivityDayMilestoneCellItemBinding,
    private val isActivityByMap: Boolean,
    private val openDocumentByWorkId: (Long) -> Unit,
) : CalendarActivityDayAdapterViewHolderBase<CalendarActivityMilestoneCellViewModel2>(
    itemView = binding.root,
    isActivityByMap = isActivityByMap,
) {
    /**
     * Measured label widths keyed by text, padding included. The cache lives as long as the holder
     * and is never cleared, so a repeated title is measured only once.
     */
    private val textWidthCache = mutableMapOf<String, Int>()

    /**
     * @param parent Родительская вью.
     * @param isActivityByMap Отображается ли на карте.
     * @param openDocumentByWorkId Обработчик нажатия на событие.
     */
    constructor(
        parent: ViewGroup,
        isActivityByMap: Boolean,
        openDocumentByWorkId: (Long) -> Unit
    )
            : this(
        CalendarMapActivityDayMilestoneCellItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        isActivityByMap = isActivityByMap,
        openDocumentByWorkId = openDocumentByWorkId
    )

    /**
     * `content` is the whole list shown by the adapter. It is used only to find companion items
     * when sizing the marker label.
     */
    fun bind(content: List<CalendarActivityItemCell2>, data: CalendarActivityMilestoneCellViewModel2) {
        super.bind(data)
        setupTimeViews(data)
        setupViews(data, content)
        setupColors(data)
        setupClickListener(data)
    }

    /**
     * Turns a font icon into a drawable sized to the XS icon size and tinted with the secondary
     * text color, for use as the label's start drawable.
     */
    private fun createIconicsDrawable(icon: SabyFontIcon): IconicsDrawable {
        val iconicsDrawable = IconicUtils.toIconicsDrawable(icon, context)
        iconicsDrawable.sizePx(IconSize.XS.getDimenPx(context))
        iconicsDrawable.color(TextColor.SECONDARY.getValue(context))
        return iconicsDrawable
    }

    private fun setupTimeViews(
        data: CalendarActivityMilestoneCellViewModel2,
    ) {
        val isStartMilestone = data.type.isStartMilestone
        // Start milestones and no-marker types show both times. The end view stays invisible, but
        // keeps its space, when there is no end time. If the end falls on a later calendar day,
        // `LAST_DAY_TIME` replaces it. For example, 22:00 on one day to 01:00 the next day shows
        // 22:00 and 24:00.
        if (isStartMilestone || data.type.isNoMarkerType) {
            timeStartView.isVisible = true
            timeStartView.text = timeFormat.format(data.startTime)
            endTimeView.isInvisible = data.endTime == null
            data.endTime?.let { endTime ->
                endTimeView.text =
                    if (LocalDate.fromDateFields(data.startTime) < LocalDate.fromDateFields(endTime)) LAST_DAY_TIME
                    else timeFormat.format(endTime)
            }
        } else {
            // For every other type, the start column is filled but made invisible so it keeps its
            // width. The start time is shown in the end column instead.
            timeStartView.text = timeFormat.format(data.startTime)
            timeStartView.isInvisible = true
            endTimeView.text = timeFormat.format(data.startTime)
            endTimeView.isVisible = true
        }
    }

    private fun setupViews(
        data: CalendarActivityMilestoneCellViewModel2,
        content: List<CalendarActivityItemCell2>
    ) {
        setupLeftIcon(data)
        if (data.type.isNoMarkerType) {
            setupNoMarkerView(data)
        } else {
            setupMarkerView(data, content)
        }
    }

    /**
     * Returns `WRAP_CONTENT` (-2) for no strings, otherwise the largest width. For example, widths
     * 80 and 120 give 120.
     */
    private fun measureMaxTextWidth(vararg strings: String): Int {
        if (strings.isEmpty()) return WRAP_CONTENT
        var maxWidth = textWidthCache.getOrPut(strings[0]) {
            binding.calendarMapActivityMilestoneLabel.measureTextWithPadding(
                strings[0]
            )
        }

        // With a single string the range 1..0 is empty and the first width is returned.
        for (i in 1..strings.lastIndex) {
            val width = textWidthCache.getOrPut(strings[i]) {
                binding.calendarMapActivityMilestoneLabel.measureTextWithPadding(strings[i])
            }

            if (maxWidth < width) {
                maxWidth = width
            }
        }
        return maxWidth
    }

    private fun getEvaluateWidth(data: CalendarActivityMilestoneCellViewModel2, content: List<CalendarActivityItemCell2>): Int {
        // Collects titles of items whose type is a companion of this item's type and whose workId
        // equals this one. A missing title falls back to the type's description string.
        val textList = content.asSequence()
            .filterIsInstance<CalendarActivityMilestoneCellViewModel2>()
            .filter { item ->
                data.type.companionTypes().contains(item.type) &&
                    data.workId == item.workId
            }
            .map { item -> item.title ?: context.getString(item.type.activityDescription) }
            .toList()

        // This item's own title is appended so the result also covers it. Without companions the
        // label wraps its content.
        return if (textList.isNotEmpty()) {
            measureMaxTextWidth(
                *textList.toTypedArray() + (data.title ?: context.getString(data.type.activityDescription))
            )
        } else {
            WRAP_CONTENT
        }
    }

    private fun setupNoMarkerView(data: CalendarActivityMilestoneCellViewModel2) {
        milestoneDivider.isVisible = false
        milestoneLabel.isVisible = false
        milestoneLabelTime.isVisible = true
        milestoneLabelForOneLine.isVisible = true

        // The duration is end minus start in milliseconds. It is null when there is no end, which
        // leaves the time text empty.
        val diffMillis = data.endTime?.let { it.time - data.startTime.time }
        milestoneLabelTime.text = diffMillis?.let {
            Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(it, true)
        }

        // A duration of a full day or more hides the time text but keeps its space. For example,
        // 90,000,000 ms is at least 86,400,000 ms, so the text is hidden.
        if ((diffMillis?.toFloat() ?: 0f) >= MILLIS_IN_DAY) {
            milestoneLabelTime.isInvisible = true
        }

        milestoneLabelForOneLine.text = data.title
            ?: context.getString(data.type.activityDescription)
    }

    private fun setupMarkerView(
        data: CalendarActivityMilestoneCellViewModel2,
        content: List<CalendarActivityItemCell2>
    ) {
        // create icon
        val icon = data.type.markerIcon?.let(::createIconicsDrawable)

        val isStartMilestone = data.type.isStartMilestone

        // The divider is hidden for no-divider event types. The label is the only visible text in
        // this form.
        milestoneDivider.isVisible = !data.type.isNoDividerEvent
        milestoneLabel.isVisible = true
        milestoneLabelTime.isVisible = false
        milestoneLabelForOneLine.isVisible = false

        // The divider and the label are both pinned to the parent's top for start milestones and
        // to its bottom otherwise. The arrow direction below matches that side.
        milestoneDivider.setVerticalConstraint(isTop = isStartMilestone)
        val labelTextWidth = getEvaluateWidth(data, content)
        // The icon is given 1.5 times its intrinsic width to leave room beside the text. For
        // example, a 16 px icon reserves 24 px. A WRAP_CONTENT label already makes room for its icon.
        val iconWidth = icon?.let { (it.intrinsicWidth * 1.5f).toInt() }
        // The icon allowance is added only to a concrete measured width. For example, text 120
        // plus a 16 px icon gives 120 + 24 = 144. A `WRAP_CONTENT` width stays -2.
        val textWidthWithIcon = iconWidth?.takeIf { labelTextWidth != WRAP_CONTENT }?.plus(labelTextWidth) ?: labelTextWidth

        // setup label
        milestoneLabel.setVerticalConstraint(isTop = isStartMilestone)
        milestoneLabel.direction = if (isStartMilestone)
            ArrowTextView.Direction.TOP
        else
            ArrowTextView.Direction.BOTTOM
        milestoneLabel.setBackgroundColor(data.markerColor)
        milestoneLabel.text = data.title ?: milestoneLabel.context.getString(data.type.activityDescription)
        milestoneLabel.setCompoundDrawables(
            icon,
            null,
            null,
            null
        )
        // Deferred until after layout so the parent width and the end-time view's position are
        // known. The available width is the parent width minus the end view's right edge minus the
        // label's start margin. For example, 600 − (40 + 50 + 8) = 502, so min(144, 502) = 144. A
        // -2 (`WRAP_CONTENT`) result also wins the `min`, so wrapping is kept.
        milestoneLabel.post {
            (milestoneLabel.parent as? ConstraintLayout)?.let {
                val endTimeWidth = endTimeView.x + endTimeView.measuredWidth
                val labelMarginStart = (milestoneLabel.layoutParams as? MarginLayoutParams)?.marginStart ?: 0
                val minWidth = it.width - (endTimeWidth + labelMarginStart)
                val resultMeasure = min(textWidthWithIcon, minWidth.toInt())

                val layoutParams = milestoneLabel.layoutParams
                layoutParams.width = resultMeasure
                milestoneLabel.layoutParams = layoutParams
            }
        }
    }

    private fun setupLeftIcon(data: CalendarActivityMilestoneCellViewModel2) {
        // The tint is applied on every bind. The view is `GONE` when the type has no left icon, so
        // it takes no space.
        milestoneIcon.setTextColor(ThemeUtil.getThemeColorInt(context, data.type.iconColor))
        data.type.leftIcon?.let { iconName ->
            milestoneIcon.setSabyIcon(iconName)
            milestoneIcon.isVisible = true
        } ?: kotlin.run {
            milestoneIcon.isGone = true
        }
    }

    private fun setupColors(data: CalendarActivityMilestoneCellViewModel2) {
        // The marker label uses its own text color. The one-line title and all three time views
        // share the time color.
        milestoneLabel.setTextColor(data.markerTextColor)
        milestoneLabelForOneLine.setTextColor(data.timeColor)
        timeStartView.setTextColor(data.timeColor)
        timeDashView.setTextColor(data.timeColor)
        endTimeView.setTextColor(data.timeColor)
    }

    private fun setupClickListener(data: CalendarActivityMilestoneCellViewModel2) {
        // The listener is replaced on each bind. A click does nothing when the item has no workId.
        binding.root.setOnClickListener {
            data.workId?.let(openDocumentByWorkId)
        }
    }

    /**
     * [View] для иконки события
     */
    private val milestoneIcon: TextView
        get() = binding.calendarMapMilestoneIcon

    /**
     * [View] для текста события
     */
    private val milestoneLabel: ArrowTextView
        get() = binding.calendarMapActivityMilestoneLabel

    /**
     * [View] для текста события, поля календаря
     */
    private val milestoneLabelForOneLine: TextView
        get() = binding.calendarMapActivityMilestoneLabelForOneLine

    /**
     * [View] для текста с количеством времени календаря события
     */
    private val milestoneLabelTime: TextView
        get() = binding.calendarMapActivityMilestoneLabelTime

    /**
     * [View] для линии события
     */
    private val milestoneDivider: View
        get() = binding.calendarMapActivityMilestoneDivider

    /**
     * [View] для времени начала события, поля календаря
     */
    private val timeStartView: TextView
        get() = binding.calendarMapMilestoneTimeStart

    /**
     * Shows the end time, or the start time for types that are neither start milestones nor
     * no-marker types.
     */
    private val endTimeView: TextView
        get() = binding.calendarMapMilestoneTimeEnd

    /**
     * Only recolored here; its visibility is left as the layout defines it.
     */
    private val timeDashView: TextView
        get() = binding.calendarMapMilestoneTimeDash

    /**
     * Resolves resources and theme values from the row view.
     */
    private val context: Context
        get() = itemView.context

    /**
     * Rebuilds the row's constraints so that this view has exactly one vertical anchor, to the
     * parent's top or bottom. It relies on the receiver's id and does nothing when the row root is
     * not a `ConstraintLayout`. It runs on every bind, so any earlier anchor is cleared first.
     */
    private fun View.setVerticalConstraint(isTop: Boolean) {
        (itemView as? ConstraintLayout)?.let { constrainLayout ->
            val constraintSet = ConstraintSet()
            constraintSet.clone(constrainLayout)
            constraintSet.clear(id, ConstraintSet.BOTTOM)
            constraintSet.clear(id, ConstraintSet.TOP)
            if (isTop) {
                constraintSet.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            } else {
                constraintSet.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            }
            constraintSet.applyTo(constrainLayout)
        }
    }

    private companion object {
        /**
         * Количество миллисекунд в сутках
         */
        const val MILLIS_IN_DAY = 86_400_000f

        /**
         * Текст времени окончания, который показывается, когда день начала события раньше дня его окончания
         */
        const val LAST_DAY_TIME = "24:00"
    }
}
