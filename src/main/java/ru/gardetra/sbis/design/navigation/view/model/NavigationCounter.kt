package ru.gardetra.sbis.design.navigation.view.model

import io.reactivex.Observable

/**
 * Источник значений счётчика элемента навигации.
 *
 * @property newCounter количество новых (непросмотренных) событий.
 * @property totalCounter общее количество.
 */
interface NavigationCounter {

    val newCounter: Observable<Int>

    val totalCounter: Observable<Int>
}
