package ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.host.vms.AuthProcedure
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import ru.gardetra.sbis.login.service.AuthInteractor

/**
 * Процессор обрабоки введенного телефона.
 *
 * @see PhoneConfirmCase
 */
internal interface Processor {

    /** Обработать введённый телефон. */
    suspend fun process(
        phone: String,
        regProcedure: RegistrationProcedure,
        authProcedure: AuthProcedure,
        interactor: AuthInteractor?,
        dispatchers: DispatcherProvider
    )
}
