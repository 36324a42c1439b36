package ru.gardetra.sbis.design.tabs.api

import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Вкладка [ru.gardetra.sbis.design.tabs.view.SbisTabsView].
 *
 * @property content содержимое вкладки
 * @property id идентификатор вкладки
 * @property navxId идентификатор пункта навигации вкладки
 * @property isSelected выбрана ли вкладка при показе
 * @property horizontalPosition сторона, к которой прижата вкладка
 * @property isMain главная ли вкладка (выделяется размером текста)
 * @property tag произвольная метка вкладки
 */
data class SbisTabsViewItem(
    val content: List<SbisTabViewItemContent>,
    val id: String? = null,
    val navxId: NavxIdDecl? = null,
    val isSelected: Boolean = false,
    val horizontalPosition: HorizontalPosition = HorizontalPosition.LEFT,
    val isMain: Boolean = false,
    val tag: String? = null
)
