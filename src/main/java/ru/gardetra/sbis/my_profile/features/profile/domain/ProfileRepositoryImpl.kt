/*
 * Serves the current user's profile: loadProfile streams an initial synced card followed by pushed
 * refresh results, and loadProfileFromCache reads only the cache. The edit and delete methods each
 * forward one command to the controller on repositoryDispatcher (IO by default), except the photo
 * methods, which run on a dispatcher the caller supplies. The access checks turn optional feature
 * Observables into flows and fall back to false when a feature is absent. All methods share the
 * same controller, syncController and configuration.
 */
package ru.gardetra.sbis.my_profile.features.profile.domain

import io.reactivex.Observable
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.employee_common.common_controller_wrapper.PersonCommonControllerWrapper
import ru.gardetra.sbis.employee_common.common_controller_wrapper.asRepositoryFlow
import ru.gardetra.sbis.employee_common.common_controller_wrapper.doAsync
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ChangeProfileContactResult
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.PersonCard
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.employees.generated.DataRefreshedCallback
import ru.gardetra.sbis.employees.generated.PersonCardEventData
import ru.gardetra.sbis.employees.generated.PersonCardEventType
import ru.gardetra.sbis.my_profile.contract.MyProfileDependency
import ru.gardetra.sbis.my_profile.features.util.compressImage
import ru.gardetra.sbis.my_profile.features.util.cropImage
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.person_decl.profile.model.Gender

/**
 * Реализация репозитория профиля
 *
 * @property controller контроллер для работы с профилем
 */
class ProfileRepositoryImpl(
    private val dependency: MyProfileDependency,
    private val controller: PersonCommonControllerWrapper,
    private val syncController: ProfileSyncWrapper,
    private val configuration: ProfileConfiguration,
    private val repositoryDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ProfileRepository {

    override fun loadProfile(uuid: UUID): Flow<ProfileLoadedResult> {

        // The producer and everything it calls run on repositoryDispatcher because of the trailing
        // flowOn. The flow emits the result of getAndSync first and then one result per controller
        // event. It never completes by itself and ends only when the collector cancels.
        return callbackFlow {

            // The subscription is made before the initial sync, so refreshes that fire while
            // getAndSync is still running are delivered too.
            val subscription = controller.dataRefreshedEvent.subscribe(object : DataRefreshedCallback() {

                override fun onEvent(data: PersonCardEventData) {

                    // This when is exhaustive over the three event types, so each event yields
                    // exactly one result.
                    val subscribeServiceResult = when (data.type) {
                        PersonCardEventType.DATA_REFRESHED -> {
                            val card =
                                syncController.getFromCache(cardUuid = data.uuid!!, configuration = configuration)
                            ProfileLoadedResult.SuccessLoaded(card)
                        }
                        PersonCardEventType.NETWORK_ERROR -> ProfileLoadedResult.NetworkError
                        // A missing message becomes empty text instead of null.
                        PersonCardEventType.OTHER_ERROR -> ProfileLoadedResult.OtherError(UiText.StringText(data.message ?: ""))
                    }
                    // trySendBlocking blocks the callback's thread while the buffer is full. Its
                    // result is ignored, so events arriving after the channel closes are dropped
                    // silently.
                    trySendBlocking(subscribeServiceResult)
                }
            })

            // If getAndSync throws, awaitClose is never reached, so the subscription is disabled
            // here before the exception closes the flow.
            try {
                trySendBlocking(ProfileLoadedResult.SuccessLoaded(syncController.getAndSync(uuid, configuration = configuration)))
            } catch (e: Throwable) {
                subscription.disable()
                throw e
            }
            // awaitClose keeps the producer suspended until cancellation and then releases the
            // controller subscription.
            awaitClose {
                subscription.disable()
            }
        }.flowOn(repositoryDispatcher)
    }

    /**
     * This reads the cache only and triggers no sync, unlike loadProfile.
     */
    override suspend fun loadProfileFromCache(uuid: UUID): PersonCard = withContext(repositoryDispatcher) {
        syncController.getFromCache(uuid, configuration = configuration)
    }

    override suspend fun deleteContact(uuid: UUID) = doAsync(repositoryDispatcher) {
        controller.deleteProfileContact(uuid)
    }

    override suspend fun editAndGetContact(
        uuid: UUID,
        type: ContactType,
        value: String,
        visibilityStatus: VisibilityStatus
    ): ChangeProfileContactResult = doAsync(repositoryDispatcher) {
        controller.editAndGetProfileContact(uuid, type, value, visibilityStatus)
    }

    override suspend fun addAndGetNewContact(
        type: ContactType,
        value: String,
    ): ChangeProfileContactResult = doAsync(repositoryDispatcher) {
        controller.addAndGetNewContact(type, value)
    }

    override suspend fun editName(lastName: String, firstName: String, patronymicName: String): CommandStatus =
        doAsync(repositoryDispatcher) {
            controller.setMyFullName(lastName, firstName, patronymicName)
        }

    /**
     * The caller picks the dispatcher here instead of repositoryDispatcher.
     */
    override suspend fun deletePhoto(dispatcher: CoroutineDispatcher) = doAsync(dispatcher) {
        controller.deleteCurrentUserPhoto()
    }

    override suspend fun editPhoto(photoData: ByteArray, dispatcher: CoroutineDispatcher) {
        // compressImage runs twice on the same input. The first result is uploaded as is, and the
        // second is cropped and uploaded alongside it. The upload's result is discarded, so
        // editPhoto returns Unit.
        doAsync(dispatcher) {
            controller.uploadPhoto(
                compressImage(photoData), cropImage(compressImage(photoData))
            )
        }
    }

    override suspend fun editLocation(country: String, city: String): CommandStatus = doAsync(repositoryDispatcher) {
        controller.setMyLocation(country, city)
    }

    override suspend fun editBirthdayVisibility(visibilityStatus: VisibilityStatus): CommandStatus =
        doAsync(repositoryDispatcher) {
            controller.setMyBirthdayVisibility(visibilityStatus)
        }

    override suspend fun editBirthdayFullVisibility(isFull: Boolean): CommandStatus = doAsync(repositoryDispatcher) {
        controller.setMyBirthdayFullVisibility(isFull)
    }

    override suspend fun editVideoCallVisibility(
        visibilityStatus: VisibilityStatus
    ): CommandStatus = doAsync(repositoryDispatcher) {
        controller.setMyVideocallVisibility(visibilityStatus)
    }

    override suspend fun editPrivateInfo(
        birthday: Long?,
        gender: Gender,
        info: String
    ): CommandStatus = doAsync(repositoryDispatcher) {
        controller.setMyInfo(birthday, gender, info)
    }

    /**
     * Without cadresFeature, the flow emits a single false.
     */
    override fun checkAccessToRecordBook(uuid: UUID): Flow<Boolean> =
        (dependency.cadresFeature?.hasAccessToEmploymentRecordbook(uuid) ?: Observable.just(false))
            .asRepositoryFlow(repositoryDispatcher)

    override fun checkAccessToMotivation(): Flow<Boolean> {
        // Without motivationFeature, a plain flowOf(false) is returned, which is not moved onto
        // repositoryDispatcher.
        val motivation = dependency.motivationFeature ?: return flowOf(false)

        return motivation
            .isMotivationAvailable()
            .toObservable()
            .switchMap { isAvailable ->
                if (isAvailable) {
                    motivation.getSalaryObservable().map {
                        it.toAccess()
                    }
                } else {
                    // fromCallable emits false once and completes.
                    Observable.fromCallable { false }
                }
            }
            .asRepositoryFlow(repositoryDispatcher)
    }
}
