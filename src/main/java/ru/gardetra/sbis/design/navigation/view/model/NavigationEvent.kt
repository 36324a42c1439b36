package ru.gardetra.sbis.design.navigation.view.model

/**
 * Событие меню навигации.
 */
sealed class NavigationEvent<T : NavigationItem>

/**
 * Пункт меню выбран программно.
 *
 * @property selectedItem выбранный пункт меню.
 * @property selectedItemParent надпункт выбранного пункта, если есть.
 */
data class ItemSelected<T : NavigationItem>(
    val selectedItem: T,
    val selectedItemParent: T? = null
) : NavigationEvent<T>()

/**
 * Пункт меню выбран пользователем.
 *
 * @property selectedItem выбранный пункт меню.
 * @property selectedItemParent надпункт выбранного пункта, если есть.
 */
data class ItemSelectedByUser<T : NavigationItem>(
    val selectedItem: T,
    val selectedItemParent: T? = null
) : NavigationEvent<T>()
