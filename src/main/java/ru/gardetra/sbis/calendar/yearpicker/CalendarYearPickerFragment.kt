/*
 * Hosts a yearly calendar picker whose view object is built by the dependency component and then
 * driven by this fragment's lifecycle and public methods. newInstance writes the arguments, and
 * onCreate reads them back to configure the component. The view factory lambda passed to the
 * component stores the created view implementation in calendarYearPickerViewImpl. Every public
 * method forwards to that view and does nothing while it is null. Between onResume and onPause,
 * dates selected in the view flow through its selectedDatesSubject into onSelectedDates.
 */
package ru.gardetra.sbis.calendar.yearpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.disposables.Disposable
import java.util.HashMap
import java.util.UUID
import kotlin.Pair
import org.joda.time.LocalDate
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.date.data.EventType
import ru.gardetra.sbis.calendar.date.view.year.Marker
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.generated.EventType as GeneratedEventType
import ru.gardetra.sbis.calendar.yearpicker.databinding.CalendarYearPickerFragmentBinding
import ru.gardetra.sbis.calendar.yearpicker.di.CalendarYearPickerComponent
import ru.gardetra.sbis.calendar.yearpicker.di.DaggerCalendarYearPickerComponent
import ru.gardetra.sbis.calendar.yearpicker.ui.CalendarYearPickerViewImpl
import timber.log.Timber

class CalendarYearPickerFragment : BaseFragment() {

    /**
     * Выбор дат в календаре.
     * В параметрах лежат две даты - начальная и конечная.
     */
    var onSelectedDates: (Pair<LocalDate?, LocalDate?>) -> Unit = {}

    /**
     * Assigned only inside the view factory lambda given to the component. Until that factory
     * runs, it stays null and every forwarding call below is a silent no-op.
     */
    private var calendarYearPickerViewImpl: CalendarYearPickerViewImpl? = null

    /**
     * Created in onResume and disposed in onPause, so onSelectedDates only receives selections
     * while the fragment is resumed.
     */
    private var viewDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws when no bundle was set, so the fragment must be built through
        // newInstance or given arguments by hand. A missing position date falls back to today, and
        // a missing person UUID falls back to a random one. newInstance always writes both Boolean
        // flags, which the non-null casts here rely on.
        val component: CalendarYearPickerComponent = DaggerCalendarYearPickerComponent
            .factory()
            .create(
                this,
                { view: View ->
                    CalendarYearPickerViewImpl(CalendarYearPickerFragmentBinding.bind(view)).also {
                        // Keeps the view built over the inflated layout so that lifecycle
                        // callbacks and public methods can reach it.
                        calendarYearPickerViewImpl = it
                    }
                },
                CalendarCommonComponent.getInstance(requireContext()),
                this,
                requireArguments().getSerializable(KEY_POS_DATE) as LocalDate? ?: LocalDate.now(),
                requireArguments().getSerializable(KEY_PERSON_UUID) as UUID? ?: UUID.randomUUID(),
                arguments?.getSerializable(KEY_START_DATE) as LocalDate?,
                arguments?.getSerializable(KEY_END_DATE) as LocalDate?,
                arguments?.getSerializable(KEY_USE_HOLIDAY) as Boolean,
                arguments?.getSerializable(KEY_ADD_UNWANTED) as Boolean,
            )

