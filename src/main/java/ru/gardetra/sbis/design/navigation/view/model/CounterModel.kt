package ru.gardetra.sbis.design.navigation.view.model

/**
 * Счётчик элемента навигации из собственного источника [counter].
 *
 * @param useTotalCounterAsSecondary использовать ли общий счётчик как второстепенный.
 */
class CounterModel(counter: NavigationCounter, useTotalCounterAsSecondary: Boolean = false) :
    NavigationItemCounter(useTotalCounterAsSecondary, navigationCounter = counter)
