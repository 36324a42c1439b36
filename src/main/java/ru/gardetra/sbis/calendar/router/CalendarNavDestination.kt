package ru.gardetra.sbis.calendar.router

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.CalendarPlugin
import ru.gardetra.sbis.calendar.R
import ru.gardetra.sbis.calendar.calendar_activity_list.presentation.fragment.createActivityListScreenBundle
import ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.fragment.createMonthScreenBundle
import ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.fragment.createYearScreenBundle
import ru.gardetra.sbis.calendar.calendar_events_week.presentation.fragment.createWeekScreenBundle
import ru.gardetra.sbis.calendar.calendar_map.presentation.view.createMapScreenBundle
import ru.gardetra.sbis.calendar.data.CustomisedFragmentType
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.calendar.screens.calendar_map.createMapScreenBundle as createMapMviScreenBundle
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg

/**
 * Сущность описывающая целевой экран и объект раута, реализация которого отвечает за осуществление перехода к нему.
 *
 * Если навигация к данному экрану может быть осуществлена единственной скоординированной navigation component -ой,
 * следует использовать [CalendarNavDestinationGraphScreen].
 */
sealed interface CalendarNavDestination {

    /**
     * Раут к мероприятию
     *
     * @param id идентификатор мероприятия
     * @param caption заголовок мероприятия
     * @param inspCaption ФИО инспектора ревизии
     * @param iconName имя иконки мероприятия
     * @param iconColor цвет иконки мероприятия
     * @param orgsCaption описание организации
     * @param date дата мероприятия
     * @param eventStateId состояние мероприятия
     *
     */
    data class ReportingEvent(
        val id: UUID,
        val caption: String?,
        val inspCaption: String?,
        val iconName: String?,
        val iconColor: String?,
        val orgsCaption: String?,
        val date: Date,
        val eventStateId: UUID?
    ) : CalendarNavDestination

    /**
     * Сущность описывающая роутинг к событию/активности за день
     *
     * @param openEventCardArg параметры открываемого события
     */
    data class DayEventActivity(
        val openEventCardArg: CalendarDayEventCardArg.OpenEvent
    ) : CalendarNavDestination

    /**
     * Раут к экрану с видеонаблюдением
     *
     * @param cctvInfo информация о камерах
     */
    data class VideoMonitoring(val cctvInfo: List<CameraParams>) : CalendarNavDestination

    /**
     * Раут к экрану профиля
     *
     * @param profileUUID UUID персоны, которой принадлежит профиль
     * @param calendarMode Хранит информацию, определяющую, какие данные отобразить в журнале
     * @param preventScreenCycling Отключить переключение между экранами
     * @param date Дата
     */
    data class ProfileScreen(
        val profileUUID: UUID,
        val calendarMode: CalendarMode?,
        val preventScreenCycling: Boolean,
        val date: GregorianCalendar? = null
    ) : CalendarNavDestination

    /**
     * Раут к мероприятию по учёту рабочего времени.
     *
     * @param uuid UUID мероприятия
     * @param eventStateId состояние мероприятия
     */
    data class ComplectCard(
        val uuid: UUID,
        val eventStateId: UUID?,
    ) : CalendarNavDestination

    /**
     * Раут к отчету по статистике
     *
     * @param profileUuid UUID пользователя
     * @param date Дата, на которую необходимо открыть отчет
     * @param viewType Текущий элемент выборки
     * @param activity флаг активности
     */
    data class Statistics(
        val profileUuid: UUID?,
        val date: LocalDate,
        val viewType: ViewType,
        val activity: Boolean
    ) : CalendarNavDestination

    /**
     * Сущность цели роутинга к единственному элементу отчетности.
     *
     * @param caption Название события отчетности.
     * @param docType Код типа документа.
     * @param docSubType Код подтипа документа.
     * @param periodYear Год.
     * @param periodCode Код периода.
     * @param eventDate Дата события.
     */
    data class ReportingGroup(
        val caption: String?,
        val docType: String?,
        val docSubType: String?,
        val periodYear: Short,
        val periodCode: Short,
        val eventDate: Date,
    ) : CalendarNavDestination

    /**
     * Открытие календаря.
     *
     * @param fragmentManager [FragmentManager] из существующей activity или fragment
     * @param profileUuid идентификатор профиля
     */
    data class CalendarSettings(
        val fragmentManager: FragmentManager,
        val profileUuid: UUID?
    ) : CalendarNavDestination

