/*
 * Shows the planned work intervals of a schedule as a list of shift rows. Each row has the shift
 * time or working time, the shift name, lunch intervals, the organization and the workplace.
 * setData stores the intervals and the workplace text. Each row holder reads those together with
 * two pieces of adapter state, visibleItemCount and isClickMore. While visibleItemCount is 1 the
 * list is collapsed: only the first row keeps its height, and it carries a link with the number of
 * hidden shifts or lunches. Tapping that link sets visibleItemCount to the item count and rebinds
 * every row, which expands the list.
 */
package ru.gardetra.sbis.calendar.activity_day.presentation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import org.joda.time.Days
import ru.gardetra.sbis.calendar.activity_day.presentation.view.ContainerShiftView
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.generated.PlanLunchIntervalDto
import ru.gardetra.sbis.calendar.generated.PlanWorkIntervalDto
import ru.gardetra.sbis.calendar.generated.PlanWorkIntervalTypeDto
import ru.gardetra.sbis.calendar.generated.Schedule
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.calendar.util.extensions.ScheduleExtensions.workplaceText
import ru.gardetra.sbis.design.text_span.span.CharIndentSpan
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * RecyclerView.Adapter для списка смен расписания.
 *
 * @property context контекст вью.
 * @property isShiftBased признак, по которому определяется ShiftBased-расписание или нет.
 */
internal class ShiftListViewAdapter(private val context: Context, private val isShiftBased: Boolean) : RecyclerView.Adapter<ShiftListViewAdapter.ItemsAdapterVH>() {

    /**
     * One day is 86,400 seconds, so the limit is 86,400,000 ms. Taking a time modulo it wraps a
     * time past midnight back into the day: 90,000,000 ms becomes 3,600,000 ms, which is one hour.
     */
    companion object {
        /**
         * Максимальное значение времени, выражененое в миллисекундах (24ч.).
         */
        private val MAX_SHIFT_MILLIS = Days.ONE.toStandardSeconds().seconds * 1000L
    }

    /**
     * Информация о рабочем месте.
     */
    private var workplaceText: String? = null

    /**
     * Список интервалов рабочих смен текущего расписания.
     */
    private var shiftListIntervals: List<PlanWorkIntervalDto> = emptyList()

    /**
     * Кол-во отображаемых элементов списка.
     */
    private var visibleItemCount: Int = 1

    /**
     * Признак нажатия на кнопку "Ёще" для отображения дополнительной информации о смене.
     */
    private var isClickMore = false

    /**
     * Установка данных по расписанию.
     */
    fun setData(schedule: Schedule?) {
        // A null schedule gives no workplace text and an empty interval list, so no rows are
        // shown. This method does not notify the adapter of the change.
        workplaceText = schedule?.workplaceText(context)
        shiftListIntervals = schedule?.planWorkIntervals ?: listOf()
    }

