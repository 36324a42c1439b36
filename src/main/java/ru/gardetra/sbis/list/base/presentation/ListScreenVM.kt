package ru.gardetra.sbis.list.base.presentation

import android.content.Context
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Состояние экрана списка для разметки: список, индикатор загрузки или заглушка.
 */
interface ListScreenVM {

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

    /** Нужен ли отступ под плавающую кнопку. */
    val hasFabPadding: LiveData<Boolean>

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

    /** Список прокручен к концу: загрузить следующую страницу. */
    fun onScrolledToEnd()

    /** Список прокручен к началу: загрузить предыдущую страницу. */
    fun onScrolledToStart()

    /** Сбросить показанное состояние. */
    fun cleanState()
}
