package ru.gardetra.sbis.list.base.presentation

import android.content.Context
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.calback.InitialDataAddListener
import ru.gardetra.sbis.list.view.calback.ItemMoveCallback
import ru.gardetra.sbis.list.view.calback.LoadMoreCallback
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Состояние экрана списка для разметки: список, индикатор загрузки или заглушка. Сама модель получает
 * от списка запросы на догрузку страниц, перемещения элементов и появление первых данных.
 */
interface ListScreenVM : LoadMoreCallback, ItemMoveCallback, InitialDataAddListener {

    /** Данные списка. */
    val listData: LiveData<ListData>

    /** Видимость списка. */
    val listVisibility: LiveData<Int>

    /** Видимость индикатора загрузки. */
    val progressVisibility: LiveData<Int>

    /** Видимость заглушки. */
    val stubViewVisibility: LiveData<Int>

    /** Содержимое заглушки. */
    val stubContent: LiveData<(Context) -> StubViewContent>

    /** Идёт ли обновление свайпом. */
    val isRefreshing: LiveData<Boolean>

    /** Виден ли индикатор обновления свайпом: то же, что [isRefreshing]. */
    val swipeRefreshIsVisible: LiveData<Boolean>

    /** Доступно ли обновление свайпом. */
    val swipeRefreshIsEnabled: LiveData<Boolean>

    /** Нужен ли отступ под плавающую кнопку. */
    val fabPadding: LiveData<Boolean>

    /** Прокрутить ли список к началу при показе первых данных. */
    val needInitialScroll: LiveData<Boolean>

    /** Обновить список свайпом. */
    fun onRefresh()

    /** Показать обновление списка. */
    fun showRefresh()

    /** Доступна ли загрузка следующей страницы. */
    val loadNextAvailability: LiveData<Boolean>

    /** Доступна ли загрузка предыдущей страницы. */
    val loadPreviousAvailability: LiveData<Boolean>

    /** Виден ли индикатор загрузки следующей страницы. */
    val loadNextVisibility: LiveData<Boolean>

    /** Виден ли индикатор загрузки предыдущей страницы. */
    val loadPreviousVisibility: LiveData<Boolean>

    /** Порядок элементов держит список: экрану без своего порядка перемещение ничего не меняет. */
    override fun onItemMoved(fromPosition: Int, toPosition: Int) = Unit

    /** Экрану, который не ждёт первых данных, их появление ничего не меняет. */
    override fun onInitialDataAdded() = Unit

    /** Сбросить показанное состояние. */
    fun cleanState()
}
