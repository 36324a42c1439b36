package ru.gardetra.sbis.calendar.activity_day.presentation.fragment

import androidx.annotation.StringRes

import ru.gardetra.sbis.mvp.presenter.BaseLoadingView
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate

/**
 * Интерфейс базового фрагмента списка.
 *
 * @param DM тип данных для списка.
 */
internal interface BaseListView<DM>: BaseLoadingView, DisplayErrorDelegate {

    /**
     * уведомляет адаптер об изменении набора данных.
     */
    fun notifyDataSetChanged()

    /**
     * Уведомить адаптер, что диапазон точек, начиная с индекса [position] до [position] + [count]-1 был изменен.
     *
     * @param position   начальная позиция измененного диапазона.
     * @param count его длина.
     */
    fun notifyItemsChanged(position: Int, count: Int)

    /**
     * Уведомить адаптер, что диапазон точек, начиная с индекса [position] до [position] + [count]-1 был изменен.
     * Вызов поддерживает полезные нагрузки (payload) для более точной анимации элементов.
     *
     * @param position      начальная позиция измененного диапазона.
     * @param count         его длина.
     * @param payload       полезные нагрузки
     */
    fun notifyItemsChanged(position: Int, count: Int, payload: Any?)

    /**
     * Уведомить адаптер, что диапазон точек, начиная с индекса [position] до [position] + [count]-1 добавлен.
     *
     * @param position   начальная позиция добавленного диапазона.
     * @param count его длина.
     */
    fun notifyItemsInserted(position: Int, count: Int)

    /**
     * Уведомить адаптер, что диапазон точек, начиная с индекса [position] до [position] + [count]-1 удален.
     *
     * @param position   начальная позиция удаленного диапазона.
     * @param count его длина.
     */
    fun notifyItemsRemoved(position: Int, count: Int)

    /**
     * Обновить состояние View списка.
     */
    fun updateListViewState()

    /**
     * Установить новый набор данных архивированного адаптера.
     *
     * @param dataList набор данных.
     * @param offset  позиция начиная, с которой произойдет обновление.
     */
    fun updateDataList(dataList: List<DM>?, offset: Int)

    /**
     * Установить новый набор данных архивированного адаптера.
     *
     * @param dataList набор данных.
     * @param offset  позиция начиная, с которой произойдет обновление.
     */
    fun updateDataListWithoutNotification(dataList: List<DM>?, offset: Int)

    /**
     * Сбросить состояние UI компонентов фрагмента.
     */
    fun resetUiState()

    /**
     * Показать сообщение в пустом списке.
     *
     * @param messageTextId идентификатор ресурса основного текста.
     * @param detailTextId идентификатор ресурса вторичного текста.
     */
    fun showMessageInEmptyView(@StringRes messageTextId: Int, @StringRes detailTextId: Int = 0)

    /**
     * Скролл к позиции [position] в списке.
     * @param position Позиция скролла.
     */
    fun scrollToPosition(position: Int)
}
