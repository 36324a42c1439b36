package ru.gardetra.sbis.design.navigation.util

import ru.gardetra.sbis.design.navigation.view.model.NavigationItem

/**
 * Ивент-лисенер для нажатий на активный таб
 */
interface ActiveTabOnClickListener {
    /**
     * Нажатие на активный таб
     */
    fun onActiveTabClicked(item: NavigationItem)
}