    /**
     * Сущность цели роутинга к графику работы [LocalDate] для экрана рабочего графика на день.
     * @property date Дата, на которую открывается экран рабочего графика.
     */
    data class ScheduleDay(val date: LocalDate) : CalendarNavDestination, CalendarNavDestinationGraphScreen {

        /**
         * All three schedule destinations, day, month and year, share this id, so the id alone
         * does not tell them apart.
         */
        companion object {
            val DESTINATION_ID = R.id.calendarWorkScheduleHostFragment
        }

        override val destinationId: Int = DESTINATION_ID

        /**
         * No arguments are built here; date does not reach the screen through this bundle.
         */
        override fun createScreenBundle(): Bundle? = null
    }

    /**
     * Сущность цели роутинга к графику работы для экрана графика работы на месяц.
     * @param date Дата, на которую открывается экран рабочего графика.
     */
    data class ScheduleMonth(val date: LocalDate) : CalendarNavDestination, CalendarNavDestinationGraphScreen {

        /**
         * Same id as ScheduleDay and ScheduleYear.
         */
        companion object {
            val DESTINATION_ID = R.id.calendarWorkScheduleHostFragment
        }

        override val destinationId: Int = DESTINATION_ID

        /**
         * No bundle; date is not passed through it.
         */
        override fun createScreenBundle(): Bundle? = null
    }

    /**
     * Сущность цели роутинга к графику работы для экрана графика работы на год.
     * @property date Дата, на которую открывается экран рабочего графика.
     */
    data class ScheduleYear(val date: LocalDate) : CalendarNavDestination, CalendarNavDestinationGraphScreen {

        /**
         * Same id as ScheduleDay and ScheduleMonth.
         */
        companion object {
            val DESTINATION_ID = R.id.calendarWorkScheduleHostFragment
        }

        override val destinationId: Int = DESTINATION_ID

        /**
         * No bundle; date is not passed through it.
         */
        override fun createScreenBundle(): Bundle? = null
    }

    /**
     * Сущность цели роутинга к экрану карты на день.
     * @property date - дата, на которую открывается карта.
     * @property profileUuid - идентификатор профиля.
     */
    data class ActivityDay(val date: LocalDate, val profileUuid: UUID?) : CalendarNavDestination,
        CalendarNavDestinationGraphScreen {

        /**
         * Holds only the new map screen id. An instance routed to the old screen reports
         * R.id.calendarMapOld through destinationId instead, so compare against destinationId
         * rather than this constant.
         */
        companion object {
            val DESTINATION_ID = R.id.calendarMapNew
        }

        /**
         * Evaluated once, when the object is created. createScreenBundle reads
         * CalendarPlugin.isNewMapScreen again on every call, so the id and the bundle follow the
         * flag as it stands at those two moments.
         */
        override val destinationId: Int = when {
            CalendarPlugin.isNewMapScreen() -> DESTINATION_ID
            else -> R.id.calendarMapOld
        }

        /**
         * Only profileUuid goes into the bundle on either branch; date is not passed here.
         */
        override fun createScreenBundle(): Bundle {
            return when {
                CalendarPlugin.isNewMapScreen() -> createMapMviScreenBundle(
                    profileUuid = profileUuid
                )
                else -> createMapScreenBundle(
                    profileUuid = profileUuid
                )
            }
        }
    }

    /**
     * Сущность цели роутинга к экрану списка активностей на день.
     * @property date - дата, за которую открывается список.
     * @property profileUuid - идентификатор профиля.
     */
    data class ActivityList(val profileUuid: UUID?, val date: LocalDate) : CalendarNavDestination, CalendarNavDestinationGraphScreen {

        /**
         * Kept in a companion so the id can be read without an instance.
         */
        companion object {
            val DESTINATION_ID = R.id.calendarActivityList
        }

        override val destinationId: Int = DESTINATION_ID

        override fun createScreenBundle(): Bundle = createActivityListScreenBundle(
            currentEmployee = profileUuid,
            dateTime = (Calendar.getInstance() as GregorianCalendar).also {
                it.time = date.toDate()
            }
        )
    }

    /**
     * Сущность цели роутинга к экрану личной статистики.
     * @property personUuid - UUID персоны, статистика которой открывается.
     * @property date - дата, за которую открывается экран.
     */
    data class UserActivity(val personUuid: UUID, val date: LocalDate) : CalendarNavDestination

