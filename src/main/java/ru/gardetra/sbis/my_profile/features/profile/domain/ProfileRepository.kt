/*
 * Gives the profile feature one entry point for reading and changing the current user's profile
 * and for checking access to neighbouring sections. Write operations pass each controller call to
 * doAsync, mostly on repositoryDispatcher, and return the controller's result. Reading goes
 * through loadProfile, which emits a synced card first and then further results as refresh events
 * arrive, while loadProfileFromCache reads only the cache. Access checks combine the presence of a
 * navigation item with a flow from an optional feature dependency, and fall back to a single false
 * when a feature is absent.
 */
package ru.gardetra.sbis.my_profile.features.profile.domain

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.employee_common.common_controller_wrapper.PersonCommonControllerWrapper
import ru.gardetra.sbis.employee_common.common_controller_wrapper.doAsync
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ChangeProfileContactResult
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.CommandResult
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.PersonCard
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.employee_common.data.CardRefreshCallback
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.employees.generated.PersonCardEventType
import ru.gardetra.sbis.my_profile.contract.MyProfileDependency
import ru.gardetra.sbis.my_profile.features.util.compressImage
import ru.gardetra.sbis.my_profile.features.util.cropImage
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.platform.generated.Subscription

private const val BYTES_PER_KB = 1024

private const val MAX_IMAGE_SIZE = 5 * 1024

private const val MAX_QUALITY = 90

private const val JPEG_MAX_QUALITY = 100

private const val MAX_CROPPED_IMAGE_SIZE = 400

private const val DOWNGRADE_QUALITY_STEP = 10

/**
 * Репозиторий для работы данными
 * @param dependency компонент для взаимодействия с другими фичами
 * @param controller интерфейс для работы с контроллером профиля
 * @param syncController интерфейс контроллера обеспечивающего работу с данными в формате сервиса синхронизации
 * @param configuration конфигурация операций для загрузки данных профиля
 * @param repositoryDispatcher диспетчер для работы в репозитории
 */
