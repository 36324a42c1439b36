/*
 * Lists the toolbar menu actions. Each constant pairs a title string resource with an icon that is
 * also a string resource from the design module, plus a theme color attribute that defaults to
 * iconColor. Factories such as SpfToolbarMenuFactory choose and order these constants, and the UI
 * reads the three resource ids from the chosen items.
 */
package ru.gardetra.sbis.document.impl.ui.document.factory

import androidx.annotation.AttrRes
import androidx.annotation.StringRes

import ru.gardetra.sbis.document.impl.R

/**
 * Enum для пунктов в тулбаре меню
 */
enum class ToolbarMenuItem(
    @StringRes val titleRes: Int,
    @StringRes val iconRes: Int,
    @AttrRes val iconColorAttr: Int = ru.gardetra.sbis.design.R.attr.iconColor
) {
    /**
     * Both importance constants share one icon and differ only in their title, so the title alone
     * shows the current state.
     */
    MAKE_IMPORTANT(R.string.document_impl_menu_make_important, ru.gardetra.sbis.design.R.string.design_mobile_icon_importance),
    REMOVE_IMPORTANCE(R.string.document_impl_menu_remove_important, ru.gardetra.sbis.design.R.string.design_mobile_icon_importance),
    GET_LINK(R.string.document_impl_menu_get_link, ru.gardetra.sbis.design.R.string.design_mobile_icon_link),

    ATTACH(R.string.document_impl_menu_attach, ru.gardetra.sbis.design.R.string.design_mobile_icon_attach_skinny),
    SUBTASK(R.string.document_impl_menu_subtask, ru.gardetra.sbis.design.R.string.design_mobile_icon_task_menu),

    OPEN_IN_BROWSER(R.string.document_impl_menu_open_in_browser, ru.gardetra.sbis.design.R.string.design_mobile_icon_menu_organizations),
    UPLOAD_DB(R.string.document_impl_menu_uploading_db, ru.gardetra.sbis.design.R.string.design_mobile_icon_download),

    FOR_APPROVAL(R.string.document_impl_menu_approval, ru.gardetra.sbis.design.R.string.design_mobile_icon_approval),

    OPEN_AS_DRAFT(R.string.document_impl_menu_edit, ru.gardetra.sbis.design.R.string.design_mobile_icon_menu_edit),

    /**
     * DELETE is the only constant that overrides the color attribute, using dangerIconColor
     * instead of the default iconColor.
     */
    DELETE(
        R.string.document_impl_menu_delete,
        ru.gardetra.sbis.design.R.string.design_mobile_icon_delete_item,
        ru.gardetra.sbis.design.R.attr.dangerIconColor
    )
}
