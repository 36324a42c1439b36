package ru.gardetra.sbis.communication_decl.videocall.call_extension

/**
 * Sealed, so a when over effect commands can be exhaustive without an else branch.
 */
sealed interface CallExtensionEffectCommand {

    /**
     * Интагрировать фрагмент с контентом расширения.
     *
     * @property request запрос на контент расширения
     */
    data class ShowScreen(val request: ContentRequest) : CallExtensionEffectCommand

    /**
     * Вызвать анкорное меню
     *
     * @property request запрос на контент расширения
     */
    data class ShowAnchoredMenu(val request: ContentRequest) : CallExtensionEffectCommand
}
