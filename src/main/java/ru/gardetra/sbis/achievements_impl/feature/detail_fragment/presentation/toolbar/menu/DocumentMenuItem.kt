/*
 * Lists the fixed set of actions a document menu can offer, each tied to a title string, an icon
 * string and an icon colour. A caller picks which constants to pass to the adapter, and the
 * adapter reads these three resource ids for each row.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.toolbar.menu

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.achievements_impl.R
import ru.gardetra.sbis.design.R as DesignR

/**
 * Список вариантов для меню заголовка экрана просмотра содержимого документа
 */
enum class DocumentMenuItem(@StringRes val titleRes: Int, @StringRes val iconRes: Int, @ColorRes val iconColorRes: Int = DesignR.color.text_color_accent_1) {
    GET_LINK(R.string.achievements_menu_get_link, DesignR.string.design_mobile_icon_link),
    OPEN_IN_BROWSER(R.string.achievements_menu_open_in_browser, DesignR.string.design_mobile_icon_menu_organizations),
    EDIT(R.string.achievements_menu_edit, DesignR.string.design_mobile_icon_edit),
    ATTACH(R.string.achievements_menu_attach, DesignR.string.design_mobile_icon_attach),
    /**
     * Only DELETE overrides the colour, so its icon is the one drawn in the delete red.
     */
    DELETE(R.string.achievements_menu_delete, DesignR.string.design_mobile_icon_delete_item, DesignR.color.red_color_for_delete_icon),
    PUBLICATION(R.string.achievements_menu_publication, DesignR.string.design_mobile_icon_repost),
    /**
     * MARK_IMPORTANT and UNMARK_IMPORTANT share an icon and differ only by their title.
     */
    MARK_IMPORTANT(R.string.achievements_menu_mark_important, DesignR.string.design_mobile_icon_importance),
    UNMARK_IMPORTANT(R.string.achievements_menu_unmark_important, DesignR.string.design_mobile_icon_importance),

}