    /**
     * Сущность цели роутинга к экрану событий на месяц.
     * @property profileUuid - UUID персоны, которой принадлежит профиль.
     * @property month - дата, представляющая месяц события.
     */
    data class CalendarMonth(val month: LocalDate, val profileUuid: UUID?) : CalendarNavDestination,
        CalendarNavDestinationGraphScreen {

        /**
         * Kept in a companion so the id can be read without an instance.
         */
        companion object {
            val DESTINATION_ID = R.id.calendarEventsMonthFragment
        }

        override val destinationId: Int = DESTINATION_ID

        override fun createScreenBundle(): Bundle {
            // LocalDate.toDate() gives midnight of that day in the default time zone, so reading
            // YEAR and MONTH back in the same zone returns the same calendar month.
            val calendar = Calendar.getInstance().apply {
                time = month.toDate()
            }
            // Calendar.MONTH is zero-based, unlike Joda's monthOfYear. For 2024-03-15 this passes
            // year 2024 and month 2.
            return createMonthScreenBundle(
                year = calendar.get(Calendar.YEAR),
                month = calendar.get(Calendar.MONTH),
                profileUuid = profileUuid,
                key = CustomisedFragmentType.EVENTS
            )
        }
    }

    /**
     * Сущность цели роутинга к экрану событий на неделю.
     * @property profileUuid - UUID персоны, которой принадлежит профиль.
     * @property date - дата, представляющая неделю события.
     */
    data class CalendarWeek(val date: LocalDate, val profileUuid: UUID?) : CalendarNavDestination,
        CalendarNavDestinationGraphScreen {

        companion object {
            val DESTINATION_ID = R.id.calendarEventsWeekFragment
        }

        override val destinationId: Int = DESTINATION_ID

        /**
         * Only profileUuid goes into the bundle; the week date is not passed here.
         */
        override fun createScreenBundle(): Bundle {
            return createWeekScreenBundle(profileUuid = profileUuid)
        }
    }

    /**
     * Сущность цели роутинга к экрану событий на год.
     * @property profileUuid - UUID персоны, которой принадлежит профиль.
     * @property year - дата, представляющая год события.
     */
    data class CalendarYear(val year: LocalDate, val profileUuid: UUID?) : CalendarNavDestination,
        CalendarNavDestinationGraphScreen {
        companion object {
            val DESTINATION_ID = R.id.calendarEventsYearFragment
        }

        override val destinationId: Int = DESTINATION_ID

        /**
         * year.year is the Joda calendar year, e.g. 2024 for 2024-06-01. Month and day are
         * dropped.
         */
        override fun createScreenBundle(): Bundle {
            return createYearScreenBundle(
                year = year.year,
                profileUuid = profileUuid,
                key = CustomisedFragmentType.EVENTS
            )
        }
    }

    /**
     * Сущность цели роутинга к экрану активности на месяц.
     * @property profileUuid - UUID персоны, которой принадлежит профиль.
     * @property month - дата, представляющая месяц события.
     */
    data class ActivityMonth(val month: LocalDate, val profileUuid: UUID?) : CalendarNavDestination,
        CalendarNavDestinationGraphScreen {

        companion object {
            val DESTINATION_ID = R.id.calendarActivityMonth
        }

        override val destinationId: Int = DESTINATION_ID

        override fun createScreenBundle(): Bundle {
            // Same conversion as in CalendarMonth: 2024-03-15 becomes year 2024 and zero-based
            // month 2.
            val calendar = Calendar.getInstance().apply {
                time = month.toDate()
            }
            return createMonthScreenBundle(
                year = calendar.get(Calendar.YEAR),
                month = calendar.get(Calendar.MONTH),
                profileUuid = profileUuid,
                key = if (profileUuid == null) {
                    CustomisedFragmentType.ACTIVITY
                } else {
                    CustomisedFragmentType.OTHER_ACTIVITY
                }
            )
        }
    }

    /**
     * Сущность цели роутинга к экрану "Табель УРВ".
     */
    data object TimeRecordsDocuments : CalendarNavDestination, CalendarNavDestinationGraphScreen {

        /**
         * On a data object this is a plain member, not a companion constant; it is reached as
         * TimeRecordsDocuments.DESTINATION_ID.
         */
        val DESTINATION_ID = R.id.calendarTimeRecordsDocuments

        override val destinationId: Int = DESTINATION_ID

        /**
         * This destination carries no parameters, so there is nothing to put in a bundle.
         */
        override fun createScreenBundle(): Bundle? = null
    }
}
