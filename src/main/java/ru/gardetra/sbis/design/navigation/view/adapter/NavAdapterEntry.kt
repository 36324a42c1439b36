package ru.gardetra.sbis.design.navigation.view.adapter

import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationViewModelImpl
import ru.gardetra.sbis.design.navigation.view.model.content.NavigationItemContent
import ru.gardetra.sbis.design.navigation.view.view.navmenu.icon_button.NavigationIconButton
import ru.gardetra.sbis.design.navigation.view.widget.NavItemWidget

/**
 * Запись адаптера меню навигации: элемент, его вью-модель и конфигурация.
 *
 * @property parent надпункт элемента.
 * @property alignmentItem элемент, после которого располагается этот.
 * @property iconButton управляющая кнопка элемента.
 * @property content дополнительное содержимое элемента.
 * @property widget виджет элемента.
 */
internal class NavAdapterEntry<T : NavigationItem>(
    val item: T,
    val viewModel: NavigationViewModelImpl,
    val parent: T? = null,
    val alignmentItem: T? = null,
    val iconButton: NavigationIconButton? = null,
    val content: NavigationItemContent? = null,
    val widget: NavItemWidget? = null
)
