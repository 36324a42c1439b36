package ru.gardetra.sbis.communication_decl.videocall.call_extension

/**
 * Доменное содержимое, отображемое меню.
 *
 */
interface CallExtensionAnchoredMenuContent {

    /**
     * Отображает содержимое.
     *
     * @param hostUi вспомогательный класс для взаимодейтсвия с хостом
     */
    fun show(hostUi: CallExtensionHostUi)
}
