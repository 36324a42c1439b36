package ru.gardetra.sbis.address_chooser.api.model

import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Статус валидации адреса.
 */
sealed interface AddressValidation {

    /** Адрес без ошибки. */
    object Default : AddressValidation

    /**
     * Ошибка адреса.
     *
     * @property message текст ошибки.
     */
    data class Error(val message: SbisString) : AddressValidation
}
