/*
 * Converts a cross-platform ImenuItem into a MenuItemData, reading its own data() record along
 * with its parent's and grandparent's; pageData is passed through as given.
 */
@file:JvmName("MenuItemDataKt")

package ru.gardetra.sbis.navigation_service.model

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.desktop.navigation.generated.ImenuItem
import ru.gardetra.sbis.main_screen_decl.navigation.service.ItemType
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationPageData

/**
 * Перевод navigation item из кросс-платформенного представления в данные для меню
 *
 * @param pageData Дополнительные данные для страницы
 */
fun ImenuItem.getData(pageData: NavigationPageData?): MenuItemData = with(data()) {
    // An empty parent id counts as no parent, so parentId and the NavxId both get null rather than
    // an empty string.
    val parentId = parent()?.data()?.id?.takeIf { it.isNotEmpty() }
    // itemId falls back to data itemId when id is empty. ItemType is chosen by ordinal, so both
    // enums must keep the same order. A missing or empty grandparent id marks a top-level tab.
    MenuItemData(
        itemId = id.takeIf { it.isNotEmpty() } ?: itemId,
        pageId = this.itemId,
        navxId = NavxId.of(this.id, parentId),
        title = title,
        shortTitle = shortTitle,
        activeTitle = activeTitle,
        icon = icon,
        itemType = ItemType.entries[type.ordinal],
        isVisible = isVisible,
        parentId = parentId,
        pageData = pageData,
        isTopLevelTab = parent()?.parent()?.data()?.id.isNullOrEmpty()
    )
}
