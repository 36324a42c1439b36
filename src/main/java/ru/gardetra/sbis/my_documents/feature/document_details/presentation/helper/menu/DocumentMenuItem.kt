/*
 * Lists the actions of the document detail popup menu. Each one ties together a title string, an
 * icon glyph string and a theme colour attribute, which the menu adapter resolves when it binds a
 * row.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu

import androidx.annotation.AttrRes
import androidx.annotation.StringRes

import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.design.R as RDesign

/**
 * Item of the document detail popup menu
 */
enum class DocumentMenuItem(
    @StringRes val titleRes: Int,
    @StringRes val iconRes: Int,
    @AttrRes val iconColorRes: Int = RDesign.attr.secondaryTextColor
) {
    GET_LINK(R.string.my_documents_detail_menu_get_link, RDesign.string.design_mobile_icon_link),
    OPEN_IN_BROWSER(R.string.my_documents_detail_menu_open_in_browser, RDesign.string.design_mobile_icon_menu_organizations),
    ATTACH(R.string.my_documents_detail_menu_attach, RDesign.string.design_mobile_icon_attach),
    EDIT(R.string.my_documents_detail_menu_edit, RDesign.string.design_mobile_icon_edit),
    /**
     * Only DELETE overrides the default secondary text colour, so its icon is tinted with the
     * danger colour instead.
     */
    DELETE(R.string.my_documents_detail_menu_delete, RDesign.string.design_mobile_icon_delete_item, RDesign.attr.dangerIconColor);
}
