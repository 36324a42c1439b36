package ru.gardetra.sbis.navigation_service.model

import ru.gardetra.sbis.main_screen_decl.navigation.service.ItemType
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationPageData
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceItem
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Данные элемента меню (Navigation Service)
 *
 * @param itemId                    Идентификатор элемента меню
 * @param pageId                    Идентификатор страницы
 * @param navxId                    NavxId текущего элемента меню
 * @param title                     Заголовок отображаемый в меню
 * @param shortTitle                Короткий заголовок
 * @param activeTitle               Заголовок для активного пункта меню
 * @param icon                      Иконка, строковый идентификатор
 * @param itemType                  Тип элемента меню
 * @param isVisible                 Признак видимости в меню
 * @param parentId                  Идентификатор родителя, null если родителя нет.
 * @param pageData                  Дополнительные данные для страницы
 * @param isTopLevelTab             Если true, то это пункт меню первого уровня
 */
data class MenuItemData(
    override val itemId: String,
    override val pageId: String,
    override val navxId: NavxIdDecl,
    override val title: String?,
    override val shortTitle: String?,
    override val activeTitle: String?,
    override val icon: String?,
    override val itemType: ItemType,
    override val isVisible: Boolean,
    override val parentId: String?,
    override val pageData: NavigationPageData?,
    override val isTopLevelTab: Boolean
) : NavigationServiceItem
