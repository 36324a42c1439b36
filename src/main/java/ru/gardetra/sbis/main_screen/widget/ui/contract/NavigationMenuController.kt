package ru.gardetra.sbis.main_screen.widget.ui.contract

import ru.gardetra.sbis.design.navigation.util.ControllerNavIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.main_screen.widget.data.menu.MenuItemRecord
import ru.gardetra.sbis.main_screen.widget.ui.listener.NavigationItemSelectedListener
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Contract for configuring the navigation menu: footer links and their visibility, accordion lock,
 * header state, per-item visibility in the side and bottom menus, item label, icon and content
 * description, and the selection listener. Items are addressed either by NavigationItem or by
 * NavxIdDecl, depending on the method.
 */
internal interface NavigationMenuController {

    /**
     * Добавить в меню элементы ссылок в подвале.
     *
     * @param items список деклараций элементов меню.
     */
    fun configureFooter(items: List<MenuItemRecord>)

    /**
     * Заблокировать или разблокировать аккордион.
     */
    fun setAccordionLocked(isLocked: Boolean)

    /**
     * Установить в подвале меню состояние видимости элемента по его [navxId].
     */
    fun setFooterVisible(navxId: NavxIdDecl, isVisible: Boolean)

    /**
     * Включить или выключить в меню аккордеона элемент его заголовка по [navxId].
     *
     * @param isEnabled True - включен, false - выключен.
     */
    fun setHeaderEnabled(navxId: NavxIdDecl, isEnabled: Boolean)

    /**
     * Сделать заголовок аккордиона видимым или скрытым.
     *
     * @param isVisible True - видимый, false - скрытый.
     */
    fun setHeaderVisible(isVisible: Boolean)

    /**
     * Установить слушатель выбора пункта меню навигации.
     */
    fun setItemSelectionListener(listener: NavigationItemSelectedListener)

    /**
     * Установить состояние видимости пункта [item] в нижнем меню.
     */
    fun setVisibleInBottomMenu(item: NavigationItem, isVisible: Boolean)

    /**
     * Установить состояние видимости пункта [item] в боковом меню.
     */
    fun setVisibleInSideMenu(item: NavigationItem, isVisible: Boolean)

    /**
     * Обновить элемент навигации.
     *
     * @param item Модель пункта меню.
     * @param label Заголовок элемента.
     * @param icon Иконка элемента.
     */
    fun updateItemAppearance(item: NavigationItem, label: NavigationItemLabel?, icon: ControllerNavIcon?)

    /**
     * Обновить content description для пункта меню.
     *
     * @param item Пункт меню.
     */
    fun updateItemContentDescription(item: NavigationItem)
}
