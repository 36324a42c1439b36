package ru.gardetra.sbis.motivation.feature.month.di

import javax.inject.Inject
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.motivation.feature.month.domain.command.MonthCurrentDataCommand
import ru.gardetra.sbis.motivation.feature.month.domain.command.MonthNextCommand
import ru.gardetra.sbis.motivation.feature.month.domain.command.MonthPreviousCommand
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthEntity
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthPagerEntity
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthToolbarEntity
import ru.gardetra.sbis.motivation.feature.month.view.vm.host.MonthPagerVM
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.MonthFragmentScope

/**
 * Фабрика для создания команд обновления списка месяцев по стрелкам, и показа конкретного месяца из события синка.
 *
 * @param monthEntity Слушатель обновления данных на экране
 * @param toolbarEntity Слушатель текущего месяца в тулбаре
 * @param monthPagerEntity Слушатель загрузки вьюпэйджера с месяцами
 * @param rxBus Шина событий
 * */
@MonthFragmentScope
internal class MonthCommandFactory @Inject constructor(
    private val monthEntity: MonthEntity,
    private val toolbarEntity: MonthToolbarEntity,
    private val monthPagerEntity: MonthPagerEntity,
    private val rxBus: RxBus) {

    /** Команда переключения на следующий месяц. */
    fun createShiftNextCommand(): MonthNextCommand = MonthNextCommand(monthEntity, toolbarEntity, rxBus)

    /** Команда переключения на предыдущий месяц. */
    fun createShiftPreviousCommand(): MonthPreviousCommand = MonthPreviousCommand(monthEntity, toolbarEntity, rxBus)

    /** Команда переключения на текущий месяц. */
    fun createShowCurrentDataCommand(vm: MonthPagerVM) = MonthCurrentDataCommand(monthPagerEntity, vm)
}
