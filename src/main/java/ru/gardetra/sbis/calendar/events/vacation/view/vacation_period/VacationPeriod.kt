/*
 * A vacation period picker view that keeps a start and end date in sync across a formatted date
 * line, two date input fields, a mini calendar and a description field. Setting period pushes the
 * dates into the inputs and the calendar and redraws the date line, and each source writes back
 * through that same setter. stateCalendar decides whether the calendar container is open and
 * whether the raw inputs or the formatted text are shown; its setter redraws the icon and dates
 * and reports the new state. Focus changes, the icon button and the date fields all move this
 * state, and listeners hear about edits and submitted periods.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.vacation_period

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import java.util.UUID
import kotlin.jvm.JvmOverloads
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.vacation.view.R
import ru.gardetra.sbis.calendar.events.vacation.view.databinding.VacationExtPeriodBinding
import ru.gardetra.sbis.calendar.util.Utils.TimeUtils.toCalendar
import ru.gardetra.sbis.calendar.util.asPeriod
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.extentions.getActivity
import ru.gardetra.sbis.design.utils.extentions.setMargins
import ru.gardetra.sbis.design.view.input.mask.date.DateInputView
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import timber.log.Timber

/**
 * Элемент управления выбора периода отпуска.
 */
@Suppress("UnstableApiUsage")
class VacationPeriod @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /** Обработка изменения описания. */
    interface OnDescChanged {
        /** Описание изменено. */
        fun onChange(desc: String?)
    }

    /** Обработка выбора дат в календаре. */
    interface OnPeriodSelected {
        /** При выборе дат в календаре. */
        fun onPeriod(dates: Period?)

        /** При завершении выбора периода. */
        fun onPeriodSubmitted(period: Period) {}
    }

    /** Период. */
    data class Period(val start: LocalDate? = null, val end: LocalDate? = null){
        /**
         * Only start is checked, so a period that has just an end date still counts as empty.
         */
        fun isEmpty(): Boolean = start == null
        /**
         * True only when both dates are set and start is after end, e.g. start 10.07, end 01.07.
         */
        fun isInversion(): Boolean = start != null && end != null && start > end
        /**
         * Swaps the ends, so an inverted 10.07–01.07 becomes 01.07–10.07; on a half-filled period
         * the known date moves to the other side.
         */
        fun reverse() : Period = Period(end, start)
    }

    /** Мод доступности для чтения и редактирования */
    enum class Mode {
        /**
         * Inputs, calendar picking and the icon button all work.
         */
        EDIT,
        /**
         * Inputs and calendar picking are off, but the icon can still open and close the calendar.
         */
        READ_ONLY,
        /**
         * Nothing responds, including the icon button.
         */
        DISABLE;

        internal val isEnabled: Boolean
            get() = this == EDIT

        internal val isEnabledInReadOnly: Boolean
            get() = this != DISABLE
    }

    /** Режим отображения календаря. */
    enum class StateCalendar {
        /**
         * VISIBLE and HIDE show the formatted date line; VISIBLE_DATES and HIDE_DATES show the two
         * date input fields. The word VISIBLE or HIDE tells whether the calendar container is
         * open.
         */
        HIDE, VISIBLE, VISIBLE_DATES, HIDE_DATES;

        val isVisibleCalendar
            get() = this == VISIBLE || this == VISIBLE_DATES

        /**
         * Keeps the dates-input flag and drops the calendar: VISIBLE maps to HIDE, VISIBLE_DATES
         * to HIDE_DATES.
         */
        fun withOutCalendar(): StateCalendar = when (this) {
            HIDE, VISIBLE -> HIDE
            VISIBLE_DATES, HIDE_DATES -> HIDE_DATES
        }
    }

    /**
     * Used both as the dash between the input fields and, padded with spaces, as the separator in
     * the formatted period text.
     */
    private val dash = "-"

    /** Биндинг разметки периода. */
    private val binding = VacationExtPeriodBinding.inflate(LayoutInflater.from(context), this, true)

    /** Высота элемента, по которой рассчитывается высота контейнера календаря. */
    var calendarHeight: Int? = null
        set(value) {
            field = value
            // The container is resized only when the given height is above this minimum; smaller
            // values are stored but leave the current layout height alone.
            val minHeight = resources.getDimensionPixelSize(R.dimen.min_calendar_height)
            // The calendar gets what is left after the date row and its vertical margins, e.g. 800
            // - (120 + 8 + 8) = 664 px.
            val topContainerHeight = with(binding.topContainer) {
                height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            }
            Timber.d("calendarHeight: $value topContainerHeight $topContainerHeight")
            value?.let { it ->
                if (minHeight < it) {
                    binding.containerMiniCalendar.layoutParams.height = it - topContainerHeight
                    // Assigning the same params object back is what makes the view request a new
                    // layout with the changed height.
                    binding.containerMiniCalendar.layoutParams = binding.containerMiniCalendar.layoutParams
                }
            }
        }

    /**
     * Passed straight to the mini calendar as the fill color of selected cells.
     */
    var colorSelectedCell: Int = 0
        set(value) {
            field = value
            binding.miniCalendar.colorSelectedCell = value
        }
    /**
     * Доступность для чтения и редактирования.
     */
    var mode: Mode = Mode.EDIT
        set(value) {
            field = value
            binding.periodStartDate.isEnabled = value.isEnabled
            binding.periodStartDateStub.isEnabled = value.isEnabled
            binding.periodEndDateStub.isEnabled = value.isEnabled
            binding.description.isEnabled = value.isEnabled
            binding.miniCalendar.isEnabledPicker(value.isEnabled)
            // Uses isEnabledInReadOnly rather than isEnabled, so READ_ONLY keeps the icon
            // clickable while the inputs are locked.
            binding.iconCal.isClickable = value.isEnabledInReadOnly
            // Leaving edit mode while the inputs are shown drops back to the text view but keeps
            // the calendar open.
            if (!value.isEnabled && stateCalendar == StateCalendar.VISIBLE_DATES) stateCalendar = StateCalendar.VISIBLE
        }

    /** Состояние календаря*/
    var stateCalendar = StateCalendar.HIDE
        set(value) {
            // The old state is needed below to copy dates into the inputs only on entering
            // VISIBLE_DATES, not on every reassignment.
            val previousValue = field
            field = value
            renderIcon()
            if (value.isCalendarHide) hideCalendar() else {
                showCalendar()
                // On opening, the calendar scrolls to the start date if there is one.
                period.start?.let { scrollTo(it) }
            }
            renderDates()
            // Loads the current dates into the input fields when the input mode is first entered,
            // so they do not show stale text.
            if (value == StateCalendar.VISIBLE_DATES && previousValue != StateCalendar.VISIBLE_DATES) {
                period.start?.toDate()?.let {
                    binding.periodStartDateStub.updateValue(it.toCalendar())
                }
                period.end?.toDate()?.let {
                    binding.periodEndDateStub.updateValue(it.toCalendar())
                }
            }
            // When the calendar is hidden, an inverted period is put in order; assigning period
            // runs its setter, which updates the inputs, calendar and text again.
            if ((value == StateCalendar.HIDE_DATES || value == StateCalendar.HIDE) && period.isInversion()) {
                period = period.reverse()
            }

            // Fires on every assignment, including reassigning the same state.
            onStateChanged?.invoke(value)
        }

    /** Иконка кнопки календаря в раскрытом состоянии. */
    var iconCollapse: SabyFontIcon = SabyIcon.Icon.arrowTimeUp
        set(value) {
            field = value
            renderIcon()
        }

    /**
     * Maps only to EDIT or DISABLE, so READ_ONLY can be reached only through mode, and it reads as
     * false.
     */
    var isFieldEnabled: Boolean
        get() = mode.isEnabled
        set(value) {
            mode = if (value) Mode.EDIT else Mode.DISABLE
        }

    /**
     * Applied while the icon shows iconCollapse, i.e. when the calendar is open or iconFixed is
     * set.
     */
    var iconCollapseStyle: SbisButtonStyle? = null
        set(value) {
            field = value
            renderIcon()
        }
    /**
     * Applied while the plain calendar icon is shown. Having no setter, a new value takes effect
     * only on the next renderIcon call.
     */
    var iconExpandStyle: SbisButtonStyle? = null
    /** Видимость кнопки календаря. */
    var iconVisible: Boolean = true
        set(value) {
            field = value
            renderIcon()
        }

    /** Показывать иконку всегда в "сжатом" состоянии. Раскрытие изменяется с помощью [stateCalendar] */
    var iconFixed: Boolean = false
        set(value) {
            field = value
            renderIcon()
        }

    /** Слушатель изменения состояния отображения календаря. */
    var onStateChanged: ((StateCalendar) -> Unit)? = null

    /** Слушатель выбранной [Period] в календаре*/
    var onPeriodSelected: OnPeriodSelected? = null

    /**
     * Called on every text change in the description, before desc itself is updated.
     */
    var onDescChanged: OnDescChanged? = null

    /** Период отпуска. */
    var period: Period = Period()
        set(value) {
            val previousValue = field
            field = value

            // The dates the input fields hold now, read so that fields already showing the new
            // date are not rewritten.
            val startDate = binding.periodStartDateStub.getDate(false)?.let { LocalDate(it.time) }
            val endDate =  binding.periodEndDateStub.getDate(false)?.let { LocalDate(it.time) }
            // If a field is focused and the new period shares an end with the old one in swapped
            // position, the inputs are left as typed. Two nulls also compare equal here.
            if ((binding.periodStartDateStub.isInputViewFocused || binding.periodEndDateStub.isInputViewFocused) &&
                (previousValue.start == value.end || previousValue.end == value.start)) {
                // Если инвертированные значения и инпут в фокусе, то не пересоздаем значения дат
            }else {
                value.start?.let {
                    // updateValue runs only when the field differs, so a date that came from the
                    // field's own onValueChanged is not written back into it.
                    if (startDate != it) binding.periodStartDateStub.updateValue(
                        it.toDate().toCalendar()
                    )

                } ?: run { binding.periodStartDateStub.value = ""}
                value.end?.let {
                    if (endDate != it) binding.periodEndDateStub.updateValue(
                        it.toDate().toCalendar()
                    )
                } ?: run { binding.periodEndDateStub.value = ""}
            }

            // The calendar selection and the text line follow every change, whatever source it
            // came from.
            binding.miniCalendar.selectDates(value.start, value.end)
            renderDates()
        }

    /**
     * Описание периода.
     */
    var desc: String? = null
        set(value) {
            field = value
            // While the user is typing, the field is not overwritten, which keeps the cursor and
            // the typed text.
            if (!binding.description.isFocused) binding.description.setText(value)
        }

    /**
     * Shows or hides the whole description block, not only the input.
     */
    var descVisible: Boolean
        get() = binding.containerDesc.visibility == View.VISIBLE
        set(value) {
            binding.containerDesc.visibility = if (value) View.VISIBLE else View.GONE
        }

    val description: EditText
        get() = binding.description

    /** кол-во дней на данный период отпуска. */
    var duration: String?
        get() = binding.durationText.text?.toString()
        set(value) {
            binding.durationText.text = value
        }

    /**
     * Переключать ли календарь в режим ввода дат при нажатии на поле периода.
     */
    var isDatesFieldEnabled = false

    /**
     * binding is already inflated by the property initializer above, so the listeners can be
     * attached here.
     */
    init {
        initBind()
    }

    @MainThread
    private fun hideCalendar() {
        binding.containerMiniCalendar.visibility = View.GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initBind() {
        binding.iconCal.icon = SbisButtonTextIcon(SabyIcon.Icon.calendar)
        binding.iconCal.setOnClickListener {
            // The order of branches matters: the iconFixed cases come first and never open the
            // calendar.
            stateCalendar = when {
                // With iconFixed, a filled period toggles between HIDE and HIDE_DATES; an empty
                // period always goes to HIDE_DATES so dates can be typed.
                !period.isEmpty() && stateCalendar == StateCalendar.HIDE_DATES && iconFixed -> {
                    StateCalendar.HIDE
                }
                (period.isEmpty() || stateCalendar == StateCalendar.HIDE) && iconFixed -> {
                    StateCalendar.HIDE_DATES
                }
                iconFixed -> {
                    StateCalendar.HIDE
                }
                // Without iconFixed, an empty period opens the calendar together with the inputs,
                // and a second click closes both.
                period.isEmpty() && stateCalendar == StateCalendar.HIDE -> {
                    StateCalendar.VISIBLE_DATES
                }
                period.isEmpty() && stateCalendar == StateCalendar.VISIBLE_DATES -> {
                    StateCalendar.HIDE_DATES
                }
                else -> {
                    // Otherwise HIDE opens the calendar, VISIBLE_DATES closes it to plain text,
                    // and the rest flip through the not operator: VISIBLE to HIDE, HIDE_DATES to
                    // VISIBLE_DATES.
                    when {
                        stateCalendar == StateCalendar.HIDE -> StateCalendar.VISIBLE
                        stateCalendar == StateCalendar.VISIBLE_DATES -> StateCalendar.HIDE
                        else -> !stateCalendar
                    }
                }
            }

            // Clearing focus before hiding the keyboard ends any date or description edit in
            // progress.
            binding.root.getActivity().currentFocus?.clearFocus()
            KeyboardUtils.hideKeyboard(binding.description)
            // Closing the calendar through the icon counts as finishing the choice, so the current
            // period is submitted.
            if (stateCalendar.isCalendarHide) {
                onPeriodSelected?.onPeriodSubmitted(period)
            }
        }

        // A range picked in the calendar replaces both dates and is submitted at once.
        binding.miniCalendar.onSelectedDates = { datePair ->
            binding.root.getActivity().currentFocus?.clearFocus()
            period = Period(datePair.first, datePair.second)
            onPeriodSelected?.onPeriodSubmitted(period)
        }

        binding.description.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            // desc is reassigned only when the text switches between empty and non-empty, e.g. ""
            // to "a" but not "a" to "ab"; onDescChanged gets every value.
            override fun afterTextChanged(s: Editable?) {
                val newValue = s?.toString()
                onDescChanged?.onChange(newValue)
                if (newValue != desc &&
                    desc.isNullOrEmpty() != newValue.isNullOrEmpty()
                ) {
                    desc = s?.toString()
                }
            }
        })
        binding.description.isFocusableInTouchMode = true
        // Focusing the description closes the calendar and the date inputs. Going to HIDE also
        // puts an inverted period in order.
        binding.description.setOnFocusChangeListener { v, hasFocus ->
            if (v == binding.description && hasFocus) stateCalendar = StateCalendar.HIDE
        }
        // The extension receives the formatted text parts that renderDates builds for this field.
        binding.periodStartDate.setExtension(VacationPeriodDatesExtension())
        binding.periodStartDate.setOnClickListener {
            // Tapping the date line opens the inputs only when isDatesFieldEnabled is set; focus
            // still moves to the start field either way.
            if (isDatesFieldEnabled) {
                stateCalendar = if (!iconFixed) StateCalendar.VISIBLE_DATES else StateCalendar.HIDE_DATES
            }
            binding.periodStartDateStub.requestFocus()
            binding.periodStartDateStub.setSelection(0, 0)
        }
        // The empty-period placeholder always switches to date input, with the calendar open
        // unless iconFixed is set.
        binding.dateStub.setOnClickListener {
            stateCalendar = if (!iconFixed) StateCalendar.VISIBLE_DATES else StateCalendar.HIDE_DATES
            binding.periodStartDateStub.requestFocus()
            binding.periodStartDateStub.setSelection(0, 0)
        }
        // getDate(false)!! throws while the entry is incomplete, and the catch drops it, so period
        // changes only on a full date.
        binding.periodStartDateStub.onValueChanged = { view, _ ->
            try {
                val startDate: LocalDate? = period.start
                period = period.copy(
                    start = LocalDate.fromCalendarFields((view as DateInputView).getDate(false)!!)
                )
                period.start?.let { scrollTo(it) }
                // Once a start date is first entered, focus jumps to the end field.
                if (startDate == null && period.start != null) {
                    binding.periodEndDateStub.requestFocus()
                    binding.periodEndDateStub.isSelected = false
                }
                onPeriodSelected?.onPeriod(period)
            } catch (e: Exception) {
                // Ошибки разбора введённой даты игнорируются
            }
        }
        // Same parsing as the start field. The calendar still scrolls to the start date, not to
        // the new end.
        binding.periodEndDateStub.onValueChanged = { view, _ ->
            try {
                period = period.copy(
                    end = LocalDate.fromCalendarFields((view as DateInputView).getDate(false)!!)
                )
                period.start?.let { scrollTo(it) }
                onPeriodSelected?.onPeriod(period)
            } catch (e: Exception) {
                // Ошибки разбора введённой даты игнорируются
            }
        }
        // Draws the first layout for the initial HIDE state and empty period.
        renderDates()
    }

    /**
     * HIDE and HIDE_DATES both count as closed.
     */
    private val StateCalendar.isCalendarHide: Boolean
        get() = (this == StateCalendar.HIDE || this == StateCalendar.HIDE_DATES)

    /**
     * Picks which of the date text, the placeholder and the two inputs are visible for the current
     * state and period.
     */
    private fun renderDates() {
        // Called first because it clears datePre, which the branches below then test.
        renderMode()
        when (stateCalendar) {
            StateCalendar.VISIBLE_DATES -> {
                binding.periodStartDate.visibility = View.GONE
                binding.dateStub.visibility = View.GONE
                binding.periodStartDateStub.visibility = View.VISIBLE
                binding.periodEndDateStub.visibility = View.VISIBLE
                binding.dateDash.visibility = View.VISIBLE
                binding.datePre.visibility = if (binding.datePre.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            StateCalendar.HIDE_DATES -> {
                binding.periodStartDate.visibility = View.GONE
                binding.dateStub.visibility = View.GONE
                binding.periodStartDateStub.visibility = View.VISIBLE
                binding.periodEndDateStub.visibility = View.VISIBLE
                binding.dateDash.visibility = View.VISIBLE
                binding.datePre.visibility = if (binding.datePre.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            else -> {
                // HIDE and VISIBLE show read-only text: the placeholder for an empty period, the
                // formatted range otherwise.
                binding.dateDash.visibility = View.GONE
                if (period.isEmpty()) {
                    binding.dateStub.visibility = View.VISIBLE
                    binding.periodStartDate.visibility = View.GONE
                    binding.datePre.visibility = View.GONE
                    binding.dateDash.visibility = View.GONE
                    // INVISIBLE rather than GONE keeps the start input's space in the layout while
                    // the text is shown.
                    binding.periodStartDateStub.visibility = View.INVISIBLE
                    binding.periodEndDateStub.visibility = View.GONE
                } else {
                    binding.datePre.visibility = View.VISIBLE
                    val separator = " $dash "

                    val accentColor = StyleColor.UNACCENTED
                    val textColor = accentColor.getTextColor(context)
                    // asPeriod is called twice, differing only in its boolean flag; each result is
                    // added to the list below only if it is not empty.
                    val dateSequence = (period.start to period.end).asPeriod(accentColor.getTextColor(context), true, separator, textColor)
                    val endDateSequence =  (period.start to period.end).asPeriod(accentColor.getTextColor(context), false, separator, textColor)
                    val list = mutableListOf<Spannable>().apply {
                        if (!dateSequence.isNullOrEmpty()) add(dateSequence)
                        if (!endDateSequence.isNullOrEmpty()) add(endDateSequence)
                    }
                    (binding.periodStartDate.extension as VacationPeriodDatesExtension?)?.run {
                        // The extension gets the list only when it was set as a
                        // VacationPeriodDatesExtension, as initBind does.
                        texts = list
                    }

                    // The field's own text is the first sequence alone, as a plain string.
                    binding.periodStartDate.text = "$dateSequence"
                    binding.dateStub.visibility = View.GONE
                    binding.periodStartDate.visibility = View.VISIBLE
                    binding.periodStartDateStub.visibility = View.INVISIBLE
                    binding.periodEndDateStub.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Отрисовывается иконка.
     */
    private fun renderIcon() {
        binding.iconCal.visibility = if (iconVisible) View.VISIBLE else View.GONE
        // The calendar glyph is shown only while the calendar is closed and iconFixed is off;
        // otherwise iconCollapse and its style are used.
        if (stateCalendar.isCalendarHide && !iconFixed) {
            binding.iconCal.icon = SbisButtonTextIcon(SabyIcon.Icon.calendar)
            iconExpandStyle?.let { binding.iconCal.style = it }
        } else {
            binding.iconCal.icon = SbisButtonTextIcon(iconCollapse)
            iconCollapseStyle?.let { binding.iconCal.style = it }
        }
    }

    /**
     * Resets the dash text and color and clears datePre on every renderDates call.
     */
    private fun renderMode() {
        binding.dateDash.text= dash
        binding.dateDash.setTextColor(TextColor.DEFAULT.getValue(context))
        binding.datePre.text= ""
    }

    @MainThread
    private fun showCalendar() {
        binding.containerMiniCalendar.visibility = View.VISIBLE
    }

    @MainThread
    fun scrollTo(date: LocalDate) {
        binding.miniCalendar.scrollToDate(date)
    }

    /**
     * Flips calendar visibility and keeps the dates-input flag, e.g. HIDE_DATES becomes
     * VISIBLE_DATES.
     */
    operator fun StateCalendar.not() = when (this) {
        StateCalendar.HIDE -> StateCalendar.VISIBLE
        StateCalendar.VISIBLE -> StateCalendar.HIDE
        StateCalendar.VISIBLE_DATES -> StateCalendar.HIDE_DATES
        StateCalendar.HIDE_DATES -> StateCalendar.VISIBLE_DATES
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Running the setter again on each measure recomputes the calendar height from the current
        // size of the date row.
        calendarHeight = calendarHeight
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Установить закругления у контейнера с полями "Описание"
     */
    @MainThread
    fun setDescCornersRounded(isRounded: Boolean) {
        // Rounded mode uses a stroked drawable; otherwise a plain default background color
        // replaces it.
        if (isRounded) {
            binding.containerDesc.setBackgroundResource(R.drawable.rounded_corners_stroke_bg)
        } else {
            binding.containerDesc.setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
        }

        // The same S offset is applied on all four sides in both modes.
        binding.containerDesc.setPadding(
            Offset.S.getDimenPx(context),
            Offset.S.getDimenPx(context),
            Offset.S.getDimenPx(context),
            Offset.S.getDimenPx(context))
    }

    /**
     * Установить горизонтальные отступы поля "Описание"
     */
    @MainThread
    fun setDescOffset(leftMargin: Int, rightMargin: Int) {
        // Only the horizontal margins change; the current top and bottom margins are kept, or 0 if
        // the params carry no margins.
        binding.description.setMargins(
            leftMargin,
            (binding.description.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            rightMargin,
            (binding.description.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )
    }

    /**
     * Установить внутренние отступы контейнера с датами
     */
    @MainThread
    fun setPaddingDatesContainer(start: Int, top: Int, end: Int, bottom: Int) {
        // This padding is not part of the height that calendarHeight subtracts, which counts only
        // the row's height and margins.
        binding.topContainer.setPadding(start, top, end, bottom)
    }
    /**
     * Инициализация параметров отображения календаря.
     * */
    fun setup(lifecycleOwner: LifecycleOwner,
              personUUID: UUID,
              startDate: LocalDate,
              endDate: LocalDate,
              firstDate: LocalDate? = null) {
        // Forwards the range and owner to the mini calendar; firstDate stays null unless given.
        binding.miniCalendar.setup(
            lifecycleOwner,
            personUUID,
            startDate,
            endDate,
            firstDate,
            true
        )
    }

}
