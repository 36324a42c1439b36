/*
 * Provides date-picker settings that fill the selected day with the event's color.
 * datePickerBaseProperties combines the latest values of eventColor and selectorModeSubject, each
 * with repeats removed. For every new pair it builds the defaults and copies them with that mode
 * and a fill drawable in that color. eventColor starts empty, so nothing is emitted until a color
 * is pushed. getDatePickerBaseProperties on its own always uses the VACATION background color and
 * the constructor's mode.
 */
package ru.gardetra.sbis.calendar.eventcards.base.view_model

import android.content.Context
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.calendar.date.view.DatePickerBaseProperties
import ru.gardetra.sbis.calendar.date.view.FillSelectedDayDrawable
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Дефолтная реализация интерфейса [CalendarEventPickerColorDelegate]
 *
 * @param context Ссылка на sbis-контекст
 * @param selectorMode Режим выделения даты в датпикере - само выделение или круг вокруг даты
 */
class CalendarEventPickerColorDelegateImpl(
    context: SbisThemedContext,
    private val selectorMode: Int
) : CalendarEventPickerColorDelegate {

    override val eventColor: BehaviorSubject<SbisColor> = BehaviorSubject.create()
    /**
     * Seeded with the constructor's mode, so only eventColor gates the first emission.
     */
    override val selectorModeSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(selectorMode)

    override val datePickerBaseProperties: Observable<DatePickerBaseProperties> =
        Observable.combineLatest(
            eventColor.distinctUntilChanged(),
            selectorModeSubject.distinctUntilChanged()
        ) { color: SbisColor, selectorMode: Int ->
            val baseProperties = getDatePickerBaseProperties(context)
            // The arguments are positional and follow the constructor order used in
            // getDatePickerBaseProperties: mode first, then the drawable.
            baseProperties.copy(
                selectorMode,
                FillSelectedDayDrawable(context, color)
            )
        }

    /**
     * @see CalendarEventPickerColorDelegate.getDatePickerBaseProperties
     */
    override fun getDatePickerBaseProperties(context: Context): DatePickerBaseProperties {
        // The color is read from the context on each call, so it follows the theme of the passed
        // context.
        val eventColor = SbisColor.Int(EventTypeColor.VACATION.getBackgroundColor(context))
        return DatePickerBaseProperties(
            selectorMode,
            FillSelectedDayDrawable(context, eventColor)
        )
    }
}
