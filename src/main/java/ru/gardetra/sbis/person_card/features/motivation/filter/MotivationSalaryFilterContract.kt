package ru.gardetra.sbis.person_card.features.motivation.filter

import ru.gardetra.sbis.common_filters.CheckableFilterItem
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.person_card.features.motivation.MotivationSalaryPeriod

/**
 * Контракт фильтра среднего заработка в мотивации.
 */
internal interface MotivationSalaryFilterContract {

    /**
     * Представление фильтра среднего заработка.
     */
    interface View : SelectionWindowContract.View

    /**
     * Логика фильтра среднего заработка.
     */
    interface Presenter : SelectionWindowContract.Presenter<View> {

        /**
         * Модели элементов для отображения фильтра.
         */
        val itemList: List<CheckableFilterItem>

        /**
         * Установить элемент, который будет выбран при открытии.
         *
         * @param item Выбранный период расчета среднего заработка.
         */
        fun setSelectedItem(item: MotivationSalaryPeriod)
    }
}
