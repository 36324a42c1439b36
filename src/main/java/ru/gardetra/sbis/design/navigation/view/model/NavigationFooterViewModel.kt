package ru.gardetra.sbis.design.navigation.view.model

import androidx.lifecycle.LiveData

/**
 * Вью-модель подвала меню навигации.
 *
 * @property newCounter счётчик новых событий.
 * @property totalCounter общий счётчик.
 * @property countersDividerVisible виден ли разделитель счётчиков.
 */
interface NavigationFooterViewModel {

    val newCounter: LiveData<Int>

    val totalCounter: LiveData<Int>

    val countersDividerVisible: LiveData<Boolean>
}