    /**
     * ItemViewHolder для отображения сведений о смене в виде рекуклясвью.
     */
    inner class ItemsAdapterVH private constructor(private val shiftView: ContainerShiftView) : RecyclerView.ViewHolder(shiftView) {

        /**
         * Row views are built in code instead of inflated. Width fills the list and height wraps,
         * but bind later sets the height to 0 for hidden rows.
         */
        constructor(parent: ViewGroup) : this(ContainerShiftView(parent.context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        })

        /**
         * Both builders are reused across binds of this holder and cleared at the end of bind, so
         * each bind starts from empty text.
         */
        private val textShift = SpannableStringBuilder()
        private val textMore = SpannableStringBuilder()
        private val bindingShift
            get() = shiftView.bindingShiftView

        /**
         * Both ends are reduced modulo one day before formatting, so a lunch past midnight shows
         * as an early-morning time.
         */
        private fun formatLunchInterval(planLunchIntervals: PlanLunchIntervalDto): Spannable {
            val start = Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(
                    planLunchIntervals.planLunchStartTime!! % MAX_SHIFT_MILLIS
            )
            val end = Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(
                    planLunchIntervals.planLunchEndTime!! % MAX_SHIFT_MILLIS
            )


            // Appends the lunch icon glyph in its own typeface, then a space widened by the XS
            // offset through CharIndentSpan, then the start-end range. Each span starts at the
            // length before its append, so it covers only the text just added.
            return SpannableStringBuilder("").apply {
                val lunch = SabyIcon.Icon.lunch
                val icon = CustomTypefaceSpan(lunch.getTypeface(context))
                var pos = this.length
                append(lunch.symbol)
                setSpan(icon, pos, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                val iconOffset = CharIndentSpan(Offset.XS.getDimenPx(context))
                pos = this.length
                append(" ")
                setSpan(iconOffset, pos, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append("$start-$end")
            }.let(SpannableString::valueOf)
        }

        /**
         * The when covers every shift type and is used as a return value, so adding a new enum
         * type will not compile until it gets an icon here.
         */
        private fun getShiftIcon(type: PlanWorkIntervalTypeDto): SabyIcon.Icon {
            return when (type) {
                PlanWorkIntervalTypeDto.MORNING_SHIFT -> SabyIcon.Icon.morning
                PlanWorkIntervalTypeDto.DAY_SHIFT -> SabyIcon.Icon.statusSun
                PlanWorkIntervalTypeDto.EVENING_SHIFT -> SabyIcon.Icon.evening
                PlanWorkIntervalTypeDto.NIGHT_SHIFT -> SabyIcon.Icon.night
                PlanWorkIntervalTypeDto.ALL_DAY_SHIFT -> SabyIcon.Icon.time
            }
        }

        /**
         * Morning and day shifts get the warning colour; evening, night and all-day shifts get the
         * secondary colour.
         */
        private fun getShiftIconColor(type: PlanWorkIntervalTypeDto): Int {
            return when (type) {
                // Цвет для иконки утренней и дневной смены.
                PlanWorkIntervalTypeDto.MORNING_SHIFT -> StyleColor.WARNING.getIconColor(context)
                PlanWorkIntervalTypeDto.DAY_SHIFT -> StyleColor.WARNING.getIconColor(context)
                // Цвет для иконки вечерней и ночной смены.
                PlanWorkIntervalTypeDto.EVENING_SHIFT -> StyleColor.SECONDARY.getIconColor(context)
                PlanWorkIntervalTypeDto.NIGHT_SHIFT -> StyleColor.SECONDARY.getIconColor(context)
                PlanWorkIntervalTypeDto.ALL_DAY_SHIFT -> {
                    //Цвет для иконки смены когда 24 часа.
                    StyleColor.SECONDARY.getIconColor(context)
                }
            }
        }

        /**
         * Shorthand accessors; each one reads through bindingShift on every use instead of caching
         * the view.
         */
        private val shiftIconView get() = bindingShift.calendarMapActivityDayShiftIcon
        private val shiftTimeView get() = bindingShift.calendarMapActivityHeaderShiftTime
        private val shiftNameView get() = bindingShift.calendarMapActivityHeaderShiftName
        private val shiftLunchView get() = bindingShift.calendarMapActivityHeaderShiftLunch
        private val shiftLunch2View get() = bindingShift.calendarMapActivityHeaderShiftLunch2
        private val shiftOrgView get() = bindingShift.calendarMapActivityHeaderShiftOrg
        private val shiftOrgMoreView get() = bindingShift.calendarMapActivityHeaderShiftOrgMore
        private val orgGuideline get() = bindingShift.calendarMapActivityOrgGuideline
        private val workplaceView get() = bindingShift.calendarMapActivityHeaderWorkplace

        /**
         * Установка данных о начале, завершении рабочей смены сотрудника.
         *
         * @param shiftListIntervalsItem информация о рабочих интервалах для отображения.
         */
        private fun setupShiftTime(shiftListIntervalsItem: PlanWorkIntervalDto) {
            // planStartTime and planEndTime must be non-null, or the !! throws. Only the end time
            // is reduced modulo one day. For example, a shift ending at 108,000,000 ms (30 hours)
            // shows an end of 21,600,000 ms, which is 6 hours.
            val planStartTime = Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(
                shiftListIntervalsItem.planStartTime!!
            )

            val planEndTime = Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(
                shiftListIntervalsItem.planEndTime!! % MAX_SHIFT_MILLIS
            )

            // Total working time, used for schedules that are not shift based; a missing value
            // shows as zero.
            val workTime = Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(
                shiftListIntervalsItem.planWorkTime ?: 0L
            )
            shiftIconView.isVisible = isShiftBased
            // Shift-based schedules show the start-end range followed by textShift, which is empty
            // at this point because every bind clears it at its end. Other schedules show only the
            // working time.
            shiftTimeView.text = if (isShiftBased)("$planStartTime-$planEndTime$textShift") else workTime
        }

        /**
         * Установка данных об интеревале обеда в смене.
         *
         * @param shift информация о текущей рабочей смене.
         */
        private fun setupLunchIntervals(shift: PlanWorkIntervalDto) {
            // Hidden first so a recycled holder does not keep a second lunch line from an earlier
            // row; it is shown again only in the expanded case below.
            shiftLunch2View.isVisible = false
            // With no lunch intervals, the first lunch view's text is left unchanged; bind hides
            // that view for shown rows through the empty-list check.
            shift.planLunchIntervals.firstOrNull()?.let { lunchInterval ->
                shiftLunchView.text = formatLunchInterval(lunchInterval)
                // The second lunch view is shown only when expanded, and it lists every interval
                // after the first, one per line.
                if (shift.planLunchIntervals.size > 1 && (isClickMore || visibleItemCount > 1)) {
                    shiftLunch2View.apply {
                        text = SpannableStringBuilder().apply {
                            shift.planLunchIntervals.drop(1).forEachIndexed { index, interval ->
                                if (index > 0) append("\n")
                                append(formatLunchInterval(interval))
                            }
                        }
                        isVisible = true
                    }
                }
            }
        }

        /**
         * Метод для установки данных об имени смены сотрудника, времени обеда и информации по организации.
         *
         * @param shift информация о текущей рабочей смене.
         * @param pos позиция в списке.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun bind(shift: PlanWorkIntervalDto, pos: Int) {
            setupShiftTime(shift)

            // A shift without a name falls back to the working-day string.
            shiftNameView.text = shift.shiftName ?: context.getString(R.string.calendar_design_activity_day_working_day_shift)

            setupLunchIntervals(shift)

            shiftIconView.isVisible = isShiftBased

            val lunches = shift.planLunchIntervals

            // Only the first matching branch runs, and itemCount here is the adapter's count. For
            // example, three shifts while collapsed give every non-last row a link with 3 - 1 = 2,
            // but only the first row is visible. One shift with three lunches gives 2 through the
            // second branch instead.
            when {
                itemCount > 1 && visibleItemCount == 1 && pos != itemCount - 1 -> {
                    // The comma separates the organization, which is shown in its own view, from
                    // the link; with no organization the link stands alone.
                    with(shift.organizationName) {
                        if (!isNullOrEmpty()) {
                            textMore.append(", ")
                        }
                        textMore.append(
                                SpannableString("${context.getString(R.string.calendar_design_activity_day_working_more)} ${itemCount - 1}").apply {
                                    setSpan(
                                            ForegroundColorSpan(ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.linkTextColor)),
                                            0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                }
                        )
                    }
                }
                // Applies only while collapsed and not clicked; once expanded, setupLunchIntervals
                // lists the extra lunches itself.
                lunches.size > 1 && !isClickMore && visibleItemCount == 1 -> {
                    with(shift.organizationName) {
                        if (!isNullOrEmpty()) {
                            textMore.append(", ")
                        }
                        textMore.append(
                                SpannableString("${context.getString(R.string.calendar_design_activity_day_working_more)} ${lunches.size - 1}").apply {
                                    setSpan(
                                            ForegroundColorSpan(TextColor.LINK.getValue(context)),
                                            0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                }
                        )
                    }
                }
            }

            // textShift is rebuilt from the organization name here; it was still empty when
            // setupShiftTime read it above.
            textShift.clear()
            textShift.append(shift.organizationName ?: "")

            shiftOrgView.text = textShift
            shiftOrgMoreView.text = textMore

            // Collapsed rows after the first are squashed to zero height instead of removed, so
            // itemCount stays the full interval count.
            if (visibleItemCount == 1 && pos > 0) {
                bindingShift.root.updateLayoutParams<LayoutParams> {
                    height = 0
                }
                shiftIconView.isVisible = false
            } else {
                // The height is restored for shown rows, because a recycled holder may still carry
                // a zero height.
                bindingShift.root.updateLayoutParams<LayoutParams> {
                    height = LayoutParams.WRAP_CONTENT
                }
                shiftLunchView.isVisible = shift.planLunchIntervals.isNotEmpty()
                // The organization view also shows when there is more than one lunch, even if its
                // text is empty.
                shiftOrgView.isVisible = textShift.isNotEmpty() || shift.planLunchIntervals.size > 1
                shiftOrgMoreView.isVisible = textMore.isNotEmpty()
                workplaceView.isVisible = !workplaceText.isNullOrEmpty()
                workplaceView.text = workplaceText
                // The guideline moves to its start offset only when an organization view shows; at
                // 0 it takes no space.
                orgGuideline.setGuidelineBegin(
                        if (shiftOrgView.isVisible || shiftOrgMoreView.isVisible) {
                            itemView.context.resources.getDimensionPixelSize(
                                    ru.gardetra.sbis.calendar.calendar_map.R.dimen.calendar_map_activity_org_guideline_start
                            )
                        } else {
                            0
                        }
                )
            }
            // Bottom padding is added under a visible organization line and removed otherwise.
            // Both branches set it, so a recycled holder's earlier padding does not carry over.
            if (shiftOrgView.isVisible || shiftOrgMoreView.isVisible) {
                bindingShift.root.setPadding(
                        bindingShift.root.paddingLeft,
                        bindingShift.root.paddingTop,
                        bindingShift.root.paddingRight,
                        context.resources.getDimensionPixelSize(R.dimen.calendar_design_standard_padding_medium)
                )
            } else {
                bindingShift.root.setPadding(
                        bindingShift.root.paddingLeft,
                        bindingShift.root.paddingTop,
                        bindingShift.root.paddingRight,
                        0
                )
            }
            // Expanding applies to the whole adapter: every row becomes visible and the whole list
            // rebinds, because the hidden rows belong to other holders.
            shiftOrgMoreView.setOnClickListener {
                visibleItemCount = itemCount
                isClickMore = true
                notifyDataSetChanged()
            }
            shiftIconView.setSabyIcon(getShiftIcon(shift.shiftTypeDto))
            shiftIconView.setTextColor(getShiftIconColor(shift.shiftTypeDto))

            // Runs only while isClickMore is set; the flag is cleared at the end of this bind.
            if (isClickMore) {
                // Replaces the organization view's constraints. It sits right of the icon and
                // below the shift name, and it ends before the second lunch view when there are
                // several lunches, otherwise at the parent.
                shiftOrgView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
                    when {
                        isClickMore && shift.planLunchIntervals.size > 1 -> endToStart = shiftLunch2View.id
                        else -> endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                    startToEnd = shiftIconView.id
                    topToBottom = shiftNameView.id
                    setMargins(0, context.resources.getDimensionPixelSize(R.dimen.calendar_design_activity_day_margins), 0, 0)
                }
            }

            // Resets the per-bind state so that the next bind of any holder starts with empty
            // texts and no pending click.
            textShift.clear()
            textMore.clear()
            isClickMore = false
        }
    }

    /**
     * Counts every interval, including collapsed rows, which are still bound but at zero height.
     */
    override fun getItemCount(): Int = shiftListIntervals.size

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ItemsAdapterVH, pos: Int) = holder.bind(shiftListIntervals[pos], pos)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemsAdapterVH(parent)

}
