package ru.gardetra.sbis.edo.doc.card.extension.menu

import androidx.fragment.app.Fragment

/**
 * Фабрика для создания [Fragment] подменю.
 */
interface DocCardMenuSubFragmentFactory {

    /**
     * Создать фрагмент.
     *
     * @param closeMenu Лямбда для закрытия всего меню.
     * @param hideSubMenuFragment Лямбда для закрытия отображаемого фрагмента подменю.
     */
    fun createFragment(closeMenu: () -> Unit, hideSubMenuFragment: () -> Unit): Fragment
}
