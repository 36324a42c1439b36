package ru.gardetra.sbis.login.screens.reg.creds.store.data

import androidx.annotation.MainThread

import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.host.vms.AuthProcedure
import ru.gardetra.sbis.login.host.vms.InviteProcedure
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStore
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStoreFactory

/**
 * Обработчик логики экрана ввода учётных данных.
 */
internal interface CredsProcessor {

    /**
     * Логика инициализации экрана.
     */
    fun initialize(
        // аргументы
        regProcedure: RegistrationProcedure,
        inviteProcedure: InviteProcedure,
        authProcedure: AuthProcedure,
        // получение текущего стейта
        getState: () -> CredsStore.State,
        // колбек редьюсера к компоненту для создания эвента
        @MainThread dispatch: (CredsStoreFactory.Msg) -> Unit,
        // колбек эвентов наружу
        @MainThread publish: (CredsStore.Label) -> Unit,
    )

    /**
     * Реакция на изменение полей ввода.
     */
    fun onFieldChanged(
        // аргументы
        regProcedure: RegistrationProcedure,
        inviteProcedure: InviteProcedure,
        authProcedure: AuthProcedure,
        // получение текущего стейта
        getState: () -> CredsStore.State,
        // колбек редьюсера к компоненту для создания эвента
        @MainThread dispatch: (CredsStoreFactory.Msg) -> Unit,
    ) {
        // do nothing
    }

    /**
     * Логика валидации введённых данных.
     */
    suspend fun validate(
        // аргументы
        regProcedure: RegistrationProcedure,
        authProcedure: AuthProcedure,
        validationRepository: ValidationRepository,
        dispatchers: DispatcherProvider,
        // получение текущего стейта
        getState: () -> CredsStore.State,
        // колбек редьюсера к компоненту для создания эвента
        @MainThread dispatch: (CredsStoreFactory.Msg) -> Unit,
        // колбек эвентов наружу
        @MainThread publish: (CredsStore.Label) -> Unit,
    ): Boolean

    /**
     * Логика завершения ввода данных.
     */
    suspend fun complete(
        // аргументы
        regProcedure: RegistrationProcedure,
        inviteProcedure: InviteProcedure,
        authProcedure: AuthProcedure,
        dispatchers: DispatcherProvider,
        // получение текущего стейта
        getState: () -> CredsStore.State,
    )
}
