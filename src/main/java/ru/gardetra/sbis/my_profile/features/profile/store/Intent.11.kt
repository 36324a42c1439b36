/*
 * Profile intents each carry their own handling logic and receive the scope, repository,
 * configuration, current state and dialog provider they may need. UpdatePhoto sends new photo
 * bytes to the repository in a coroutine.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

interface Intent {

    /**
     * Implementations may ignore parameters; UpdatePhoto uses only scope and repository.
     */
    fun handle(
        executor: Executor,
        scope: CoroutineScope,
        repository: ProfileRepository,
        configuration: ProfileConfiguration,
        state: ProfileStore.State,
        provider: DialogResourcesProvider
    )

    /**
     * Обновление фото профиля
     */
    data class UpdatePhoto(val updatedPhoto: ByteArray) : Intent {

        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            provider: DialogResourcesProvider
        ) {
            // handle returns at once, and the repository update runs within the given scope's
            // lifetime.
            scope.launch {
                repository.updatePhoto(updatedPhoto)
            }
        }

    }

}
