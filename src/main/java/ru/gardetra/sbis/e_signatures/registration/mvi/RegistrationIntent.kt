package ru.gardetra.sbis.e_signatures.registration.mvi

import ru.gardetra.sbis.crypto_common.models.Intent

/**
 * Данные от UI к бизнес-логике.
 *
 * @see Intent
 */
interface RegistrationIntent : Intent {

    /**
     * Событие ввода.
     *
     * @property id Результат ввода.
     */
    class HandleOrganizationSelection(val id: Int?) : RegistrationIntent
}
