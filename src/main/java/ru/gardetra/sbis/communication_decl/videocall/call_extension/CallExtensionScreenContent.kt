package ru.gardetra.sbis.communication_decl.videocall.call_extension

/**
 * Доменное содержимое, отображемое на весь экран.
 *
 */
interface CallExtensionScreenContent {

    /**
     * Отображает содержимое.
     *
     * @param hostUi вспомогательный класс для взаимодейтсвия с хостом
     */
    fun render(hostUi: CallExtensionHostUi)
}
