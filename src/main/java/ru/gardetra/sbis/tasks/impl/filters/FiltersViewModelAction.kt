package ru.gardetra.sbis.tasks.impl.filters

import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayAction

/**
 * Действия для [FiltersViewModel]
 */
sealed class FiltersViewModelAction : TwoWayAction() {

    /** Пользователь нажал сбросить фильтры */
    object ResetClicked : FiltersViewModelAction()

    /** Пользователь нажал применить фильтры */
    object ApplyClicked : FiltersViewModelAction()

    /**
     * Показать выбор периода
     */
    data class ShowDatePicker(val period: Period)  : FiltersViewModelAction()

    /**
     * Сигнал о выбранном периоде
     */
    data class DatePicked(val period: Period?)  : FiltersViewModelAction()
}
