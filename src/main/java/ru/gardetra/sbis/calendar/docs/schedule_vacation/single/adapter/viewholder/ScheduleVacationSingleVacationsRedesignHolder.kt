/*
 * Binds one vacation period row in the schedule-vacation list. The row is a swipeable item with a
 * delete or restore action, a line with the date range trimmed to fit its width, and an optional
 * date-edit block. The companion factory inflates the layout and wraps it. Because holders are
 * reused, bindHolder resets every view for each item. All user actions (swipe menu, icon or line
 * clicks, date edits) go to the shared ActionHandler together with the item's uuid, ids or dates.
 * The edit block is inflated lazily, and after that it is only shown or hidden.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder

import android.text.Spannable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

import org.joda.time.LocalDate

import ru.gardetra.sbis.base_components.adapter.AbstractBaseItemViewHolder
import ru.gardetra.sbis.calendar.docs.schedule_vacation.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding.ScheduleVacationSingleVacationItemRedesignBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding.ScheduleVacationSingleVacationItemRedesignDateEditBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ActionHandler
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleVacation
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.VacationList
import ru.gardetra.sbis.calendar.util.shortDateFormatWeek
import ru.gardetra.sbis.calendar.util.mapPeriodToSpan3
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design.utils.extentions.updateBottomMargin
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeablelayout.api.SwipeItemDismissType
import ru.gardetra.sbis.swipeablelayout.api.menu.IconItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle

import timber.log.Timber
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR
import ru.gardetra.sbis.design.R as DesignR

/**
 * Холдер для отображения диапазона дат отпуска.
 */
