/*
 * Turns the callback-based vacation, external-days, document-info and person controllers into
 * suspend functions and flows for the vacation card. Most methods follow one pattern: subscribe to
 * the controller's completion event, make the synchronous call, and resume at once if that call
 * already holds a final answer; otherwise the callback resumes later and disables its own
 * subscription. The user UUID stored by setupUserUuid must be set before any method that calls
 * getUserUuid. Vacation settings and regulations are cached for the life of the instance. Creating
 * a vacation starts a controller transaction, which saveOnlyVacation commits and cancelCreation
 * rolls back.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.data

import java.util.UUID
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlan
import ru.gardetra.sbis.calendar.events.vacation_new.models.PreviewModel
import ru.gardetra.sbis.calendar.events.vacation_new.models.PreviewResult
import ru.gardetra.sbis.calendar.events.vacation_new.models.Vacation
import ru.gardetra.sbis.calendar.events.vacation_new.models.VacationCreateInfo
import ru.gardetra.sbis.calendar.events.vacation_new.models.VacationInfo
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.CommonInfo
import ru.gardetra.sbis.calendar.events.vacation_new.utils.vacationLog
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.regulation.generated.IRegulation
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.wtm_doc.generated.AgreedVacationIntervalsInfo
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType
import ru.gardetra.sbis.wtm_doc.generated.CreateVacationResult
import ru.gardetra.sbis.wtm_doc.generated.DocInfoController
import ru.gardetra.sbis.wtm_doc.generated.DocInfoDto
import ru.gardetra.sbis.wtm_doc.generated.DocInfoFilter
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysController
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysFilter
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysListResult
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.ReadResultWithFilter
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import ru.gardetra.sbis.wtm_doc.generated.NewVacationInfoDto
import ru.gardetra.sbis.wtm_doc.generated.PreviewResultCode
import ru.gardetra.sbis.wtm_doc.generated.SettingsDto
import ru.gardetra.sbis.wtm_doc.generated.SimpleResultCode
import ru.gardetra.sbis.wtm_doc.generated.StartCreationVacationFilter
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult
import ru.gardetra.sbis.wtm_doc.generated.VacationController
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController
import ru.gardetra.sbis.wtm_doc.generated.VacationSyncCode
import ru.gardetra.sbis.wtm_doc.generated.VacationType

/**
 * Реализация основного репозитория для взаимодействия с контроллером отпуска.
 *
 * @param controllerProvider    провайдер контроллера отпуска.
 * @property personProvider     провайдер контроллера персоны.
 * @property mapper             маппер.
 * @param loginInterface        вспомогательный метод логина используется для получения текущего пользователя.
 * @param networkUtils          вспомогательный класс проверки наличия интернет соединения.
 * @param resourceProvider      провайдер ресурсов контекста.
 *
 */
