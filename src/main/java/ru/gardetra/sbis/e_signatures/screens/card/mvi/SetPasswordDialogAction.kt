package ru.gardetra.sbis.e_signatures.screens.card.mvi

/**
 * Пустой обработчик диалога установки пароля защиты сертификата.
 */
internal object SetPasswordDialogAction : () -> Unit {

    /**
     * An object, so every caller shares one no-op instance.
     */
    override operator fun invoke() = Unit

}
