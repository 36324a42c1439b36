/*
 * Renders the lunch meeting mode control: a switch that, when on, shows a row summarizing the
 * chosen weekdays. All state goes through the CalendarLunchModeViewLifeData passed to init. User
 * taps only emit into its switch subject or selector observer, and the view redraws from the two
 * streams, calling onEventChange after each redraw. Subscriptions sit in one CompositeDisposable
 * that is cleared on detach, so init must run again to resume updates.
 */
package ru.gardetra.sbis.calendar.events.lunch.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ArrayRes
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import ru.gardetra.sbis.calendar.events.lunch.data.CalendarDaysOfWeekComparator
import ru.gardetra.sbis.calendar.events.lunch.databinding.CalendarLunchModeViewBinding
import ru.gardetra.sbis.calendar.generated.CalendarDayOfWeek
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Селектор режима встреч на обед: переключатель режима и выбор дней недели
 *
 */
internal class CalendarLunchModeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Inflating with this as the parent attaches the layout's children directly to this
     * LinearLayout.
     */
    private val binding = CalendarLunchModeViewBinding.inflate(LayoutInflater.from(context), this)
    private val disposer = CompositeDisposable()

    private val modeSwitch = binding.calendarLunchModeSwitch
    private val modeContainer = binding.calendarLunchModeContainer
    private val daysOfWeekContainer = binding.calendarLunchModeDaysOfWeekContainer
    private val daysOfWeek = binding.calendarLunchModeDaysOfWeek

    /**
     * Вью, к которой привязывается диалог выбора дней недели
     */
    val dialogAnchorView: View
        get() = daysOfWeekContainer

    init {
        binding.calendarLunchDaysOfWeekArrowRight.setSabyIcon(SabyIcon.Icon.next)
        orientation = VERTICAL
    }

    /**
     * Turns indexes into the name array into one string, merging consecutive indexes into ranges.
     * For example, indexes 4, 0, 1, 2 are sorted and give the names at 0 and 2 joined by a dash,
     * then a comma and the name at 4. The result is lowercased with the root locale, and an empty
     * list gives an empty string.
     */
    private fun getDaysOfWeekString(selectedDays: List<Int>, @ArrayRes daysOfWeekStringArray: Int): String {
        val days = resources.getStringArray(daysOfWeekStringArray)
        val range = selectedDays.sorted()
        val subranges = range.fold(mutableListOf<MutableList<Int>>()) { acc, i ->
            if (acc.isEmpty() || i != acc.last().last() + 1) {
                mutableListOf<Int>().apply { add(i) }.let { acc.add(it) }
            } else {
                acc.last().add(i)
            }
            acc
        }

        return subranges.joinToString(separator = ", ") {
            if (it.size == 1) {
                days[it[0]]
            } else {
                days[it.first()] + " - " + days[it.last()]
            }
        }.lowercase(Locale.ROOT)
    }

    @SuppressLint("SetTextI18n")
    fun init(lifeData: CalendarLunchModeViewLifeData){
        // The switch and a tap on its container only emit into switchIsChecked; the visible state
        // changes in the subscription below.
        modeSwitch.setOnValueChangedListener { lifeData.switchIsChecked.onNext(it) }
        modeContainer.setOnClickListener { lifeData.switchIsChecked.onNext(!modeSwitch.value) }

        // switchIsChecked starts as false and replays its latest value, so this runs at once on
        // subscribe, hiding the weekday row and calling onEventChange.
        disposer += lifeData.switchIsChecked.subscribe {
            modeSwitch.value = it
            daysOfWeekContainer.visibility = if (it) View.VISIBLE else View.GONE
            lifeData.onEventChange()
        }

        disposer += lifeData.selectedDaysOfWeek.subscribe { list ->
            if (!list.isNullOrEmpty() && list.size != CalendarDayOfWeek.entries.size) {
                val days = CalendarDayOfWeek.entries.sortedWith(CalendarDaysOfWeekComparator())
                val selectedDays = list.map { it.dayOfWeek }.sortedWith(CalendarDaysOfWeekComparator())

                selectedDays.first().let { first ->
                    val repeatingPattern: Int  = when (first) {
                        CalendarDayOfWeek.SUNDAY -> 2
                        CalendarDayOfWeek.WEDNESDAY, CalendarDayOfWeek.FRIDAY, CalendarDayOfWeek.SATURDAY -> 1
                        CalendarDayOfWeek.MONDAY, CalendarDayOfWeek.TUESDAY, CalendarDayOfWeek.THURSDAY -> 0
                    }

                    // Positions are taken in the comparator-ordered list of all days, so both name
                    // arrays must list the days in that same order.
                    val sortedIndexes = selectedDays.map { days.indexOf(it) }

                    daysOfWeek.isSingleLine = false
                    // Two variants are passed, one built from the full day names and one from the
                    // short labels, both after the same prefix.
                    daysOfWeek.setTexts(
                        resources.getStringArray(R.array.calendar_design_event_card_lunch_every_work_days_of_week)[repeatingPattern] +
                                getDaysOfWeekString(sortedIndexes, R.array.calendar_design_event_card_lunch_every_work_days_of_week_names),
                        resources.getStringArray(R.array.calendar_design_event_card_lunch_every_work_days_of_week)[repeatingPattern] +
                                getDaysOfWeekString(sortedIndexes, ru.gardetra.sbis.calendar.events.lunch.R.array.lunch_day_of_week_labels),
                    )
                }
            } else {
                daysOfWeek.setTexts(
                    context.getString(R.string.calendar_design_event_card_every_week)
                )
            }
            lifeData.onEventChange()
        }

        daysOfWeekContainer.setOnClickListener {
            lifeData.showDaysOfWeekSelector.onNext(Unit)
        }
    }

    /**
     * Disposing here stops redraws and onEventChange calls; the click listeners set in init stay
     * in place.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposer.clear()
    }

    /**
     * Propagates to the inner tap targets and the switch, so setClickable(false) makes the whole
     * control read-only.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        daysOfWeekContainer.isClickable = clickable
        modeContainer.isClickable = clickable
        modeSwitch.isEnabled = clickable
    }
}