internal class ProfileRepository(
    private val dependency: MyProfileDependency,
    private val controller: PersonCommonControllerWrapper,
    private val syncController: ProfileSyncWrapper,
    private val configuration: ProfileConfiguration,
    private val repositoryDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    /**
     * Редактировать имя, отчество или фамилию у текущего пользователя.
     * Параметры обязательны.
     */
    suspend fun editName(lastName: String, firstName: String, patronymicName: String): CommandResult =
        doAsync(repositoryDispatcher) {
            // All three name parts are sent in one call; the signature offers no way to change one
            // part alone.
            controller.setMyFullName(lastName, firstName, patronymicName)
        }

    /**
     * Редактировать пол, день рождения и информацию у текущего пользователя
     */
    suspend fun editPrivateInfo(birthday: Date?, gender: Gender, info: String): CommandResult =
        doAsync(repositoryDispatcher) {
            controller.setMyInfo(birthday, gender, info)
        }

    /**
     * Редактировать местоположение у текущего пользователя.
     * Параметры обязательны.
     */
    suspend fun editLocation(city: String, workplace: String): CommandResult =
        doAsync(repositoryDispatcher) {
            controller.setLocation(city, workplace)
        }

    /**
     * Редактировать видимость дня рождения
     */
    suspend fun editBirthdayVisibility(visibilityStatus: VisibilityStatus): CommandResult =
        doAsync(repositoryDispatcher) {
            controller.setMyBirthdayVisibility(visibilityStatus)
        }

    /**
     * Редактировать видимость видеозвонка
     */
    suspend fun editVideoCallVisibility(visibilityStatus: VisibilityStatus): CommandResult =
        doAsync(repositoryDispatcher) {
            controller.setMyVideocallVisibility(visibilityStatus)
        }

    /**
     * Редактировать доступность всем пользователям уведомления о ДР
     */
    suspend fun editBirthdayFullVisibility(isFull: Boolean): CommandResult =
        doAsync(repositoryDispatcher) {
            controller.setMyBirthdayFullVisibility(isFull)
        }

    /**
     * Редактирование фотографии пользователя
     */
    suspend fun editPhoto(photoData: ByteArray, compressDispatcher: CoroutineDispatcher = Dispatchers.Default) {
        // Runs on compressDispatcher, Dispatchers.Default unless the caller passes another, rather
        // than on repositoryDispatcher; the method returns Unit, so callers get no upload result.
        doAsync(compressDispatcher) {
            val compressedImage = photoData.compressImage()
            // The preview is cropped from the already compressed bytes, not from photoData, so
            // both uploaded images come from the same compressed data.
            val previewImage = compressedImage.cropImage()
            controller.uploadPhoto(compressedImage, previewImage)
        }
    }

    /**
     * Простое удаление фотографии пользователя
     */
    suspend fun deletePhoto(dispatcher: CoroutineDispatcher = Dispatchers.Default) {
        // Like editPhoto, this defaults to Dispatchers.Default and returns nothing about the
        // deletion.
        doAsync(dispatcher) { controller.deleteCurrentUserPhoto() }
    }

    /**
     * Добавление и получение нового контакта
     */
    suspend fun addAndGetNewContact(
        type: ContactType,
        value: String,
        additionalNumber: String?
    ): ChangeProfileContactResult = doAsync(repositoryDispatcher) {
        controller.addAndGetNewContact(type, value, additionalNumber)
    }

    /**
     * Валидация значения контакта
     */
    suspend fun validateContact(
        type: ContactType,
        value: String,
        additionalNumber: String?
    ): Boolean = doAsync(repositoryDispatcher) { controller.validateContact(type, value, additionalNumber) }

    /**
     * Обновление контакта
     */
    suspend fun editAndGetContact(
        uuid: UUID,
        type: ContactType,
        value: String,
        visibilityStatus: VisibilityStatus,
        additionalNumber: String?
    ): ChangeProfileContactResult = doAsync(repositoryDispatcher) {
        controller.editAndGetProfileContact(uuid, type, value, visibilityStatus, additionalNumber)
    }

    /**
     * Удаление контакта
     */
    suspend fun deleteContact(uuid: UUID): CommandResult = doAsync(repositoryDispatcher) {
        controller.deleteProfileContact(uuid)
    }

    /**
     * Загрузка профиля по [uuid]
     */
    fun loadProfile(uuid: UUID): Flow<ProfileLoadedResult> = callbackFlow {
        // The refresh subscription is made before the initial getAndSync, so refresh events raised
        // while that sync runs already reach the flow; each event becomes one ProfileLoadedResult.
        val subscribeToDataRefreshedEvents: Subscription =
            controller.getDataRefreshedEvent().subscribe(CardRefreshCallback(uuid) { data ->
                val result: ProfileLoadedResult = when (data.type) {
                    // A refresh re-reads the card through getFromCache rather than taking it from
                    // the event, and sets fromRefresh to true to tell it apart from the first
                    // emission.
                    PersonCardEventType.DATA_REFRESHED -> ProfileLoadedResult.SuccessLoaded(
                        syncController.getFromCache(data.uuid!!, configuration = configuration), true
                    )

                    // Forbidden, not-found and other errors all become one OtherError; a null
                    // event message leaves the text ending in " - " with nothing after it.
                    PersonCardEventType.FORBIDDEN,
                    PersonCardEventType.NOT_FOUND,
                    PersonCardEventType.OTHER_ERROR -> ProfileLoadedResult.OtherError(UiText.StringText("Ошибка загрузки профиля сотрудника - ${data.message ?: ""}"))

                    // The when is an expression with no else branch, so every PersonCardEventType
                    // constant is covered and a new constant would need its own branch to compile.
                    PersonCardEventType.NETWORK_ERROR -> ProfileLoadedResult.NetworkError
                }
                // trySendBlocking delivers the result from the callback, blocking it while the
                // channel buffer is full.
                trySendBlocking(result)
            })

        // загрузка из кэша
        try {
            // The first emission is the card from getAndSync with fromRefresh left false.
            trySendBlocking(
                ProfileLoadedResult.SuccessLoaded(
                    syncController.getAndSync(
                        personUuid = uuid,
                        configuration = configuration
                    )
                )
            )
        } catch (e: Throwable) {
            // awaitClose is never reached when getAndSync throws, so the subscription is disabled
            // here before rethrowing; the exception then ends the flow for the collector.
            subscribeToDataRefreshedEvents.disable()
            throw e
        }
        // Keeps the flow open for refresh events until the collector cancels, then disables the
        // subscription.
        awaitClose { subscribeToDataRefreshedEvents.disable() }
    }.flowOn(repositoryDispatcher)

    /**
     * Загрузка профиля из кеша по [uuid]
     */
    suspend fun loadProfileFromCache(uuid: UUID): PersonCard {
        // Reads only the cached card, without getAndSync, so no sync starts; a missing card comes
        // back as an empty PersonCard from ProfileSyncWrapper.
        return withContext(repositoryDispatcher) {
            syncController.getFromCache(personUuid = uuid, configuration = configuration)
        }
    }

    /**
     * Проверка доступности раздела Зарплата
     */
    suspend fun checkAccessToSalary(): Flow<Boolean> {
        // A missing motivationFeature gives a single false without consulting navigation;
        // otherwise the feature's salary flow is used only when the navigation check passes, so
        // items lacking MOTIVATION_SALARY give false.
        return dependency.motivationFeature?.run {
            if (checkSalaryHasInNavX())
                hasSalaryAccessForCurrentUser()
                    .distinctUntilChanged()
                    .flowOn(repositoryDispatcher)
            else flowOf(value = false)
        } ?: flowOf(value = false)
    }

    /**
     * Проверка наличия раздела Зарплата в навигации
     */
    private suspend fun checkSalaryHasInNavX(): Boolean {
        // With no navigationService the check returns true, leaving the decision to the feature
        // flow; otherwise it scans available items on repositoryDispatcher for MOTIVATION_SALARY.
        return dependency.navigationService?.let { navigationService ->
            withContext(repositoryDispatcher) {
                navigationService.getAvailableItems().any { navxItem -> navxItem.navxId == NavxId.MOTIVATION_SALARY }
            }
        } ?: return true
    }

    /**
     * Проверка доступности раздела Мотивация
     */
    suspend fun checkAccessToMotivation(): Flow<Boolean> {
        // Here navigation is checked before the feature is looked up, and a missing
        // motivationFeature still yields false through getMotivationAccessForCurrentUserFlow;
        // distinctUntilChanged drops repeated equal values.
        return if (checkMotivationHasInNavX())
            getMotivationAccessForCurrentUserFlow()
                .distinctUntilChanged()
                .flowOn(repositoryDispatcher)
        else
            flowOf(value = false) // Если не в навигации то не доступно
    }

    /**
     * Проверка доступности раздела Мотивация в навигации
     */
    private suspend fun checkMotivationHasInNavX(): Boolean {
        // Same rule as checkSalaryHasInNavX, but for MOTIVATION_DASHBOARD: no navigationService
        // counts as present.
        return dependency.navigationService?.let { navigationService ->
            withContext(repositoryDispatcher) {
                navigationService.getAvailableItems().any { navxItem ->
                    navxItem.navxId == NavxId.MOTIVATION_DASHBOARD
                }
            }
        } ?: return true
    }

    /**
     * Проверка доступности раздела Мотивация пользователю
     * Если фича не реализована, то возвращаем false
     */
    private fun getMotivationAccessForCurrentUserFlow(): Flow<Boolean> =
        dependency.motivationFeature?.run { hasMotivationAccessForCurrentUser() } ?: flowOf(value = false)

    /**
     * Проверка доступности кадрового учета
     * Если фича не реализована, то возвращаем false
     */
    fun checkAccessToRecordBook(personUUID: UUID): Flow<Boolean> {
        // flowOn wraps both branches here, including the flowOf(false) fallback.
        return (dependency.cadresFeature?.run {
            hasAccessToEmploymentRecordbook(personUUID)
        } ?: flowOf(false)).flowOn(repositoryDispatcher)
    }

    /**
     * Проверка доступности настройки бизнес-карты у текущего пользователя
     * Если фича не реализована, то возвращаем false
     */
    fun checkBusinessCardAvailable(): Flow<Boolean> {
        // Here flowOn applies only to the feature flow; the fallback is a single false emitted in
        // the collector's context.
        return dependency.businessCardFeature?.run {
            businessCardAvailabilityFlow()
                .flowOn(repositoryDispatcher)
        } ?: flowOf(false)
    }
}
