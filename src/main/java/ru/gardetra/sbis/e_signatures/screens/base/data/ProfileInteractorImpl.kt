/*
 * Reads and refreshes the cached profile of the current account's person through a person
 * controller, keyed by that person's UUID. Both dependencies are Lazy and are read only inside io
 * blocks, so neither is initialized before a suspend call needs it.
 */
package ru.gardetra.sbis.e_signatures.screens.base.data

import androidx.annotation.WorkerThread

import java.util.UUID

import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.ProfileInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profiles.generated.DataRefreshedPersonDetailedControllerCallback
import ru.gardetra.sbis.profiles.generated.DetailedProfileCombinedModel
import ru.gardetra.sbis.profiles.generated.PersonDetailedController
import ru.gardetra.sbis.verification_decl.login.CurrentAccount

/**
 * Реализация интерактора для работы с профилем.
 *
 * @property accountProvider Провайдер для получения данных пользователя.
 * @property personCardControllerProvider Провайдер для управления кэшем контактной информации.
 */
internal class ProfileInteractorImpl(
    private val accountProvider: Lazy<CurrentAccount>,
    private val personCardControllerProvider: Lazy<PersonDetailedController>
) : ProfileInteractor {

    /**
     * Null when there is no current account or it has no person UUID. Callers treat this as having
     * no profile.
     */
    @WorkerThread
    private fun getProfileId(): UUID? = accountProvider.value.currentAccount?.personUUID

    override suspend fun getContacts(): DetailedProfileCombinedModel? {
        return io {
            // With no profile id, the controller Lazy is never read and null is returned.
            getProfileId()?.let { profileUUID -> personCardControllerProvider.value.getFromCache(profileUUID) }
        }
    }

    /**
     * Needs no account. The value returned by subscribe is handed back to the caller.
     */
    override suspend fun subscribeOnRefreshEvents(
        callback: DataRefreshedPersonDetailedControllerCallback
    ) = io { personCardControllerProvider.value.dataRefreshed().subscribe(callback) }

    override suspend fun syncContacts() {
        io {
            // return@io leaves only the block, so with no profile id the call finishes normally
            // without starting a sync.
            val profileUUID = getProfileId() ?: return@io
            personCardControllerProvider.value.startSync(profileUUID)
        }
    }
}
