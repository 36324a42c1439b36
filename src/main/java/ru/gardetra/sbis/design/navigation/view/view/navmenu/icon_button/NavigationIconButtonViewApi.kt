package ru.gardetra.sbis.design.navigation.view.view.navmenu.icon_button

import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * API меню для отображения у разделов управляющих кнопок.
 */
interface NavigationIconButtonViewApi {

    /**
     * Устанавливает для вкладки [navxId] управляющую кнопку.
     *
     * @param navxId Идентификатор вкладки, к которой будет привязана управляющая кнопка.
     *
     * @param iconButton Управляющая кнопка, которая будет привязана к вкладке [navxId].
     * Если задать `null`, то ранее привязанная кнопка будет удалена из вкладки [navxId].
     *
     * @see setIconButtonClickListener
     */
    fun setIconButton(navxId: NavxIdDecl, iconButton: NavigationIconButton?)

    /**
     * Устанавливает внешний обработчик для кликов по кнопкам.
     *
     * @param listener Обработчик кликов.
     *
     * @see setIconButton
     */
    fun setIconButtonClickListener(listener: NavigationIconButtonClickListener?)
}
