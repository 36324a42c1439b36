package ru.gardetra.sbis.calendar.usecase.profiles

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper

/**
 * UseCase, который комбинирует получение данных профиля и его статуса активности.
 *
 * @property personControllerWrapperProvider Провайдер для обертки контроллера профиля.
 * @property personActivityStatusNotifier Уведомитель о статусе активности профиля.
 */
class LoadProfileAndStatusUseCase(
    private val personControllerWrapperProvider: DependencyProvider<PersonControllerWrapper>,
    private val personActivityStatusNotifier: PersonActivityStatusNotifier
) {

    /**
     * Получает детали профиля.
     * @param profileUuid UUID профиля.
     * @return Поток с объектом Person.
     */
    private fun getProfileDetails(profileUuid: UUID) = callbackFlow<Person?> {
        // The refresh callback is registered before the sync request, so a refresh that finishes
        // during getPersonWithSync still reaches this flow.
        val controllerWrapper = personControllerWrapperProvider.get()
        val personSubscription = controllerWrapper.setDataRefreshCallback {
            val cachedPerson = controllerWrapper.getPersonFromCache(personUuid = profileUuid)
            // If the cache is still empty, the flow closes with no value. combine then never gets
            // a person, so no ProfileDetails is emitted.
            if (cachedPerson != null) {
                trySendBlocking(cachedPerson)
            }
            close()
        }

        // If a person is available right away, it is sent and the flow closes without waiting for
        // the refresh callback.
        val person = controllerWrapper.getPersonWithSync(personUuid = profileUuid)
        if (person != null) {
            trySendBlocking(person)
            close()
        }

        // Runs on close or when the collector cancels, so the refresh callback never outlives the
        // flow.
        awaitClose {
            personSubscription.disable()
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Наблюдает за статусом активности профиля.
     * @param profileUuid UUID профиля.
     * @return Поток с ProfileActivityStatus или null.
     */
    private fun observeActivityStatus(profileUuid: UUID): Flow<ProfileActivityStatus?> =
        personActivityStatusNotifier.observe(profileUuid)
            .onStart {
                // Each new collection asks for a status refresh as well as observing. Every later
                // status change emits again with the last person.
                personActivityStatusNotifier.updateStatuses(true)
            }
            .flowOn(Dispatchers.IO)

    /**
     * Комбинирует данные профиля и его статус активности.
     * @param profileUuid UUID профиля.
     * @return Поток с объединенными данными ProfileDetails.
     */
    operator fun invoke(profileUuid: UUID): Flow<ProfileDetails> = combine(
        getProfileDetails(profileUuid), observeActivityStatus(profileUuid)
    ) { person, status -> ProfileDetails(person, status) }
        .flowOn(Dispatchers.IO)

}