internal class VacationCardRepositoryImpl(
    private val controllerProvider: DependencyProvider<VacationController>,
    internal val personProvider: DependencyProvider<PersonControllerWrapper>,
    private val scheduleProvider: DependencyProvider<VacationScheduleController>,
    private val extDaysProvider: DependencyProvider<ExtDaysController>,
    private val docInfo: DependencyProvider<DocInfoController>,
    internal val mapper: VacationMapper,
    private val loginInterface: LoginInterface,
    private val networkUtils: NetworkUtils,
    private val resourceProvider: ResourceProvider
) : VacationCardRepository {

    /** @SelfDocumented */
    internal val controller get() = controllerProvider.get()

    /** @SelfDocumented */
    private var personUuid: UUID? = null

    /** @SelfDocumented */
    private var vacationsInfo: Map<VacationTypeInfo, List<VacationInfo>> = emptyMap()

    /** @SelfDocumented */
    private var regulations: List<Regulation> = emptyList()

    /**
     * Stores the UUID that every later controller request uses; passing null makes later
     * getUserUuid calls throw.
     */
    override fun setupUserUuid(personUuid: UUID?) {
        this.personUuid = personUuid
    }

    /**
     * Reads the person only from the controller's cache, with no sync, so the result is null when
     * that person is not cached; throws if no user UUID was set up.
     */
    override suspend fun getCommonInfo(): CommonInfo? = withContext(Dispatchers.IO) {
        personProvider.get().getPersonFromCache(getUserUuid())?.let {
            CommonInfoMapper.mapCommonInfo(it, null)
        }
    }

    /**
     * Reads the logged-in account and does not depend on the UUID from setupUserUuid; it is null
     * when there is no current account.
     */
    override fun getCurrentUser() = loginInterface.getCurrentAccount()?.personUUID

    /**
     * checkNotNull throws IllegalStateException with this message whenever setupUserUuid was not
     * called or was given null.
     */
    override fun getUserUuid() = checkNotNull(personUuid) {
        "Не найден идентификатор пользователя."
    }

    /**
     * Resolves from the VacationPeriodsUpdated event on success, or fails at once when the
     * synchronous call reports any code other than SUCCESS.
     */
    override suspend fun getVacationPeriods(model: PreviewModel): PreviewResult = withContext(Dispatchers.IO) {
        vacationLog("getVacationPeriods: start")
        // The subscription is made before getVacationPeriods is called, so an event raised while
        // the call runs is still received.
        val vacationResult = suspendCoroutine<VacationPreviewResult> { continuation ->
            var subscription: Subscription? = null
            val vacationCallback = object : VacationController.VacationPeriodsUpdatedCallback() {
                override fun onEvent(event: VacationPreviewResult) {
                    // Disabling the subscription before resuming keeps later events from resuming
                    // the same continuation again, which would throw.
                    subscription?.disable()
                    vacationLog("GetVacationPeriods: end")
                    continuation.resume(event)
                }
            }
            // The subscription is stored in a captured var so that both the callback and the error
            // branch below can disable it.
            subscription = controller.vacationPeriodsUpdated().subscribe(vacationCallback)
            // Only a Launch model carries its own date; every other model asks for periods as of
            // today's local date.
            val validDate = (model as? PreviewModel.Launch)?.date ?: LocalDate()
            controller.getVacationPeriods(
                getUserUuid(),
                model.chainId,
                validDate.toDate(),
                model.callingScreenType
            ).let { result ->
                if (!result.debugErrorMsg.isNullOrBlank()) {
                    vacationLog("getVacationPeriods: debugErrorMsg - ${result.debugErrorMsg}")
                }
                val vacationErrorCode = result.resultCode
                // A SUCCESS code from the synchronous call does not resume anything; the result
                // then comes only through the callback above.
                if (vacationErrorCode != PreviewResultCode.SUCCESS) {
                    subscription?.disable()
                    vacationLog("getVacationPeriods: end with exception - ${result.errorMessage}")
                    continuation.resumeWithException(Throwable(result.errorMessage))
                }
            }
        }
        // Periods are always mapped with the annual mapper, whatever vacation type the model
        // carries.
        mapper.mapPreviewResultAnnual(vacationResult, model).also {
            vacationLog("getVacationPeriods: end")
        }
    }


    //region Preview
    /**
     * Метод выполняет предварительный рассчет отпуска.
     *
     * @param model данные, для рассчета отпуска.
     *
     * @return результат рассчета отпуска.
     */
    override suspend fun preview(model: PreviewModel): PreviewResult = withContext(Dispatchers.IO) {
        // The filter is built once and reused after the calculation, because its dateStart and
        // dateEnd are copied into an annual result.
        val creationFilter = mapper.mapToCreationVacationFilter(getUserUuid(), model)
        vacationLog("Preview: start $creationFilter ${creationFilter.vacation.item.getValue()}")
        val previewResult = suspendCoroutine<VacationPreviewResult> { continuation ->
            var subscription: Subscription? = null
            val previewCallback = object : VacationController.VacationPreviewUpdatedCallback() {
                override fun onEvent(previewResult: VacationPreviewResult) {
                    // Проверка на дебаг (null|empty) - норма, остальное логируем.
                    previewResult.debugErrorMsg?.let {
                        if (it.isNotBlank()) vacationLog("Preview: debugErrorMsg - ${previewResult.debugErrorMsg}")
                    }
                    // ERROR resumes with an exception only when it carries a message; an ERROR
                    // without a message is ignored, and the coroutine keeps waiting for a later
                    // event.
                    if (previewResult.resultCode == PreviewResultCode.ERROR && previewResult.errorMessage != null) {
                        subscription?.disable()
                        vacationLog("Preview: end with exception - ${previewResult.errorMessage}")
                        continuation.resumeWithException(Throwable(previewResult.errorMessage))
                    } else if (previewResult.resultCode == PreviewResultCode.SUCCESS
                        && (previewResult.vacationBalanceOnDateStart != null
                            || previewResult.vacationBalanceOnYearEnd != null
                        )
                    ) {
                        subscription?.disable()
                        vacationLog("Preview: callback end")
                        continuation.resume(previewResult)
                    }
                }
            }
            subscription = controller.vacationPreviewUpdated().subscribe(previewCallback)
            // The synchronous answer is checked with the same rules as the callback, so a result
            // that is already complete resumes without waiting for an event.
            val result = controller.preview(creationFilter)
            // Проверка на дебаг (null|empty) - норма, остальное логируем.
            result.debugErrorMsg?.let {
                if (it.isNotBlank()) vacationLog("Preview: debugErrorMsg - ${result.debugErrorMsg}")
            }
            // ERROR and SUCCESS exclude each other, so at most one of these two branches resumes
            // the continuation.
            if (result.resultCode == PreviewResultCode.ERROR && result.errorMessage != null) {
                subscription?.disable()
                vacationLog("Preview: end with exception - ${result.errorMessage}")
                continuation.resumeWithException(Throwable(result.errorMessage))
            }
            if (result.resultCode == PreviewResultCode.SUCCESS
                && (result.vacationBalanceOnDateStart != null || result.vacationBalanceOnYearEnd != null)
            ) {
                subscription?.disable()
                vacationLog("Preview: callback end")
                continuation.resume(result)
            }
        }
        // Annual Vacation and Launch models go to the annual mapper with the requested period
        // attached; every other model and type goes to mapPreviewResult.
        if (model is PreviewModel.Vacation && model.typeInfo.type == ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.ANNUAL
            || model is PreviewModel.Launch && model.typeInfo.type == ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.ANNUAL
        ) {
            // Обработка расчета для планирования ежегодного отпуска.
            previewResult.dateStart = creationFilter.vacation.item.fieldVacationInfoDto?.dateStart
            // Example: a filter from 1 to 14 July copies those dates onto the result, so the
            // annual mapper sees the period that was asked for even when the controller returned
            // none.
            previewResult.dateEnd = creationFilter.vacation.item.fieldVacationInfoDto?.dateEnd
            mapper.mapPreviewResultAnnual(previewResult, model).also {
                vacationLog("Preview: end")
            }
        } else {
            // Non-annual previews are mapped with the type info and calling screen of the model.
            mapper.mapPreviewResult(previewResult, model.typeInfo, model.callingScreenType).also {
                vacationLog("Preview: end")
            }
        }
    }

    //endregion

    //region getVacationsInfo

    /**
     * Загружает информацию об отпусках для текущего сотрудника.
     *
     * Сначала возвращает кэшированные данные. Если кэш отсутствует,
     * вызывает getSettings, при необходимости дожидается callback
     * [VacationController.getSettingsComplete], маппит результат и сохраняет
     * в кэш.
     *
     * @See [getVacationsInfoByType]
     */
    private suspend fun getVacationsInfo(callingScreenType: CallingScreenType): Map<VacationTypeInfo, List<VacationInfo>> = withContext(Dispatchers.IO) {
        // The first call loads the settings and stores the mapped map in vacationsInfo; later
        // calls return that map without asking the controller.
        vacationLog("GetVacationsInfo: start")
        // The cache is not keyed by callingScreenType, so the map loaded for the first screen type
        // is returned for all later ones. An empty map counts as not loaded and triggers a new
        // request.
        if (vacationsInfo.isNotEmpty()) {
            return@withContext vacationsInfo.also {
                vacationLog("GetVacationsInfo: end")
            }
        }

        // The continuation's result replaces the cache, including an empty map when the callback's
        // model is null.
        vacationsInfo = suspendCoroutine { continuation ->
            var subscription: Subscription? = null
            val callback = object : VacationController.GetSettingsCompleteCallback() {
                override fun onEvent(result: ReadResult<SettingsDto>) {
                    subscription?.disable()
                    vacationLog("GetVacationsInfo: end")
                    // A callback without a model resumes with an empty map, which leaves the cache
                    // effectively unset.
                    continuation.resume(result.model?.let { mapper.mapSettings(it, callingScreenType.toUI()) } ?: emptyMap())
                }
            }
            subscription = controller.getSettingsComplete().subscribe(callback)

            // Only the VSCH screen requests settings in accountant mode.
            val forAccountants = callingScreenType == CallingScreenType.VSCH
            val settings = controller.getSettings(getUserUuid(), forAccountants)

            // The whole settings object is logged, not just its debug message.
            if (!settings?.debugErrorMsg.isNullOrBlank()) {
                vacationLog("GetVacationsInfo: getSettings debugErrorMsg - $settings")
            }
            // Only NONE is treated as a complete synchronous answer; every other code, null
            // included, leaves the result to the GetSettingsComplete callback instead of failing.
            when (settings?.errorCode) {
                SimpleResultCode.NONE -> {
                    subscription?.disable()
                    vacationLog("GetVacationsInfo: getSettings end without callback")
                    continuation.resume(mapper.mapSettings(settings, callingScreenType.toUI()))
                }
                null,
                SimpleResultCode.LOGICAL_ERROR,
                SimpleResultCode.DATA_ERROR,
                SimpleResultCode.SERVER_ERROR,
                SimpleResultCode.NETWORK_UNAVAILABLE,
                SimpleResultCode.WARNING,
                SimpleResultCode.WAIT_FULL_RESULT -> Unit
            }
        }

        // Reached only after one of the two paths has resumed, so vacationsInfo now holds the
        // newly mapped settings.
        vacationsInfo.also {
            vacationLog("GetVacationsInfo: end")
        }
    }

    //endregion

    //region common
    /**
     * Поиск информации об отпуске при создании и редактировании.
     *
     * Порядок поиска:
     * 1) Точное совпадение по `type` + `extReason` + `name` + `orgId`.
     * 2) Совпадение по `type` + `extReason` + `orgId`.
     * 3) Совпадение по `type` + `name` + `orgId`.
     * 4) Совпадение по `type` + `orgId`.
     * 5) Fallback: берем первый доступный VacationInfo с этим type.
     */
    private suspend fun getVacationsInfoByType(typeInfo: VacationTypeInfo): List<VacationInfo> {
        // The map may come from the cache, which ignores the calling screen type of typeInfo.
        val vacationsByType = getVacationsInfo(typeInfo.callingScreenType.toDto())
        // A key equal to typeInfo is returned before any of the looser searches below.
        vacationsByType[typeInfo]?.let { return it }

        // Every later step looks only at keys with the same vacation type.
        val candidatesByType = vacationsByType
            .filterKeys { it.type == typeInfo.type }

        // Matches on the external reason, where a blank requested name matches any candidate name;
        // the search tries the same orgId first and then any org.
        if (typeInfo.extReason != null) {
            findMatchingWithOrgIdFallback(candidatesByType, typeInfo) { candidate ->
                candidate.extReason == typeInfo.extReason &&
                    (typeInfo.name.isBlank() || candidate.name == typeInfo.name)
            }?.let { return it }
        }

        // Example: typeInfo has name X and orgId 5, and the candidates are (Y, org 5) and (X, org
        // 7). The org-restricted search finds nothing, and the search without org returns the list
        // of (X, org 7).
        if (typeInfo.name.isNotBlank()) {
            findMatchingWithOrgIdFallback(candidatesByType, typeInfo) { candidate ->
                candidate.name == typeInfo.name
            }?.let { return it }
        }

        // With a known orgId, takes the first candidate of the same type from that org, whatever
        // its name or reason.
        typeInfo.orgId?.let { orgId ->
            findMatching(candidatesByType, typeInfo, checkOrgId = true) {
                true
            }?.let { return it }
        }

        // Falls back to the first candidate in map order. No candidate of this type means the user
        // has no rights, and the screen is closed through CloseScreenException.
        return candidatesByType.values.firstOrNull()
            ?: throw CloseScreenException("У Вас недостаточно прав для выполнения данного действия")
    }

    /**
     * When typeInfo has an orgId, a match inside that org is preferred; a match in any org is used
     * only if there is none, and without an orgId the search goes straight to any org.
     */
    private fun findMatchingWithOrgIdFallback(
        values: Map<VacationTypeInfo, List<VacationInfo>>,
        typeInfo: VacationTypeInfo,
        matchBy: (VacationTypeInfo) -> Boolean
    ): List<VacationInfo>? =
        if (typeInfo.orgId != null) {
            findMatching(values, typeInfo, checkOrgId = true, matchBy = matchBy)
        } else {
            null
        } ?: findMatching(values, typeInfo, checkOrgId = false, matchBy = matchBy)

    private fun findMatching(
        values: Map<VacationTypeInfo, List<VacationInfo>>,
        typeInfo: VacationTypeInfo,
        checkOrgId: Boolean,
        matchBy: (VacationTypeInfo) -> Boolean
    ): List<VacationInfo>? {
        for ((candidateType, info) in values) {
            // The org check passes when it is switched off, when the request has no orgId, or when
            // both orgIds are equal.
            val matchesOrg = !checkOrgId || typeInfo.orgId == null || candidateType.orgId == typeInfo.orgId
            // The first match in map iteration order wins, so ties are settled by the order of the
            // settings map.
            if (matchBy(candidateType) && matchesOrg) {
                return info
            }
        }
        return null
    }

    /**
     * Получение регламентов.
     *
     * @See VacationController.getRegulations
     */
    private suspend fun getRegulations(): List<Regulation> = suspendCoroutine { continuation ->
        if (regulations.isNotEmpty()) {
            // A non-empty cache resumes at once; an empty list counts as not loaded, so an empty
            // answer from the controller is requested again next time.
            continuation.resume(regulations)
        } else {
            // Unlike the other loaders, getRegulations ignores its synchronous return value and
            // always waits for GetRegulationsComplete.
            var subscription: Subscription? = null
            val callback = object : VacationController.GetRegulationsCompleteCallback() {
                override fun onEvent(list: ArrayList<Regulation>) {
                    // The list is cached before resuming, so later calls skip the controller.
                    regulations = list
                    subscription?.disable()
                    continuation.resume(list)
                }
            }
            // This function does not switch dispatchers itself; getFirstRegulation calls it on
            // Dispatchers.IO.
            subscription = controller.getRegulationsComplete().subscribe(callback)
            controller.getRegulations()
        }
    }

    /**
     * Метод получения первого доступного регламента.
     *
     * @See VacationController.getRegulations, .getRegulationsComplete
     */
    private suspend fun getFirstRegulation(): Regulation? = withContext(Dispatchers.IO) {
        // Returns null when the controller reports no regulations; createVacation passes that null
        // on into the start filter.
        vacationLog("GetFirstRegulation: start")
        val regulation = getRegulations().firstOrNull().also {
            vacationLog("GetFirstRegulation: end")
        }
        regulation
    }

    /** @SelfDocumented */
    private suspend fun getPersonData(personUuid: UUID): Person = suspendCoroutine { continuation ->
        val subscription = kotlin.jvm.internal.Ref.ObjectRef<ProfilesSubscription?>()
        vacationLog("GetPersonData: start")
        // The ObjectRef holder lets PersonDataCallback see the subscription, which exists only
        // after setDataRefreshCallback returns.
        val personDataCallback = PersonDataCallback(personUuid, subscription, continuation, this)
        // The refresh callback is registered before getPersonWithSync, so a refresh raised by that
        // call is not lost.
        subscription.element = personProvider.get().setDataRefreshCallback(personDataCallback)
        // A person returned at once ends the wait and disables the refresh subscription; a null
        // return leaves the resume to PersonDataCallback.
        personProvider.get().getPersonWithSync(personUuid)?.also { person ->
            subscription.element?.disable()
            vacationLog("GetPersonData: end")
            continuation.resume(person)
        }
    }

    //endregion

    //region CreateVacation

    /** @SelfDocumented */
    override suspend fun createVacation(vacationCreateInfo: VacationCreateInfo): Pair<Vacation, Vacation.AdditionalInfo> = withContext(Dispatchers.IO) {
        // The connection is checked before any controller call, and a missing connection closes
        // the screen with a localized message.
        if (!networkUtils.isConnected()) {
            throw CloseScreenException(resourceProvider.getString(R.string.calendar_design_no_internet_connection))
        }
        vacationLog("CreateVacation: start")
        // The order is: regulation, matching vacation info, person data, and only then the
        // transaction, so any failure in these lookups ends creation before a transaction is
        // opened.
        val regulation = getFirstRegulation()
        val type = vacationCreateInfo.typeInfo.type.toControllerModel()
        val typeInfo = vacationCreateInfo.typeInfo
        val vacationsGroups = getVacationsInfoByType(typeInfo)
        // The collective agreement comes from the first matching info, and is null when the list
        // is empty.
        val collAgreementId = vacationsGroups.firstOrNull()?.collAgreementId
        val userUuid = getUserUuid()
        val person = getPersonData(userUuid)
        vacationLog("CreateVacation: vacations info received $vacationsGroups")
        val newVacationInfoDto = suspendCoroutine<NewVacationInfoDto> { continuation ->
            var subscription: Subscription? = null
            val vacationActionCallback = object : VacationController.StartTransactionNewVacationCompleteCallback() {
                override fun onEvent(vacationInfoDto: NewVacationInfoDto) {
                    subscription?.disable()
                    continuation.resume(vacationInfoDto)
                }
            }
            subscription = controller.startTransactionNewVacationComplete().subscribe(vacationActionCallback)
            val startResult = controller.startTransactionNewVacation(
                StartCreationVacationFilter(
                    getUserUuid(),
                    type,
                    regulation,
                    collAgreementId,
                    typeInfo.extReason,
                    vacationCreateInfo.callingScreenType
                )
            )
            // The balance is logged only when there is no debug message.
            if (!startResult.debugErrorMsg.isNullOrBlank()) {
                vacationLog("CreateVacation: debugErrorMsg - ${startResult.debugErrorMsg}")
            } else {
                vacationLog("CreateVacation: balance - ${startResult.additionalData.viewBalanceDays}")
            }
            // On the VSCH screen the synchronous start result is final and the callback is
            // dropped; other screens wait for StartTransactionNewVacationComplete.
            if (vacationCreateInfo.callingScreenType == CallingScreenType.VSCH) {
                subscription?.disable()
                continuation.resume(startResult)
            }
        }
        // Any code other than NONE aborts creation; a null resultMsg becomes an empty message.
        if (newVacationInfoDto.resultCode != SimpleResultCode.NONE) {
            val newVacationErrorMessage = newVacationInfoDto.resultMsg ?: ""
            vacationLog("CreateVacation: end with exception - $newVacationErrorMessage")
            // Only SERVER_ERROR is raised as CloseScreenPopUpException; every other error code
            // becomes a plain Exception.
            if (newVacationInfoDto.resultCode == SimpleResultCode.SERVER_ERROR) {
                throw CloseScreenPopUpException(newVacationErrorMessage)
            } else throw Exception(newVacationErrorMessage)
        }

        // The orgId returned by the controller selects the matching info; without it, or when
        // nothing matches, the first info is used.
        val vacationInfoId = newVacationInfoDto.additionalData.orgId
        val vacationInfoDto = vacationsGroups.firstOrNull { vacationInfoId != null && it.orgId == vacationInfoId } ?: vacationsGroups.firstOrNull()
        // A missing info is only logged, and null is passed on to mapToDomain.
        if (vacationInfoDto == null) {
            vacationLog("CreateVacation: vacation info not found")
        }
        vacationLog("Create vacation: found vacation info - $vacationInfoDto")
        mapper.mapToDomain(
            newVacationInfoDto, vacationInfoDto, vacationCreateInfo.period, person, vacationCreateInfo.isFactVacation()
        ).let { vacation ->
            val currentVacationInfo = vacation.typeInfo
            val vacationAdditionalInfo = newVacationInfoDto.additionalData
            // This reuses the cached settings map and shadows the outer vacationsGroups; all type
            // keys are handed to mapToAdditionalInfo, not only the matched ones.
            val vacationsGroups = getVacationsInfo(vacationCreateInfo.callingScreenType)
            val mapAdditionalInfo = mapper.mapToAdditionalInfo(currentVacationInfo, vacationAdditionalInfo, vacationsGroups.keys.toList(), vacationCreateInfo.callingScreenType)
            vacation to mapAdditionalInfo
        }.also {
            vacationLog("CreateVacation: end")
        }
    }

    /**
     * Rolls back the transaction opened by startTransactionNewVacation in createVacation.
     */
    override suspend fun cancelCreation() = withContext(Dispatchers.IO) {
        vacationLog("CancelCreation: start")
        controller.rollbackTransaction()
        vacationLog("CancelCreation: end")
    }

    /** @SelfDocumented */
    override suspend fun addVacation(
        vacation: Vacation,
        factOrPlan: FactOrPlan?,
        ignoreRules: Boolean,
        callingScreenType: CallingScreenType
    ): CreateVacationResult = withContext(Dispatchers.IO) {
        vacationLog("AddVacation: start")
        // The add result is returned whether or not it carries actionErrorMsg; errors are only
        // logged, so callers must inspect the result.
        mapper.mapToCreationVacationFilter(getUserUuid(), vacation, factOrPlan, ignoreRules, callingScreenType.toUI())
            .let { creationFilter ->
                controller.add(creationFilter).also {
                    if (it.actionErrorMsg.isNullOrBlank()) {
                        vacationLog("AddVacation: end $it")
                    } else {
                        vacationLog("AddVacation: end with exception: $it")
                    }
                }
            }
    }
    //endregion

    //region SaveVacation
    override suspend fun saveVacation(
        vacation: Vacation,
        saveFields: Boolean
    ): Pair<Vacation, VacActionResult> = withContext(Dispatchers.IO) {
        // With saveFields, saveAdditionalFields runs first and its returned vacation is what gets
        // committed.
        if (saveFields) {
            saveAdditionalFields(vacation).let {
                saveOnlyVacation(it)
            }
        } else {
            saveOnlyVacation(vacation)
        }
    }

    /**
     * Метод обновления данных отпуска.
     *
     * @See commitTransaction
     */
    internal suspend fun saveOnlyVacation(vacation: Vacation): Pair<Vacation, VacActionResult> = withContext(Dispatchers.IO) {
        val actionResult = suspendCoroutine<VacActionResult> { continuation ->
            var subscription: Subscription? = null
            val vacationActionCallback = object : VacationController.VacationActionCompleteCallback() {
                override fun onEvent(event: VacActionResult) {
                    subscription?.disable()
                    continuation.resume(event)
                }
            }
            subscription = controller.vacationActionComplete().subscribe(vacationActionCallback)
            // Commits the open transaction; any non-NONE errorCode or syncCode fails at once, and
            // otherwise the result arrives through VacationActionComplete.
            controller.commitTransaction().also { result ->
                if (result.errorCode != SyncErrorCode.NONE || result.syncCode != VacationSyncCode.NONE) {
                    vacationLog("SaveOnlyVacation: end with exception - ${result.errorMessage}")
                    subscription?.disable()
                    // A null error message becomes an empty one, so the Throwable always has a
                    // message.
                    continuation.resumeWithException(Throwable(result.errorMessage ?: ""))
                }
            }
        }
        // When the action result carries a vacation item, its data is merged into the given
        // vacation through updateVacation; otherwise the vacation is returned unchanged.
        actionResult.vacation?.item?.let {
            mapper.updateVacation(vacation, it) to actionResult
        } ?: (vacation to actionResult)
    }
    //endregion

    //region Планирование
    override suspend fun startTransactionPlanVacation() {
        // Opens an annual VSCH transaction with no regulation, agreement or external reason; the
        // controller's result is discarded, and the dispatcher is not switched.
        controller.startTransactionNewVacation(
            StartCreationVacationFilter(
                getUserUuid(),
                VacationType.ANNUAL,
                null,
                null,
                null,
                CallingScreenType.VSCH
            )
        )
    }

    /**
     * Emits the synchronous answer first and then each completed event, until the collector
     * cancels.
     */
    override fun getPlannedVacation(chainId: Long?, year: Date): Flow<AgreedVacationIntervalsInfo> =
        callbackFlow<AgreedVacationIntervalsInfo> {
            vacationLog("getPlannedVacation: start")
            var subscription: Subscription? = null
            val callback = object : VacationController.ListAgreedVacationIntervalsCompletedCallback() {
                override fun onEvent(vacIntervals: ReadResult<AgreedVacationIntervalsInfo>) {
                    // Events without a model are skipped and not emitted.
                    val event = vacIntervals.model ?: return
                    // The trySend outcome is ignored, so a value the channel cannot take is
                    // dropped.
                    trySend(event).isSuccess
                    vacationLog("getPlannedVacation: end")
                }
            }
            // The subscription is made before the synchronous request so that no completion event
            // is missed.
            subscription = controller.listAgreedVacationIntervalsCompleted().subscribe(callback)
            try {
                // The synchronous result is emitted as the first value.
                trySend(controller.listAgreedVacationIntervals(getUserUuid(), chainId, year))
            } catch (e: Exception) {
                vacationLog("getPlannedVacation: exception ${e.message}")
                // A failure of the synchronous call closes the channel with that exception, which
                // ends the flow.
                close(e)
            }
            vacationLog("getPlannedVacation: await")
            // awaitClose keeps the producer alive until the collector cancels, and disables the
            // controller subscription at that point.
            awaitClose {
                vacationLog("getPlannedVacation: close")
                subscription?.disable()
            }
        }.flowOn(Dispatchers.IO).catch {
            vacationLog("getPlannedVacation: error ${it.message}")
        }
    //endregion

    //region Интервалы планирования
    override fun getExtDays(chainId: Long?, startDate: LocalDate, endDate: LocalDate): Flow<List<ExtDaysNodeDto>> = callbackFlow<ArrayList<ExtDaysNodeDto>> {
        vacationLog("getExtDays: start")
        var subscription: Subscription? = null
        val callback = object : ExtDaysController.ExtDaysListCompletedCallback() {
            override fun onEvent(result: ExtDaysListResult) {
                // Each completed event pushes the whole list, so collectors get a full replacement
                // with every emission.
                trySend(result.extDaysList)
                vacationLog("getExtDays: end")
            }
        }
        subscription = extDaysProvider.get().extDaysListCompleted().subscribe(callback)
        // The third filter field is passed as null; the request covers startDate to endDate for
        // the set-up user and the given chain.
        val filter = ExtDaysFilter(getUserUuid(), chainId, null, startDate, endDate)
        val result = extDaysProvider.get().list(filter).result
        // The synchronous list result is only logged and never emitted.
        vacationLog("getExtDays: debugErrorMsg - $result")
        awaitClose {
            vacationLog("getExtDays: close")
            subscription?.disable()
        }
    }.flowOn(Dispatchers.IO).catch {
        vacationLog("getExtDays: error ${it.message}")
    }
    //endregion

    //region Получение даты ежегодного отпуска
    override suspend fun getUuidById(id: Long): DocInfoDto? = withContext(Dispatchers.IO) {
        // Resolves from the synchronous read when it returns a document, and otherwise from the
        // ReadByFilterCompleted event.
        vacationLog("getUuidById: start")
        val docInfoDto = suspendCoroutine<DocInfoDto?> { continuation ->
            var subscription: Subscription? = null
            subscription = docInfo.get().readByFilterCompleted().subscribe(object : DocInfoController.ReadByFilterCompletedCallback() {
                // Null events resume with null, and the subscription is disabled either way.
                override fun onEvent(docInfo: ReadResultWithFilter<DocInfoFilter, DocInfoDto>) {
                    // The callback disables itself before resuming, so only the first event
                    // counts.
                    subscription?.disable()
                    continuation.resume(docInfo.result.model)
                }
            })

            // The read filter is built from the id alone, with its first field null.
            docInfo.get().read(DocInfoFilter(null, id))?.let { dto ->
                subscription?.disable()
                // A document that is read at once ends the wait, and the callback is dropped.
                continuation.resume(dto)
            }
        }
        vacationLog("getUuidById: end")
        docInfoDto
    }
    //endregion

    //region Общие данные

    override suspend fun hasStartPassages(regulationUuid: UUID): Boolean {
        // Queries the IRegulation singleton directly, without the vacation controller or a
        // dispatcher switch; the result is true when at least one start passage exists.
        return IRegulation.instance().getStartPassages(regulationUuid).isNotEmpty()
    }
    //endregion
}
