package ru.gardetra.sbis.design.navigation.view.model

import io.reactivex.Observable

/**
 * Вью-модель элемента меню навигации, общая для бокового и нижнего меню.
 *
 * @property item элемент навигации.
 * @property state состояние выбора элемента.
 * @property navigationLabel подпись элемента.
 * @property tabNavViewIcon иконка элемента.
 * @property newCounter счётчик новых событий (0 - нет).
 * @property totalCounter общий счётчик (0 - нет).
 * @property tabNavViewCounterObservable счётчик для вкладки нижнего меню.
 * @property tabNavViewCounterUseSecondaryBackgroundColorObservable показывает ли вкладка общий счётчик
 * второстепенным цветом.
 * @property contentDescription описание элемента для доступности.
 */
interface NavigationViewModel {

    val item: NavigationItem

    val state: Observable<NavigationItemState>

    val navigationLabel: Observable<NavigationItemLabel>

    val tabNavViewIcon: Observable<NavigationItemIcon>

    val newCounter: Observable<Int>

    val totalCounter: Observable<Int>

    val tabNavViewCounterObservable: Observable<Int>

    val tabNavViewCounterUseSecondaryBackgroundColorObservable: Observable<Boolean>

    val contentDescription: Observable<String>

    /** Элемент выбран пользователем из источника [sourceName]. */
    fun onSelect(sourceName: String)
}
