package ru.gardetra.sbis.person_card.features.blocks.motivation_block

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.store.State
import ru.gardetra.sbis.person_card.features.motivation.MotivationSalaryPeriod

/**
 * Слушатель кликов на блоки Мотивация Сотрудника.
 */
internal interface MotivationBlockListener {

    /**
     * Клик по блоку "Зарплата".
     */
    fun onSalaryClick()

    /**
     * Клик по блоку "KPI".
     */
    fun onKpiClick()

    /**
     * Клик по блоку "Рейтинг".
     */
    fun onRatingsClick()

    /**
     * Клик по блоку "Изменить средний заработок".
     */
    fun onChangeAverageSalaryClick(currentPeriod: MotivationSalaryPeriod)

    /**
     * Подписаться на изменения состояния стора.
     * @param states flow стора с состояниями.
     */
    fun subscribeToState(states: Flow<State>)
}
