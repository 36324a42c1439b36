package ru.gardetra.sbis.calendar.base

import androidx.annotation.StringRes
import ru.gardetra.sbis.mvp.presenter.BaseLoadingView
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate

/**
 * View contract for a list paged in both directions. Positions and counts follow RecyclerView
 * adapter notification rules.
 */
interface BaseListView<DM> : BaseLoadingView, DisplayErrorDelegate {

    /**
     * Обновляет набор данных или вставляет новые элементы.
     * Используется для 2-стороннего скроллинга.
     */
    fun updateDataList(items: List<DM>?, position: Int)

    /**
     * Обновляет набор данных без вызова анимации.
     */
    fun updateDataListWithoutNotification(items: List<DM>?, position: Int)

    /**
     * Возвращает компонент отображения в исходное состояние.
     */
    fun resetUiState()

    /**
     * Оповещает список об изменении данных в родительском наборе.
     *
     * @param positionStart начальная позиция изменений.
     * @param itemCount     число изменённых элементов.
     */
    fun notifyItemsChanged(positionStart: Int, itemCount: Int)

    /**
     * Оповещает список об изменении данных в родительском наборе.
     *
     * @param positionStart начальная позиция изменений.
     * @param itemCount     число изменённых элементов.
     * @param payload       модель для рассчёта diff'а.
     */
    fun notifyItemsChanged(positionStart: Int, itemCount: Int, payload: Any?)

    /**
     * Оповещает список о вставке данных в родительский набор.
     *
     * @param positionStart начальная позиция изменений.
     * @param itemCount     число вставленных элементов.
     */
    fun notifyItemsInserted(positionStart: Int, itemCount: Int)

    /**
     * Оповещает список об удалении данных в родительском наборе.
     *
     * @param positionStart начальная позиция изменений.
     * @param itemCount     число удалённых элементов.
     */
    fun notifyItemsRemoved(positionStart: Int, itemCount: Int)

    /**
     * Оповещает список об изменении данных в родительском наборе.
     */
    fun notifyDataSetChanged()

    /**
     * detailsId defaults to 0. The fragment passes both ids unchanged to createEmptyViewContent.
     */
    fun showMessageInEmptyView(@StringRes messageId: Int, @StringRes detailsId: Int = 0)
    fun updateListViewState()
    fun scrollToPosition(position: Int)
}
