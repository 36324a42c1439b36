package ru.gardetra.sbis.design.navigation.view.model

/**
 * Состояние выбора пункта меню.
 */
sealed class NavigationItemState

/** Пункт выбран программно. */
object SelectedState : NavigationItemState()

/** Пункт не выбран. */
object UnselectedState : NavigationItemState()

/** Выбран уже выбранный пункт. */
object SelectedSame : NavigationItemState()
