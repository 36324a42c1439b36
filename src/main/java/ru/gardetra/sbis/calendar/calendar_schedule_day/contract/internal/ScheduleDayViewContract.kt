package ru.gardetra.sbis.calendar.calendar_schedule_day.contract.internal

import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.calendar_schedule.contract.BaseScheduleContractView
import ru.gardetra.sbis.calendar.calendar_schedule_day.data.DaySchedule
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.schedule_department_common.contract.ScheduleDepartmentContract
import ru.gardetra.sbis.calendar.ui.ScrollPosition
import ru.gardetra.sbis.mvp.search.SearchablePresenter
import ru.gardetra.sbis.mvp.search.SearchableView
import ru.gardetra.sbis.viper.arch.view.IsTabletView

/**
 * Интерфейс для экрана Расписание на день
 */
interface ScheduleDayViewContract {
    /** Представляет функции по работе с View. От View отделяет бизнес-логика. */
    interface Presenter : SearchablePresenter<View>,
        ScheduleDepartmentContract.Presenter {
        /** Показывает расписание пользователя кликнутой строки. */
        fun onEmployeeClicked(personUuid: UUID, isUserCurrent: Boolean)

        /**
         * Обновляет данные на новую дату.
         * Вызывается при переключении режима с месяца на день или при изменении дня в день при свайпе.
         *
         * @param day день, на который осуществлен переход
         */
        fun scrollToDay(day: LocalDate, number: Int)

        /** Переходит в месячный режим при переключении режима на месяц. */
        fun onHeaderClick(scrollPosition: ScrollPosition)

        /** Устанавливает дату и тип вью. Вызывается при первом показе. */
        fun setDateAndViewType()

        /** Размер страницы. */
        val pageSize: Int

        /** Вызывается при клике на кнопку фильтра */
        fun onFilterButtonClick()

        /**
         * Handles a tap on a day in the legend that View.setLegendViewData fills. This is a
         * separate entry point from scrollToDay, which covers mode switches and swipes. Position
         * comes from the legend view together with the tapped date.
         */
        fun onDayInLegendViewClick(date: LocalDate, position: Int)

        /**
         * Реакция на клик по шифту сотрудника.
         */
        fun onEmployeeShiftClicked(schedule: DaySchedule)

        /**
         * Обработка клика на стаб в случае загрузки или отсутствия интернета
         */
        fun onReloadStubClick()
    }

    /** View для экрана расписания дня. Взаимодействует с пользователем. */
    interface View : SearchableView<DaySchedule>, IsTabletView, ScheduleDepartmentContract.View, BaseScheduleContractView {

        /**
         * Устанавливает данные шкалы отрисовки рабочего времени дня.
         *
         * @param minDateInMillis минимальная временная граница смены
         * @param maxDateInMillis максимальная временная граница смены
         */
        fun updateShiftsBounds(minDateInMillis: Long, maxDateInMillis: Long)

        /**
         * Заполняет вью легенды днями.
         *
         * @param days список дней с информацией по типам дней
         */
        fun setLegendViewData(days: Collection<Day>)

        /**
         * Показать скроллируемый список своих рабочих смен.
         *
         * @param currentUserShift рабочая смена текущего сотрудника
         */
        fun showCurrentUserShift(currentUserShift: DaySchedule?)

        /** Очищает данные. Вызывается при обновлении данных с фильтрами. */
        fun clearData()

        /** Показывает прогрессбар полной загрузки. */
        fun setProgressViewVisibility(visible: Boolean)

        /** Показывает сообщение об ошибке. */
        fun showConnectionError()
    }
}
