package ru.gardetra.sbis.motivation.badges.filter.presentation

import androidx.lifecycle.LiveData

import kotlin.Unit

import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.common_filters.base.FilterItem
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract

/**
 * Интерфейс для взаимодействия вью и презентера фрагмента фильтров значков.
 */
interface BadgesListFilterContract {

    /**
     * Вью фрагмента фильтров значков
     */
    interface View : SelectionWindowContract.View {

        /**
         * Отобразить список значков для выбора
         *
         * @param data список для отображения
         * @param animate флаг наличия анимации
         */
        fun setData(data: List<Any>, animate: Boolean = false)

        /**
         * Устанавливает тайтл окна фильтрации
         */
        fun setFilterWindowHeader(item: FilterWindowHeaderItem)
    }

    /**
     * Интерфейс презентера фильтрации значков
     *
     * [SelectionWindowContract.Presenter] - базовый презентер окна выбора
     * [SelectionWindowContract.OnApplyClickListener] - листенер нажатия "Применить"
     */
    interface Presenter : SelectionWindowContract.Presenter<View>, SelectionWindowContract.OnApplyClickListener {

        /**
         * Текущий список для отрисовки
         */
        val currentList: LiveData<List<FilterItem>>

        /**
         * Шапка окна фильтрации.
         */
        val currentFilterHeader: LiveData<FilterWindowHeaderItem>

        /**
         * Ивент закрытия окна фильтрации
         */
        val closeEvent: LiveData<Unit>

        /**
         * Сбросить настройки фильтров
         */
        fun onResetClick()
    }
}
