package ru.gardetra.sbis.design.navigation.view.model

import androidx.lifecycle.LiveData

/**
 * Вью-модель шапки меню навигации.
 *
 * @property data данные шапки.
 * @property isSelected выбрана ли шапка.
 * @property newCounter отформатированный счётчик новых событий.
 * @property totalCounter отформатированный общий счётчик.
 * @property counterDividerVisible виден ли разделитель счётчиков.
 */
interface NavigationHeaderViewModel {

    val data: NavigationHeaderData

    val isSelected: LiveData<Boolean>

    val newCounter: LiveData<String>

    val totalCounter: LiveData<String>

    val counterDividerVisible: LiveData<Boolean>

    /** Нажатие на шапку. */
    fun onClicked()

    /** Выбрать шапку или снять выбор. */
    fun setSelected(value: Boolean)

    /** Обновить счётчики шапки. */
    fun updateCounters(counters: NavigationCounters)
}