class ScheduleVacationSingleVacationsRedesignHolder(
    private val binding: ScheduleVacationSingleVacationItemRedesignBinding,
    private val actionHandler: ActionHandler
) : AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem>(binding.root) {

    /**
     * Binding of the inflated date-edit stub. It stays null until an item with
     * isVisibleBlockEditDate is first bound and then stays for the holder's lifetime, because a
     * ViewStub can be inflated only once.
     */
    private var viewStubEdit: ScheduleVacationSingleVacationItemRedesignDateEditBinding? = null

    /**
     * Configures the swipe container once per holder: small corner radius, a cancellable dismiss,
     * closed without animation and dragging allowed.
     */
    init {
        binding.scheduleVacationSingleVacationItemSwipe.apply {
            setCornerRadius(BorderRadius.XS)
            setItemDismissType(SwipeItemDismissType.CANCELLABLE)
            close(false)
            setDragLocked(false)
        }
    }

    @Suppress("USELESS_IS_CHECK")
    override fun bindHolder(item: ScheduleVacationSingleAdapterItem, subType: Int) {
        // Only ScheduleVacationSingleVacation items are bound; for any other item the views keep
        // whatever the previous bind left.
        if (item is ScheduleVacationSingleVacation) {
            Timber.d("vacHolder ${item.startDate}-${item.endDate} ${item.uuid} ${item.drawRoundBottomView}")
            binding.scheduleVacationSingleVacationItemSwipe.apply {
                setItemUuid(item.uuid.toString())
                // Closes without animation a swipe that a previously bound item may have left
                // open.
                close(false)
                val swipeMenuItems: MutableList<IconItem> = mutableListOf()
                // Non-editable items get an empty menu. Items in the DELETE list get a blue
                // restore icon and all others a red trash icon. Both icons call
                // actionHandler.delete with the same arguments, so the list only chooses the look.
                if (item.editable) {
                    val iconData =
                        if (item.list == VacationList.DELETE) SabyIcon.Icon.restore else SabyIcon.Icon.trash_bucket
                    val swipeItemStyle =
                        if (item.list == VacationList.DELETE) SwipeItemStyle.BLUE else SwipeItemStyle.RED
                    swipeMenuItems.add(
                        IconItem(
                            SwipeIcon(iconData),
                            swipeItemStyle
                        ) {
                            // A null startDate is passed on as a null date.
                            actionHandler.delete(item.workId, item.chainId, item.startDate?.toDate())
                            close(false)
                        }
                    )
                }
                // The menu is set on every bind, even when it is empty, so a previous item's
                // action does not carry over.
                setMenu(swipeMenuItems)
            }

            // Builds the styled period text from the holiday flag and both dates, using the
            // unaccented text colour. intervalSize supplies a dimension resource id, not a pixel
            // value.
            val period =
                mapPeriodToSpan3(
                    itemView.context,
                    item.holiday,
                    item.startDate,
                    item.endDate,
                    CalendarDesignR.dimen.calendar_design_standard_padding,
                    binding.root.context.getColorFromAttr(DesignR.attr.unaccentedTextColor),
                    ::intervalSize
                )
            // A blank period shows the caption as a hint instead of text.
            if (period.isBlank()) {
                binding.scheduleVacationSingleVacationItemText.hint =
                    itemView.context.getString(CalendarDesignR.string.calendar_design_schedule_vacation_caption)
            }
            // Sets the text, then asks TextUtils.ellipsize to measure it against the view's
            // current width. When the callback reports a cut (start > 0), the text is cut at its
            // last space and then at the space before that, dropping the last two words instead of
            // showing an ellipsis. Example: "1 Jun – 14 Jun 14 days" becomes "1 Jun – 14 Jun 14"
            // and then "1 Jun – 14 Jun". If there is no space, lastIndexOf returns -1, subSequence
            // throws, and the full text stays.
            fun durationViewSetText(value: Spannable) {
                with(binding.scheduleVacationSingleVacationItemText) {
                    setText(value, TextView.BufferType.SPANNABLE)
                    TextUtils.ellipsize(
                        value,
                        paint,
                        width.toFloat(),
                        TextUtils.TruncateAt.END,
                        true
                    ) { start, _ ->
                        if (start > 0) {
                            try {
                                // Отбрасываем два последних слова, не поместившихся в строку
                                val shorteredBeginString = value.subSequence(0, value.lastIndexOf(SPACE))
                                setText(
                                    shorteredBeginString.subSequence(
                                        0,
                                        shorteredBeginString.lastIndexOf(SPACE)
                                    ),
                                    TextView.BufferType.SPANNABLE
                                )
                            } catch (exc: Exception) {
                                // Nothing.
                            }
                        }
                    }
                }
            }
            durationViewSetText(period)
            // Runs the fitting once more on the next layout, when the view has its real width. The
            // listener removes itself on its first call, so it fires once per bind.
            binding.scheduleVacationSingleVacationItemText.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v?.removeOnLayoutChangeListener(this)
                    durationViewSetText(period)
                }
            })

            // Inflates the stub only on the first bind that needs it, since inflating a ViewStub
            // twice throws.
            if (item.isVisibleBlockEditDate && viewStubEdit == null) {
                viewStubEdit =
                    ScheduleVacationSingleVacationItemRedesignDateEditBinding.bind(binding.viewStubBlockEditDate.inflate())
            }
            // The edit block and the period text line are never visible together.
            viewStubEdit?.root?.visibility = if (item.isVisibleBlockEditDate) View.VISIBLE else View.GONE
            binding.scheduleVacationSingleVacationItemText.isVisible = !item.isVisibleBlockEditDate
            // The edit fields get the item's dates only when the calendar is open. openCalendar is
            // a nullable Boolean, so null counts as closed here.
            if (period.isNotBlank() && item.editable && item.isVisibleBlockEditDate && item.openCalendar == true) {
                item.startDate?.let {
                    viewStubEdit?.scheduleVacationStartDate?.updateValue(it.toDate().toCalendar())
                }
                item.endDate?.let {
                    viewStubEdit?.scheduleVacationEndDate?.updateValue(it.toDate().toCalendar())
                }
            }

            // These locals are shared by both callbacks, so a start edit is reported with the
            // latest chosen end and the other way round. The callbacks are replaced on every bind.
            if (item.isVisibleBlockEditDate) {
                var selectedStartDate = item.startDate
                var selectedEndDate = item.endDate
                // Field text containing any whitespace counts as incomplete: the weekday label is
                // cleared and no date is reported.
                viewStubEdit?.scheduleVacationStartDate?.onValueChanged = { _, value ->
                    if (SPACE_REGEX.containsMatchIn(value).not()) {
                        selectedStartDate = LocalDate.fromCalendarFields(viewStubEdit?.scheduleVacationStartDate?.getDate())
                        // A change is reported only when the date differs from the item's original
                        // start, not from the last selection.
                        if (item.startDate != selectedStartDate) {
                            viewStubEdit?.scheduleVacationSingleVacationItemStartDay?.text =
                                shortDateFormatWeek.format(selectedStartDate!!.toDate())
                            actionHandler.selectDates(selectedStartDate, selectedEndDate)
                        }
                    } else viewStubEdit?.scheduleVacationSingleVacationItemStartDay?.text = ""
                }

                viewStubEdit?.scheduleVacationEndDate?.onValueChanged = { _, value ->
                    if (SPACE_REGEX.containsMatchIn(value).not()) {
                        selectedEndDate = LocalDate.fromCalendarFields(viewStubEdit?.scheduleVacationEndDate?.getDate())
                        if (item.endDate != selectedEndDate) {
                            viewStubEdit?.scheduleVacationSingleVacationItemEndDay?.text =
                                shortDateFormatWeek.format(selectedEndDate!!.toDate())
                            // An end change is reported only when a start date is known, while a
                            // start change is reported even when the end is null.
                            if (selectedStartDate != null) {
                                actionHandler.selectDates(selectedStartDate, selectedEndDate)
                            }
                        }
                    } else viewStubEdit?.scheduleVacationSingleVacationItemEndDay?.text = ""
                }
            }

            // INVISIBLE rather than GONE, so the icon keeps its space when openCalendar is null.
            binding.scheduleVacationSingleVacationItemIcon.visibility =
                if (item.openCalendar == null) View.INVISIBLE else View.VISIBLE

            // FACT items show a caption in the bottom strip and use M as its bottom padding; other
            // items use no padding.
            val isFact = item.list == VacationList.FACT
            binding.scheduleVacationSingleVacationItemBottomBckg.text =
                if (isFact) itemView.context.getString(CalendarDesignR.string.calendar_design_schedule_vacation_fact_vacation) else ""
            val bckgPaddingBottom = if (isFact) Offset.M.getDimenPx(itemView.context) else 0
            // true shows an up arrow. false shows the calendar icon and sets the strip padding.
            // null leaves the icon as it was, and it is hidden anyway.
            when (item.openCalendar) {
                true -> binding.scheduleVacationSingleVacationItemIcon.setIcon(
                    SabyIcon.Icon.arrowTimeUp
                )
                false -> {
                    binding.scheduleVacationSingleVacationItemBottomBckg.apply {
                        setPadding(
                            paddingLeft,
                            paddingTop,
                            paddingRight,
                            bckgPaddingBottom
                        )
                    }
                    binding.scheduleVacationSingleVacationItemIcon.setIcon(
                        SabyIcon.Icon.calendar
                    )
                }
                else -> Unit
            }
            // A rounded-bottom item gets the fully rounded background, an XS bottom margin and the
            // padding chosen above. Otherwise it gets a top-only rounded background, no margin and
            // XS padding for FACT items. Example: a FACT item gets M padding when rounded and XS
            // when not.
            if (item.drawRoundBottomView) {
                binding.scheduleVacationSingleVacationBckg.background = ResourcesCompat.getDrawable(
                    itemView.resources,
                    CalendarDesignR.drawable.calendar_design_schedule_vacation_single_rounded_corners_bg,
                    itemView.context.theme
                )
                binding.scheduleVacationSingleVacationItemBottomBckg.apply {
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight,
                        bckgPaddingBottom
                    )
                }
                binding.scheduleVacationSingleVacationBckg.updateBottomMargin(Offset.XS.getDimenPx(itemView.context))
            } else {
                val paddingBottom =
                    if (isFact) Offset.XS.getDimenPx(itemView.context) else 0
                binding.scheduleVacationSingleVacationItemBottomBckg.apply {
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight,
                        paddingBottom
                    )
                }
                binding.scheduleVacationSingleVacationBckg.background = ResourcesCompat.getDrawable(
                    itemView.resources,
                    R.drawable.schedule_vacation_single_rounded_corners_bg_top,
                    itemView.context.theme
                )
                binding.scheduleVacationSingleVacationBckg.updateBottomMargin(0)
            }

            // The icon sends the toggle for any item, while the line below sends it only for
            // editable items. The first argument is true only when openCalendar is false, so both
            // null and true send false.
            binding.scheduleVacationSingleVacationItemIcon.setOnClickListener {
                actionHandler.openCalendar(item.openCalendar == false, item.uuid)
            }

            binding.scheduleVacationSingleVacationItemLine.setOnClickListener { _ ->
                if (item.editable) {
                    actionHandler.openCalendar(item.openCalendar == false, item.uuid)
                }
            }
        }
    }

    /**
     * Returns a dimension resource id used as the interval text size.
     */
    internal fun intervalSize(): Int {
        return DesignR.dimen.size_title3_scaleOff
    }

    companion object {
        /**
         * Word separator used when dropping the trailing words that do not fit.
         */
        private const val SPACE = ' '
        /**
         * Matches any whitespace, which marks an edit field's value as not yet complete.
         */
        private val SPACE_REGEX = Regex("\\s")

        /**
         * Inflates the item layout without attaching it to the parent and binds it to a new holder
         * that uses the given action handler.
         */
        fun createHolder(
            parent: ViewGroup,
            actionHandler: ActionHandler
        ): AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem> {
            val view =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.schedule_vacation_single_vacation_item_redesign, parent, false
                )
            // убираем нижний отступ корневого view
            view.setBottomPadding(0)
            val binding = ScheduleVacationSingleVacationItemRedesignBinding.bind(view)
            return ScheduleVacationSingleVacationsRedesignHolder(binding, actionHandler)
        }
    }
}
