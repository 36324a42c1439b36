package ru.gardetra.sbis.main_screen.widget.data

import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Данные для формирования выбраного пункта меню/вкладки.
 *
 * @param selectedItemId идентификатор выбраного пункта меню.
 * @param selectedTabId идентификатор выбраной вкладки.
 * @param entryPoint точка входа, с которой открывается контент.
 * @param isActiveTabClicked флаг активной вкладки, по которой кликнули.
 * @param isHighlighted флаг выделения пункта меню/вкладки.
 */
internal data class SelectionData(
    val selectedItemId: NavxIdDecl? = null,
    val selectedTabId: NavxIdDecl? = null,
    val entryPoint: ContentController.EntryPoint = ContentController.MenuClick(),
    val isActiveTabClicked: Boolean = false,
    val isHighlighted: Boolean = false
)
