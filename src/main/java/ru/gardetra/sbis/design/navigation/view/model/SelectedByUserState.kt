package ru.gardetra.sbis.design.navigation.view.model

/**
 * Состояние выбора пункта меню по действиям пользователя.
 *
 * @property sourceName Имя источника решения о смене текущего состояния (вызывающего класса, метода)
 * @see [NavigationItemState]
 */
data class SelectedByUserState(val sourceName: String) : NavigationItemState()
