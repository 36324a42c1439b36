/*
 * Shows one row per employee in a RecyclerView, and adds one loading row after them while the
 * loading flag is on. Binding a row fills in the employee's name, photo and position, the advance
 * text and a multi-line note about vacations being agreed, cancelled or moved. It also builds a
 * new ScheduleViewModel of coloured blocks for the row's ScheduleView, which is twelve cells wide.
 * Rows share the textVacationDate builder and the cellWidth field, and both are reset at the start
 * of each bind. Callers push data through setContentList, toggle the trailing row through
 * setShowLoadingProgress, and report scroll state through setScrolling, which blocks employee
 * clicks while it is true.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.LocalTime

import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding.ScheduleVacationListGridItemBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding.ScheduleVacationListGridItemLoadingBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.GridTableViewStyleHolder
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.EventType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.Profile
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.ScheduleBlockWithPersonPosition
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.ScheduleBlockWithPersonPositionList
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.SchedulePersonViewData
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.ScheduleViewBlockModel
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.ScheduleViewModel
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.view.ScheduleView
import ru.gardetra.sbis.calendar.generated.SyncStatus
import ru.gardetra.sbis.calendar.util.asDateString
import ru.gardetra.sbis.common.util.ColorHelper
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.wtm_doc.generated.Gender
import ru.gardetra.sbis.wtm_doc.generated.StyleType
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceDto

/**
 * Адаптер для отображения строк в таблице.
 *
 * @param onEmployeeClick лямбда обработки клика на сотрудника.
 * @param onAdvanceClick лямбда обработки нажатия на аванс.
 * @param onMonthGridClick лямбда для обработки нажатия на указатель в блоке.
 */
