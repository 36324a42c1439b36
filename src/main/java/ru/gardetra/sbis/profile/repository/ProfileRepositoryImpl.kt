/*
 * Streams one person's profile by subscribing to controller refresh events and then fetching the
 * person with sync, so updates arriving during the fetch are not lost. The flow stays open until
 * its collector cancels, and both operations run on the injected dispatcher.
 */
package ru.gardetra.sbis.profile.repository

import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.person_decl.profile.ProfileRepository
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper

internal class ProfileRepositoryImpl(
    private val personControllerWrapper: DependencyProvider<PersonControllerWrapper>,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ProfileRepository {

    override fun getProfileInfo(profileUuid: UUID): Flow<Person> =
        callbackFlow {
            val dataRefreshCallback = EmployeeProfileControllerWrapper.DataRefreshCallback { personList ->
                if (personList.contains(profileUuid)) {
                    personControllerWrapper.get().getPersonFromCache(profileUuid)?.let { person ->
                        trySend(person)
                    }
                }
            }
            val controllerSubscription = personControllerWrapper.get()
                .setDataRefreshCallback(dataRefreshCallback)
                .apply { enable() }

            // The finally block disables the subscription on cancellation or when the synced fetch
            // throws, so no callback outlives the collector.
            try {
                personControllerWrapper.get().getPersonWithSync(profileUuid)?.let { person ->
                    trySend(person)
                }

                awaitClose()
            } finally {
                controllerSubscription.disable()
            }
        }.flowOn(ioDispatcher)

    /**
     * A one-shot cache read, with no sync and no subscription.
     */
    override suspend fun getProfileInfoFromCache(profileUuid: UUID): Person? = withContext(ioDispatcher) {
        personControllerWrapper.get().getPersonFromCache(profileUuid)
    }
}