        component.injector().inject(this)
        component.inject(this)
    }

    /**
     * Only inflates and returns the root view. Creating the view implementation is left to the
     * factory supplied to the component.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        CalendarYearPickerFragmentBinding
            .inflate(inflater, container, false)
            .root

    override fun onDestroy() {
        super.onDestroy()
        // Only clears the reference, because the subscription was already disposed in onPause.
        viewDisposable = null
    }

    override fun onPause() {
        super.onPause()
        // Stops forwarding selections before the view itself is paused.
        viewDisposable?.dispose()
        calendarYearPickerViewImpl?.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The marker is re-read from the arguments on every resume. A marker set earlier through
        // setMarker is therefore replaced, and becomes null when newInstance got no marker.
        setMarker(arguments?.getParcelable(KEY_MARKER))
        // An error is logged as a warning and ends the subscription, so no further selections
        // arrive until the next resume subscribes again.
        viewDisposable = calendarYearPickerViewImpl?.selectedDatesSubject?.subscribe({ onSelectedDates(it) }, { Timber.w(it) })
        calendarYearPickerViewImpl?.onResume()
    }

    /**
     * Обновляет данные для дней.
     *
     * @param data Данные с информацией о днях и типах событий, которые на них происходят.
     */
    fun additionalDaysData(data: Map<LocalDate, GeneratedEventType>) {
        // Builds a HashMap with the same dates as keys, converting each value through
        // mapEventTypeToDayType. For example, a date mapped to DAY_OFF stays DAY_OFF, while a date
        // with a generated type that is not listed becomes WORKDAY.
        calendarYearPickerViewImpl?.additionalDaysData(
            data.mapValuesTo(HashMap()) { entry -> mapEventTypeToDayType(entry.value) }
        )
    }

    // Неизвестные типы событий считаются рабочими днями
    private fun mapEventTypeToDayType(event: GeneratedEventType): EventType =
        when (event) {
            // Each listed generated type maps to the local constant of the same name, and the else
            // branch turns every other type into WORKDAY.
            GeneratedEventType.WORKDAY -> EventType.WORKDAY
            GeneratedEventType.DAY_OFF -> EventType.DAY_OFF
            GeneratedEventType.PLAN_VACATION -> EventType.PLAN_VACATION
            GeneratedEventType.PLAN_VACATION_ON_AGREEMENT -> EventType.PLAN_VACATION_ON_AGREEMENT
            GeneratedEventType.PLAN_VACATION_ON_DELETION -> EventType.PLAN_VACATION_ON_DELETION
            GeneratedEventType.FACT_VACATION -> EventType.FACT_VACATION
            GeneratedEventType.FACT_VACATION_WITHOUT_PAY -> EventType.FACT_VACATION_WITHOUT_PAY
            GeneratedEventType.FACT_VACATION_MOBILIZATION -> EventType.FACT_VACATION_MOBILIZATION
            else -> EventType.WORKDAY
        }

    fun isEnabledPicker(isEnabled: Boolean) {
        calendarYearPickerViewImpl?.isEnabledPicker(isEnabled)
    }

    /**
     * Прокручивает календарь к указанной дате.
     *
     * @param date Дата, к которой нужно прокрутить.
     */
    fun scrollToDate(date: LocalDate) {
        calendarYearPickerViewImpl?.scrollToDate(date)
    }

    /**
     * Выделяет указанные даты.
     *
     * @param startDate Начальная дата.
     * @param endDate Конечная дата.
     */
    fun selectDates(startDate: LocalDate?, endDate: LocalDate?) {
        // Either date may be null, and the value is passed to the view unchanged.
        calendarYearPickerViewImpl?.selectDates(startDate, endDate)
    }

    /**
     * Устанавливает маркер.
     *
     * @param marker маркер для отображения.
     */
    fun setMarker(marker: Marker?) {
        calendarYearPickerViewImpl?.setMarker(marker)
    }

    companion object {
        const val KEY_START_DATE = "key_start_date"
        const val KEY_END_DATE = "key_end_date"
        const val KEY_USE_HOLIDAY = "key_use_holiday"
        const val KEY_ADD_UNWANTED = "key_add_unwanted"
        const val KEY_MARKER = "key_marker"
        const val KEY_PERSON_UUID = "key_person_uuid"
        const val KEY_POS_DATE = "key_pos_date"

        /**
         * Создает инстанс [CalendarYearPickerFragment] с установленными параметрами.
         * @param personUUID уникальный идентификатор сотрудника.
         * @param positionDate дата позиции.
         * @param startDate первая дата для выбора.
         * @param endDate последняя дата для выбора.
         */
        fun newInstance(
            personUUID: UUID,
            positionDate: LocalDate,
            startDate: LocalDate? = null,
            endDate: LocalDate? = null,
            marker: Marker? = null,
            isUseHolidayVacation: Boolean = false,
            isAddUnwanted: Boolean = false,
        ): CalendarYearPickerFragment {
            return CalendarYearPickerFragment().apply {
                val args = Bundle().apply {
                    // The marker is stored only when non-null, so onResume reads null for it when
                    // none was given. The dates below are always put, even when null, so onCreate
                    // gets null back for them.
                    marker?.let { putParcelable(KEY_MARKER, marker) }
                    putSerializable(KEY_PERSON_UUID, personUUID)
                    putSerializable(KEY_POS_DATE, positionDate)
                    putSerializable(KEY_START_DATE, startDate)
                    putSerializable(KEY_END_DATE, endDate)
                    // Both flags are always written, which keeps the non-null Boolean casts in
                    // onCreate from failing for fragments created here.
                    putSerializable(KEY_USE_HOLIDAY, isUseHolidayVacation)
                    putSerializable(KEY_ADD_UNWANTED, isAddUnwanted)
                }

                arguments = args
            }
        }
    }
}