internal class GridTableViewAdapter(
    private val onEmployeeClick: ((Pair<UUID, String>) -> Unit),
    private val onAdvanceClick: ((VacationBalanceDto) -> Unit),
    private val onMonthGridClick: ((Triple<UUID, String, Int>) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only through setScrolling. While it is true, clicks on the name or photo do not call
     * onEmployeeClick. The advance and plus clicks in bindAdvanceData ignore this flag.
     */
    private var isScrolling = false
    /**
     * Passed as is to every ScheduleView in initScheduleView. Nothing in this class assigns it
     * after it starts at 0.
     */
    private var cellPadding: Int = 0
    /**
     * Reread from the dimension resource on every bind, before initScheduleView uses it for the
     * view width (times 12) and for viewModel.cellWidth.
     */
    private var cellWidth: Int = 0

    /**
     * One builder shared by all rows. bindGridViewHolder clears it, setTextVacation appends to it,
     * and bindVacationText shows it. It is only valid for the row that is being bound.
     */
    private val textVacationDate = SpannableStringBuilder()
    /**
     * Only blocks of these two types produce lines in the vacation note under a row.
     */
    private val eventTypList = listOf(
        EventType.PLAN_VACATION_ON_AGREEMENT,
        EventType.PLAN_VACATION_ON_DELETION
    )

    /**
     * Item rows map one-to-one onto this list by position. The first value of each pair is the
     * person and advance data, and the second is that person's schedule blocks.
     */
    var contentList: List<Pair<SchedulePersonViewData, ScheduleBlockWithPersonPositionList>> =
        listOf()
        private set

    /**
     * When true, one extra row sits at position contentList.size. See getItemViewType.
     */
    var isShowLoadingProgress: Boolean = false
        private set

    /**
     * An empty contentList gives 0 rows even with the loading flag on, so the loading row can only
     * show after at least one item.
     */
    override fun getItemCount(): Int {
        if(contentList.isNotEmpty()) {
            return getCount()
        }
        return 0
    }

    /**
     * For example, with 5 items and the flag on, positions 0 to 4 are item rows and position 5 is
     * the loading row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == contentList.count() && isShowLoadingProgress) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_ITEM
        }
    }

    /**
     * Picks the work by holder class, not by view type. The loading indicator is switched to
     * indeterminate mode on every bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoadingViewHolder) {
            holder.loadingPagination.isIndeterminate = true
        } else if (holder is GridViewHolder){
            bindGridViewHolder(holder, position)
        }
    }

    /**
     * Any view type other than VIEW_TYPE_ITEM gets the loading layout. Both layouts are inflated
     * without attaching, because RecyclerView attaches the views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ITEM) {
            val binding = ScheduleVacationListGridItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            GridViewHolder(binding)
        } else {
            val binding = ScheduleVacationListGridItemLoadingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            LoadingViewHolder(binding)
        }
    }

    /**
     * Биндинг для основной вью холдера.
     * @param holder основная вью холдера.
     * @param position позиция вью холдера.
     */
    private fun bindGridViewHolder(holder: GridViewHolder, position: Int) {
        val binding = holder.binding
        // The icon is set again on each bind because holders are reused between rows.
        binding.scheduleVacationPersonPlus.setSabyIcon(SabyIcon.Icon.successful)
        // Clears what the previously bound row left, so vacation lines never carry over to another
        // person.
        textVacationDate.clear()
        // Must be set before initScheduleView runs, which reads the field.
        cellWidth = holder.itemView.context.resources
            .getDimensionPixelSize(R.dimen.calendar_design_schedule_view_cell_width)
        val personData = contentList[position].first
        val scheduleData = contentList[position].second

        with(binding) {
            // A HIDDEN row collapses to zero height and skips building the grid. Its person,
            // advance and vacation views are still bound below. A visible row gets its height
            // reset to WRAP_CONTENT, because a reused holder may have been collapsed before.
            if (scheduleData.styleType == StyleType.HIDDEN) {
                root.layoutParams.height = 0
            } else {
                root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                initScheduleView(scheduleViewItem, scheduleData)
            }
            bindPersonData(binding, personData, scheduleData)
            bindAdvanceData(binding, personData)
            bindVacationText(binding, scheduleData)
        }
    }

    /**
     * Биндинг данных о сотруднике.
     */
    @SuppressLint("SetTextI18n")
    private fun bindPersonData(
        binding: ScheduleVacationListGridItemBinding,
        personData: SchedulePersonViewData,
        scheduleData: ScheduleBlockWithPersonPositionList
    ) {
        // Checks isScrolling when the click happens, not when the row is bound. It is used only by
        // the last-name view.
        val onProfileClick = {
            if (!isScrolling) {
                onEmployeeClick.invoke(Pair(personData.profile.uuid, personData.profile.name.fullName))
            }
        }
        with(binding) {
            scheduleVacationPersonPosition.text = personData.profile.position
            // When the user icon is hidden, the name view is also gone, so the position text gets
            // a second line.
            scheduleVacationPersonPosition.maxLines = if (scheduleData.userIconIsHidden) 2 else 1
            scheduleVacationPersonLastName.apply {
                // Shows the last name first, then the first name, joined by one space.
                text = personData.profile.name.lastName + " " + personData.profile.name.firstName
                setOnClickListener {
                    onProfileClick.invoke()
                }
                visibility = if (!scheduleData.userIconIsHidden) View.VISIBLE else View.GONE
            }
            scheduleVacationListProfileImage.apply {
                // The stub for a missing photo comes from getInitials.
                setData(
                    PersonData(
                        personData.profile.uuid,
                        personData.profile.photoUrl,
                        InitialsStubData.createByFullName(getInitials(personData.profile))
                    )
                )
                setSize(PhotoSize.UNSPECIFIED)
                setHasActivityStatus(true)
                // The listener gets a nullable UUID from the image view and passes that value on,
                // not profile.uuid. A null value or an active scroll makes the click do nothing.
                setClickListener {
                    if (it != null && !isScrolling) {
                        onEmployeeClick.invoke(Pair(it, personData.profile.name.fullName))
                    }
                }
                // INVISIBLE keeps the photo's space in the layout, while the name view next to it
                // uses GONE.
                visibility =
                    if (scheduleData.userIconIsHidden) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    /**
     * Биндинг текста договора отпуска на вью.
     */
    private fun bindVacationText(
        binding: ScheduleVacationListGridItemBinding,
        scheduleData: ScheduleBlockWithPersonPositionList
    ) {
        // Keeps only agreement and deletion blocks. Other types never reach setTextVacation.
        val data = scheduleData.data.filter { eventTypList.contains(it.type) }
        // If nothing matched, the builder stays empty from the clear in bindGridViewHolder, and
        // the view below is hidden.
        if (data.isNotEmpty()) {
            setTextVacation(data, binding.root.context)
        }
        binding.vacacationTextView.visibility =
            if (textVacationDate.isNotEmpty()) View.VISIBLE else View.GONE
        binding.vacacationTextView.text = textVacationDate
    }

    /**
     * This is the list size plus one while the loading row is on. getItemCount uses it only when
     * the list is non-empty.
     */
    private fun getCount(): Int {
        return contentList.size + if (isShowLoadingProgress) 1 else 0
    }

    private fun getInitials(profile: Profile): String {
        // Takes the first character of the last name and of the first name, joined by a space and
        // lowercased. For example, "Ivanov" and "Petr" give "i p". If both names are empty, the
        // result is a single space.
        return "${profile.name.lastName.take(1)} ${profile.name.firstName.take(1)}".lowercase()
    }

    /**
     * Связывание данных по авансу.
     */
    private fun bindAdvanceData(
        binding: ScheduleVacationListGridItemBinding,
        personData: SchedulePersonViewData
    ) {
        // Both the advance text and the plus icon share this handler. It fires only when the row's
        // grid has been shifted horizontally (translationX not 0) and vacPeriodInfo is present.
        val onAdvanceDataClick = {
            if (binding.scheduleViewItem.translationX != 0f) {
                personData.vacPeriodInfo?.let { onAdvanceClick.invoke(it) }
            }
        }
        val advanceText = binding.scheduleVacationPersonAdvance
        advanceText.apply {
            // SPANNABLE buffer type keeps the colour span from createSpannableAdvanceText.
            setText(createSpannableAdvanceText(personData, binding.root.context), TextView.BufferType.SPANNABLE)
            setOnClickListener {
                onAdvanceDataClick.invoke()
            }
        }
        binding.scheduleVacationPersonPlus.run {
            // The icon shows whenever isVerified is known, whether true or false. It is hidden
            // only when isVerified is null, and it gets the success colour only for true.
            visibility = personData.isVerified?.let { View.VISIBLE } ?: View.GONE
            setTextColor(if (personData.isVerified == true) {
                StyleColor.SUCCESS.getIconColor(binding.root.context)
            } else {
                StyleColor.UNACCENTED.getIconColor(binding.root.context)
            })
            setOnClickListener {
                onAdvanceDataClick.invoke()
            }
        }
    }

    /**
     * Получить данные об отпуске в формате текста.
     */
    @SuppressLint("StringFormatInvalid")
    private fun getVacationDateText(
        data: ScheduleBlockWithPersonPosition,
        context: Context
    ): String {
        // Formats start and end as LocalDate dates. A null vacationDays counts as 0, so the
        // day-count suffix is added only for 2 or more days. A 1-day period shows just the dates.
        val datePeriod = Pair(LocalDate(data.dateStart), LocalDate(data.dateEnd))
        val vacationDays = data.vacationDays ?: 0
        return datePeriod.asDateString(false) +
                if (vacationDays > 1) context.getString(
                    ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R.string.schedule_vacation_list_vacation_count_day,
                    vacationDays
                )
                else ""
    }

    /**
     * Выделение цветом начальной части текста аванса в гриде.
     */
    private fun createSpannableAdvanceText(
        personData: SchedulePersonViewData,
        context: Context
    ): SpannableString {
        // Colours the first lastYellowLength characters in the danger colour, but only when the
        // warning flag is set and the text is at least that long. For example, "12 of 30" with
        // length 2 colours "12". A negative length gives an empty span from 0 to 0.
        val spannable = SpannableString(personData.advance)
        if (personData.isWarningAdvance && spannable.length >= personData.lastYellowLength) {
            spannable.setSpan(
                ForegroundColorSpan(StyleColor.DANGER.getTextColor(context)),
                0,
                personData.lastYellowLength.coerceAtLeast(0),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    /**
     * Adds one formatted line per block, and each line ends in '\n'. Between entries, offsetLine
     * adds a half-height empty line. After the last entry no gap is added, so the text ends in a
     * single newline.
     */
    @SuppressLint("StringFormatInvalid")
    private fun setTextVacation(
        data: List<ScheduleBlockWithPersonPosition>,
        context: Context
    ) {
        data.forEachIndexed { index, vacation ->
            when {
                // A block on agreement with no parent interval is reported as created, using its
                // own period.
                vacation.type == EventType.PLAN_VACATION_ON_AGREEMENT && vacation.parentPlanInterval == null -> {
                    textVacationDate.append(
                        context.getString(
                            ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R.string.schedule_vacation_list_vacation_created,
                            getVacationDateText(vacation, context)
                        )
                    ).append('\n')
                    if (index != data.lastIndex) {
                        offsetLine(textVacationDate)
                    }
                }
                // A block on deletion with no parent interval is reported as cancelled. A deletion
                // block that has a parent matches no branch and adds nothing.
                vacation.type == EventType.PLAN_VACATION_ON_DELETION && vacation.parentPlanInterval == null -> {
                    textVacationDate.append(
                        context.getString(
                            ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R.string.schedule_vacation_list_vacation_canceled,
                            getVacationDateText(vacation, context)
                        )
                    ).append('\n')
                    if (index != data.lastIndex) {
                        offsetLine(textVacationDate)
                    }
                }
                // A block on agreement with a parent interval is reported as moved. The parent's
                // period fills the first slot and the block's own period fills the second.
                vacation.type == EventType.PLAN_VACATION_ON_AGREEMENT && vacation.parentPlanInterval != null -> {
                    textVacationDate.append(
                        context.getString(
                            ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R.string.schedule_vacation_list_vacation_postponed,
                            getVacationDateText(vacation.parentPlanInterval, context),
                            getVacationDateText(vacation, context)
                        )
                    ).append('\n')
                    if (index != data.lastIndex) {
                        offsetLine(textVacationDate)
                    }
                }
            }
        }
    }

    /**
     * Внедряет блоки в grid.
     *
     * @param scheduleView Вью-виджет, в котором рисуем блоки.
     * @param scheduleBlocks Данные со списком блоков grid и дополнительной информации.
     * @param gridDrawsText Рисует ли вью-виджет текст его блоков. False по-умолчанию.
     */
    private fun initScheduleView(
        scheduleView: ScheduleView,
        scheduleBlocks: ScheduleBlockWithPersonPositionList,
        gridDrawsText: Boolean = false
    ) {

        // A style holder is created for every bind, and the block colours below are read from it.
        val context = scheduleView.context
        val gridTableStyleHolder = GridTableViewStyleHolder.Factory.create(context)
        val lp = scheduleView.layoutParams
        // The grid is always twelve cell widths wide, whatever the number of blocks.
        lp.width = cellWidth * 12

        scheduleView.layoutParams = lp
        // A new view model is built on every bind and replaces the view's previous one.
        val viewModel = ScheduleViewModel()

        // Each data block becomes one ScheduleViewBlockModel. The result is sorted by zIndex in
        // ascending order.
        viewModel.scheduleBlocks = scheduleBlocks.data.map {
            val schedule = ScheduleViewBlockModel(
                id = it.eventUuid,
                unitsFromStartToStart = it.unitsFromStartToStart,
                unitsFromStartToEnd = it.unitsFromStartToEnd,
                withTriangle = it.triangle
            )

            // A blockBackground string from the data, parsed by ColorHelper, takes priority over
            // the colour chosen by type.
            val bgColor = when {
                it.blockBackground != null -> ColorHelper.parse(it.blockBackground)
                else -> when (it.type) {
                    EventType.WORKDAY -> gridTableStyleHolder.workTimeBackgroundColor
                    EventType.TIME_OFF -> gridTableStyleHolder.timeOffBackgroundColor
                    EventType.TRUANCY -> gridTableStyleHolder.truancyBackgroundColor
                    EventType.BUSINESS_TRIP -> gridTableStyleHolder.businessTripBackgroundColor
                    EventType.PLAN_VACATION -> gridTableStyleHolder.planVacationBackgroundColor
                    EventType.PLAN_VACATION_ON_AGREEMENT -> gridTableStyleHolder.planVacationOnAgreementBackgroundColor
                    EventType.PLAN_VACATION_ON_DELETION -> gridTableStyleHolder.planVacationOnDeletionBackgroundColor
                    EventType.FACT_VACATION -> gridTableStyleHolder.factVacationBackgroundColor
                    EventType.MATERNITY_LEAVE -> gridTableStyleHolder.maternityLeaveBackgroundColor
                    EventType.SICK_LEAVE -> gridTableStyleHolder.sickLeaveBackgroundColor
                    EventType.DOWNTIME -> gridTableStyleHolder.downtimeBackgroundColor
                    EventType.HIRED, EventType.FIRED -> BackgroundColor.DEFAULT.getValue(context)
                    EventType.VACATION_PERIOD_WELL_DONE -> context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedContrastBackgroundColor)
                    EventType.VACATION_PERIOD_UNCOMPLETED -> context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.dangerColor)
                    else -> BackgroundColor.DEFAULT.getValue(context)
                }
            }

            // Only these four types get holiday offsets below. For other types, the model keeps
            // its default holidays.
            val holidaysAvailable = listOf(
                EventType.FACT_VACATION,
                EventType.PLAN_VACATION,
                EventType.FACT_VACATION_WITHOUT_PAY,
                EventType.FACT_VACATION_MOBILIZATION
            ).contains(it.type)

            // Vacation types get a marker colour, and every other type gets 0.
            val syncStatusColor = when (it.type) {
                EventType.PLAN_VACATION -> EventTypeColor.PLAN_VACATION.getIconColor(context)
                EventType.PLAN_VACATION_ON_AGREEMENT -> EventTypeColor.AGREE_VACATION.getIconColor(context)
                EventType.PLAN_VACATION_ON_DELETION -> EventTypeColor.DELETE_VACATION.getIconColor(context)
                EventType.FACT_VACATION -> EventTypeColor.VACATION.getIconColor(context)
                else -> 0
            }
            schedule.run {
                scheduleDayCountColor = syncStatusColor

                // UNWANTED_DAY blocks get no background. They are flagged instead and get zIndex
                // -1, so they sort before blocks with a non-negative zIndex.
                if (it.type != EventType.UNWANTED_DAY) {
                    background = bgColor
                    zIndex = it.zIndex
                } else {
                    isUnwantedVacDays = true
                    zIndex = -1
                }

                // When vacationDays is null, it counts the whole days between start and end and
                // adds one if the end is not at midnight. For example, Mar 1 00:00 to Mar 5 00:00
                // gives 4, and Mar 1 00:00 to Mar 5 12:00 gives 4 + 1 = 5.
                val vacationDays = it.vacationDays ?: (Days.daysBetween(
                    it.dateStart,
                    it.dateEnd
                ).days + if (it.dateEnd.toLocalTime() != LocalTime.MIDNIGHT) 1 else 0)

                // The sync marker shows only while synchronisation is in progress.
                syncStatusVisible = listOf(SyncStatus.SYNCHRONIZATION_IN_PROGRESS)
                    .contains(it.syncStatus)

                val resources = context.resources
                // Hire and fire blocks clear the view's background tint and show a gendered label
                // with a date in place of a count. HIRED uses the end date and FIRED uses the
                // start date. Any gender other than FEMALE gets the male string.
                if (isHiredFiredDay(it.type)) {
                    scheduleView.backgroundTintList = null
                    scheduleHireText = when (it.type) {
                        EventType.HIRED -> {
                            val idRes = when (it.gender) {
                                Gender.FEMALE -> R.string.calendar_design_schedule_did_not_work_until_female
                                else -> R.string.calendar_design_schedule_did_not_work_until_male
                            }
                            "${resources.getString(idRes)} ${
                                DateFormatUtils.format(
                                    it.dateEnd.toDate(),
                                    DateFormatTemplate.DATE_WITHOUT_YEAR
                                )
                            }"
                        }
                        EventType.FIRED -> {
                            val idRes = when (it.gender) {
                                Gender.FEMALE -> R.string.calendar_design_schedule_dismissed_female
                                else -> R.string.calendar_design_schedule_dismissed_male
                            }
                            "${resources.getString(idRes)} ${
                                DateFormatUtils.format(
                                    it.dateStart.toDate(),
                                    DateFormatTemplate.DATE_WITHOUT_YEAR
                                )
                            }"
                        }
                        else -> ""
                    }
                    // The hire label aligns to the end of the block and the fire label to the
                    // start.
                    scheduleHireGravity = when (it.type) {
                        EventType.HIRED -> Gravity.END
                        EventType.FIRED -> Gravity.START
                        else -> Gravity.CENTER_HORIZONTAL
                    }
                    // Hire and fire blocks carry no count or block text.
                    scheduleDayCountText = ""
                    scheduleBlockText = ""
                } else {
                    // Block text needs gridDrawsText, shouldDrawText and more than one day. The
                    // only caller in this class leaves gridDrawsText at false, so this is always
                    // "" here.
                    scheduleBlockText = if (gridDrawsText && it.shouldDrawText && vacationDays > 1) {
                        it.blockText ?: when (it.type) {
                            EventType.FACT_VACATION_WITHOUT_PAY -> resources.getString(R.string.calendar_design_schedule_fact_vacation_card_text)
                            EventType.FACT_VACATION_MOBILIZATION -> resources.getString(R.string.calendar_design_schedule_fact_vacation_mobilization_card_text)
                            EventType.TIME_OFF -> resources.getString(R.string.calendar_design_schedule_time_off_card_text)
                            EventType.TRUANCY -> resources.getString(R.string.calendar_design_schedule_truancy_card_text)
                            EventType.BUSINESS_TRIP -> resources.getString(R.string.calendar_design_schedule_business_trip_card_text)
                            EventType.PLAN_VACATION, EventType.PLAN_VACATION_ON_AGREEMENT, EventType.PLAN_VACATION_ON_DELETION -> resources.getString(
                                R.string.calendar_design_schedule_plan_vacation_card_text
                            )
                            EventType.FACT_VACATION -> resources.getString(R.string.calendar_design_schedule_fact_vacation_card_text)
                            EventType.MATERNITY_LEAVE -> resources.getString(R.string.calendar_design_baby_care_vacation_string)
                            EventType.SICK_LEAVE -> resources.getString(R.string.calendar_design_schedule_sick_leave_card_text)
                            EventType.DOWNTIME -> resources.getString(R.string.calendar_design_downtime_string)
                            else -> ""
                        }
                    } else {
                        ""
                    }

                    // A null count when shouldDrawText is false, as opposed to "", is what
                    // separates ordinary blocks from hire and fire blocks.
                    scheduleDayCountText =
                        if (it.shouldDrawText) {
                            vacationDays.toString()
                        } else {
                            null
                        }
                    scheduleHireText = ""
                }
                // Holidays within the block's dates, ends included, become day offsets from the
                // start date. For example, a start of Mar 1 and a holiday on Mar 8 give 7. Dates
                // outside the block are dropped, and duplicates merge in the set.
                if (holidaysAvailable) {
                    holidays = it.holidays
                        .filter { date ->
                            date in it.dateStart.toLocalDate()..it.dateEnd.toLocalDate()
                        }
                        .map { date ->
                            Days.daysBetween(it.dateStart.toLocalDate(), date).days
                        }
                        .toSet()
                }

                crossVacation = it.crossVacation

            }
            schedule
        }.sortedBy { block -> block.zIndex }

        // These grid-wide settings come from the person's block list, not from single blocks.
        viewModel.unitsPerCell = scheduleBlocks.unitsPerCell
        viewModel.daysOff = scheduleBlocks.daysOff
        viewModel.styleType = scheduleBlocks.styleType
        viewModel.cellWidth = cellWidth

        scheduleView.scheduleViewModel = viewModel
        scheduleView.cellPadding = cellPadding
        scheduleView.z = 0f

        // A tap reports the person UUID, the name and the tapped value converted to Int.
        scheduleView.gridClick = { date ->
            onMonthGridClick.invoke(Triple(scheduleBlocks.personUuid, scheduleBlocks.name, date.toInt()))
        }
    }

    private fun isHiredFiredDay(type: EventType) =
        type == EventType.HIRED || type == EventType.FIRED

    /**
     * For a non-empty list, the diff is computed on the calling thread from the old and new lists.
     * contentList is swapped before dispatch, so the rebinds that dispatch causes read the new
     * data. An empty list replaces everything and refreshes all rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setContentList(value: List<Pair<SchedulePersonViewData, ScheduleBlockWithPersonPositionList>>) {
        if (value.isNotEmpty()) {
            val diffResult = DiffUtil.calculateDiff(ScheduleListDiffUtlCallback(contentList, value))
            contentList = value
            diffResult.dispatchUpdatesTo(this@GridTableViewAdapter)
        } else {
            contentList = value
            notifyDataSetChanged()
        }
    }

    /**
     * Read only at click time by the employee click handlers in bindPersonData.
     */
    fun setScrolling(value: Boolean) {
        isScrolling = value
    }

    /**
     * Notifies only when the value really changes. The loading row's position is
     * contentList.count(), so with 5 items it is inserted or removed at position 5.
     */
    fun setShowLoadingProgress(value: Boolean) {
        val isUpdated = value != isShowLoadingProgress
        isShowLoadingProgress = value
        if (isUpdated) {
            if (value) {
                notifyItemInserted(contentList.count())
            } else {
                notifyItemRemoved(contentList.count())
            }
        }
    }

    /**
     * Exposes the row binding to bindGridViewHolder.
     */
    class GridViewHolder internal constructor(
        private val _binding: ScheduleVacationListGridItemBinding
    ) : RecyclerView.ViewHolder(_binding.root) {

        val binding: ScheduleVacationListGridItemBinding
            get() = _binding
    }

    /**
     * Appends a newline and shrinks it to half size, which makes the gap between entries half as
     * tall as a full line. The span indices come from textVacationDate, so the builder passed in
     * must be that same instance.
     */
    private fun offsetLine(builder: SpannableStringBuilder): SpannableStringBuilder {
        builder.append('\n')
        builder.setSpan(
            RelativeSizeSpan(0.5f),
            textVacationDate.length - 1,
            textVacationDate.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }


    /**
     * Exposes only the loading indicator, which onBindViewHolder switches to indeterminate mode.
     */
    class LoadingViewHolder internal constructor(
        private val binding: ScheduleVacationListGridItemLoadingBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        val loadingPagination: SbisLoadingIndicator
            get() = binding.loadingPagination
    }

    /**
     * View types returned by getItemViewType and checked in onCreateViewHolder.
     */
    private companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_LOADING = 1
    }
}
