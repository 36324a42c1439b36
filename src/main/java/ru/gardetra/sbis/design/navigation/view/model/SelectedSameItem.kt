package ru.gardetra.sbis.design.navigation.view.model

/**
 * Передается, когда выбирается уже выбранный ранее пункт меню.
 *
 * @property selectedItem выбранный пункт меню.
 * @property selectedItemParent надпункт выбранного пункта, если есть; иначе - null.
 * @see NavigationEvent
 * */
data class SelectedSameItem<T : NavigationItem>(
    val selectedItem: T,
    val selectedItemParent: T?
) : NavigationEvent<T>()
