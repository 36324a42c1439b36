package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.data

import androidx.annotation.StringRes
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListChangesType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListDivisionType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListHiredType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListViewType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListViolationType
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue

/**
 * Класс, хранящий данные для [android.widget.Adapter]-а, отображающего список возможных значений, представляющих
 * собой фильтрацию графика отпусков
 */
sealed class ScheduleVacationListFilterItemData {

    /**
     * String resource id shown as the item's title. Each subclass reads it from the value it wraps
     * on every access, so nothing is stored here.
     */
    @get:StringRes
    abstract val adapterTitle: Int

    /** Нужно ли добавить отступ [adapterTitle] слева */
    open val makeAdditionalPadding: Boolean = false

    /** Выбран ли текущий класс */
    var checkedType: SbisCheckboxValue = SbisCheckboxValue.UNCHECKED

    /**
     * Класс, хранящий данные для [android.widget.Adapter]-а, отображающего список возможных значений фильтрации
     * по видам графика отпусков
     */
    sealed class ViewType(val viewType: ScheduleVacationListViewType) : ScheduleVacationListFilterItemData() {
        /**
         * Every item below is a data object, so there is one instance per value for the whole
         * process. Setting checkedType on it changes it for every list holding that object, and
         * equals/hashCode ignore checkedType.
         */
        override val adapterTitle: Int
            get() = viewType.viewTypeName

        /** Список */
        data object List : ViewType(
            ScheduleVacationListViewType.LIST
        )

        /** Сетка */
        data object Grid : ViewType(
            ScheduleVacationListViewType.GRID
        )
    }

    /**
     * Класс, хранящий данные для [android.widget.Adapter]-а, отображающего список возможных значений фильтрации
     * по типам графика отпусков
     */
    sealed class ViolationType(
        val violationType: ScheduleVacationListViolationType
    ) : ScheduleVacationListFilterItemData() {
        
        /**
         * Each object below wraps a distinct violation type, and the title follows that value.
         */
        override val adapterTitle: Int
            get() = violationType.violationTypeName

        /** Все */
        data object All : ViolationType(
            ScheduleVacationListViolationType.ALL
        )

        /** С нарушениями */
        data object WithViolations : ViolationType(
            ScheduleVacationListViolationType.WITH_VIOLATIONS
        )

        /** С нежелательными отпусками */
        data object WithUnwantedPeriods : ViolationType(
            ScheduleVacationListViolationType.WITH_UNWANTED_PERIODS
        ) {
            /**
             * Drawn with left padding, unlike All and WithViolations, which keep the default
             * false.
             */
            override val makeAdditionalPadding: Boolean = true
        }

        /** Не распределены все дни отпусков */
        data object NotAllDaysAllocated : ViolationType(
            ScheduleVacationListViolationType.NOT_ALL_DAYS_ALLOCATED
        ) {
            /**
             * Left padding, the same as WithUnwantedPeriods.
             */
            override val makeAdditionalPadding: Boolean = true
        }

        /** Не выполнен 14-дневный период */
        data object No14DaysPeriod : ViolationType(
            ScheduleVacationListViolationType.NO_14_DAY_PERIOD
        ) {
            /**
             * Left padding, the same as WithUnwantedPeriods.
             */
            override val makeAdditionalPadding: Boolean = true
        }

    }

    /**
     * Класс, хранящий данные для [android.widget.Adapter]-а, отображающего список возможных значений фильтрации
     * по типу изменений
     */
    sealed class ChangesType(
        val changesType: ScheduleVacationListChangesType
    ) : ScheduleVacationListFilterItemData() {

        override val adapterTitle: Int
            get() = changesType.hiredTypeName

        /** Все */
        data object All : ChangesType(
            ScheduleVacationListChangesType.ALL
        )

        /** С изменениями */
        data object CHANGES : ChangesType(
            ScheduleVacationListChangesType.WITH_CHANGES
        )
    }

    /**
     * Класс, хранящий данные для [android.widget.Adapter]-а, отображающего список возможных значений фильтрации
     * по принадлежности к подразделению
     */
    sealed class DivisionType(
        val divisionType: ScheduleVacationListDivisionType
    ) : ScheduleVacationListFilterItemData() {

        /**
         * Three mutually distinct options. Which one is checked lives in the shared checkedType of
         * each object, not in this class.
         */
        override val adapterTitle: Int
            get() = divisionType.divisionTypeName

        /** Все */
        data object All : DivisionType(
            ScheduleVacationListDivisionType.ALL
        )

        /** Мои */
        data object My : DivisionType(
            ScheduleVacationListDivisionType.MY
        )

        /** Моего подразделения */
        data object MyDivision : DivisionType(
            ScheduleVacationListDivisionType.MY_DIVISION
        )

    }

    /**
     * Класс, хранящий данные для [android.widget.Adapter]-а, отображающего список возможных значений фильтрации
     * по работающим сотрудникам
     */
    sealed class HiredType(
        val hiredType: ScheduleVacationListHiredType
    ) : ScheduleVacationListFilterItemData() {
        override val adapterTitle: Int
            get() = hiredType.hiredTypeName

        /** Все */
        data object All : HiredType(
            ScheduleVacationListHiredType.ALL
        )

        /** Работающие */
        data object Working : HiredType(
            ScheduleVacationListHiredType.WORKING
        )
    }

}
