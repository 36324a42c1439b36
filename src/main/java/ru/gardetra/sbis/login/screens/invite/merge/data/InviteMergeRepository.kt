package ru.gardetra.sbis.login.screens.invite.merge.data

import androidx.tracing.Trace

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ru.gardetra.sbis.auth_register.generated.InvitationRegistrationService
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.screens.invite.merge.store.InviteMergeStore

/**
 * Репозиторий для получения списка аккаунтов клиентов, к которым можно присоединить привязываемый аккаунт.
 */
internal class InviteMergeRepository @Inject constructor(
    private val dispatchers: DispatcherProvider
) {
    /**
     * Получить список аккаунтов клиентов, к которым можно присоединить привязываемый аккаунт.
     *
     * @param params входные параметры.
     *
     * @return список аккаунтов клиентов.
     */
    suspend fun getLinkedAccounts(params: InviteMergeParams): List<InviteMergeStore.LinkedAccount> =
        withContext(dispatchers.io) {
            // endSection() sits in finally so the section is closed even when the service call
            // throws, keeping begin and end paired.
            Trace.beginSection("InviteMergeRepository#getLinkedAccounts")
            try {
                // Runs on the io dispatcher; map keeps the service's order and returns an empty
                // list when the service finds no accounts.
                InvitationRegistrationService.getLinkedAccounts(
                    params.resourceId,
                    params.sessionId
                ).map { it.toApp() }
            } finally {
                Trace.endSection()
            }
        }

    /**
     * Конвертация [ru.gardetra.sbis.auth_register.generated.LinkedAccount] в [InviteMergeStore.LinkedAccount].
     */
    private fun ru.gardetra.sbis.auth_register.generated.LinkedAccount.toApp() =
        InviteMergeStore.LinkedAccount(
            userId = userId,
            clientId = clientId,
            userName = userName,
            companyName = clientName,
            photoId = photoId
        )
}
