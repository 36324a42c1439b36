package ru.gardetra.sbis.main_screen_decl.navigation.service

import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Пункт меню сервиса навигации.
 */
interface NavigationServiceItem {

    /** Идентификатор пункта меню. */
    val itemId: String

    /** Идентификатор страницы. */
    val pageId: String

    /** Идентификатор навигации пункта. */
    val navxId: NavxIdDecl

    /** Заголовок. */
    val title: String?

    /** Короткий заголовок. */
    val shortTitle: String?

    /** Заголовок активного пункта. */
    val activeTitle: String?

    /** Строковый идентификатор иконки. */
    val icon: String?

    /** Тип пункта меню. */
    val itemType: ItemType

    /** Видим ли пункт в меню. */
    val isVisible: Boolean

    /** Идентификатор родителя, null если родителя нет. */
    val parentId: String?

    /** Данные страницы. */
    val pageData: NavigationPageData?

    /** Является ли пункт пунктом первого уровня. */
    val isTopLevelTab: Boolean

    /** Ведёт ли пункт на главную страницу. */
    val isMainPage: Boolean
        get() = pageData?.contentConfig?.isMainPage == true
}
