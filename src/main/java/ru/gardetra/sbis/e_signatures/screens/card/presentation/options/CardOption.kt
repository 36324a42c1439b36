package ru.gardetra.sbis.e_signatures.screens.card.presentation.options

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.Option

/**
 * Опции карточки сертификата.
 */
sealed interface CardOption : Option {

    /**
     * Выбор кнопки [id] в диалоге с тегом [tag].
     */
    @Parcelize
    class Dialog(val tag: String?, val id: String) : CardOption

    /**
     * Выбор типа защиты сертификата.
     */
    sealed interface Protection : CardOption {

        @Parcelize
        data object None : Protection

        @Parcelize
        data object Pin : Protection

        @Parcelize
        data object Sms : Protection
    }
}
