package ru.gardetra.sbis.desktop.navigation.generated

import androidx.annotation.Keep

/**
 * Information about the program menu item.
 */
@Keep
data class MenuData (
    /** Navigation item (menu item) ID. */
    var id: String = "",
    /** ID of the navigation item (menu item). */
    var itemId: String = "",
    /** Program menu item title. */
    var title: String? = null,
    /** Short name of the program menu item. */
    var shortTitle: String? = null,
    /** Active title. */
    var activeTitle: String? = null,
    /** Navigation item icon. */
    var icon: String? = null,
    /** Menu item type. For more details, see [ItemType]. */
    var type: ItemType = ItemType.MAIN,
    /** Whether to display the program menu item. */
    var isVisible: Boolean = false
)
