package ru.gardetra.sbis.toolbox_decl.share.content

import ru.gardetra.sbis.toolbox_decl.share.content.data.ShareMenuHeightMode
import ru.gardetra.sbis.toolbox_decl.share.content.data.ShareMenuLoadingState

/**
 * Делегат шторки "Поделиться" для её содержимого.
 */
interface ShareMenuDelegate {

    /** Меняет видимость кнопки "Назад". */
    fun changeBackButtonVisibility(isVisible: Boolean)

    /** Меняет режим высоты шторки. */
    fun changeHeightMode(mode: ShareMenuHeightMode)

    /** Меняет видимость навигационной панели. */
    fun changeNavPanelVisibility(isVisible: Boolean)

    /** Меняет состояние загрузки. */
    fun changeLoadingState(state: ShareMenuLoadingState)

    /** Закрывает шторку. */
    fun dismiss()
}
