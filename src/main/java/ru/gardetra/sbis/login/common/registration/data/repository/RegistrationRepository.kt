/*
 * Wraps the native registration session and registration service calls behind suspend and blocking
 * methods, and turns their errors into domain exceptions the login UI understands. Suspend methods
 * run their work on the IO dispatcher through convertWithScope; blocking ones run on the caller's
 * thread through convert. Both paths log the failure, store confirmation ids from
 * UserConfirmationRequired into Prefs, and then throw the result of map. The shared state is
 * intermediateData, which beginRegistration replaces. Most later steps read its resourceId, so
 * beginRegistration is expected to run first; until then they see the default-constructed result.
 */
package ru.gardetra.sbis.login.common.registration.data.repository

import androidx.tracing.Trace
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.auth_register.generated.AbstractError
import ru.gardetra.sbis.auth_register.generated.BeginRegistrationMobileResult
import ru.gardetra.sbis.auth_register.generated.BeginRegistrationParams
import ru.gardetra.sbis.auth_register.generated.BillingInfo
import ru.gardetra.sbis.auth_register.generated.LoginEqualPasswordException
import ru.gardetra.sbis.auth_register.generated.RegSessionMobile
import ru.gardetra.sbis.auth_register.generated.RegistrationException
import ru.gardetra.sbis.auth_register.generated.RegistrationService
import ru.gardetra.sbis.auth_register.generated.ResourceIdException
import ru.gardetra.sbis.auth_register.generated.UlType
import ru.gardetra.sbis.auth_register.generated.UserInfo
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common.util.uri.UriWrapperImpl
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthAbortedException
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.NoClientSchema
import ru.gardetra.sbis.desktop.iauth_service.generated.UserConfirmationRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.WayType
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongPhoneException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongSmsCodeException
import ru.gardetra.sbis.login.common.BillingValidator
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AccountDeployingException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AuthException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BadPhoneException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.DataLostException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneBusyError
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper
import ru.gardetra.sbis.login.common.registration.domain.datastructures.BeginRegistrationResult
import ru.gardetra.sbis.login.common.registration.domain.datastructures.FinishRegistrationException
import ru.gardetra.sbis.login.common.registration.domain.datastructures.LoginMatchPasswordException
import ru.gardetra.sbis.login.common.registration.domain.datastructures.RegBillingOutput
import ru.gardetra.sbis.login.common.registration.domain.datastructures.RegParams
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData
import ru.gardetra.sbis.login.common.registration.domain.datastructures.createFromController
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import timber.log.Timber

/**
 * Репозиторий регистрации.
 *
 * @property prefs настройки
 */
class RegistrationRepository @Inject constructor(
    private val prefs: Prefs,
    private val socialAuthDataMapper: SocialAuthDataMapper,
    private val userRegistrDataMapper: UserRegistrDataMapper,
    private val resourceProvider: ResourceProvider,
    private val uriHelper: UriWrapperImpl,
    private val dispatchers: DispatcherProvider
) {
    /**
     * Holds the last successful beginRegistration result. It is written only by beginRegistration.
     * Photo upload, confirmation, additional info, resend and registration completion read its
     * resourceId, and switchToLegacyWay also reads its confirmation.
     */
    private var intermediateData: BeginRegistrationMobileResult = BeginRegistrationMobileResult()

    /**
     * Выполнить действие в IO-диспетчере с маппингом ошибок в доменные.
     *
     * @param action действие
     */
    private suspend fun <T> convertWithScope(action: suspend () -> T): T = withContext(dispatchers.io) {
        // Any Exception is caught, including coroutine cancellation. A cancellation matches none
        // of the map branches, so it is rethrown unchanged rather than swallowed.
        return@withContext try {
            action()
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Must run before map, because map returns a new exception and the confirmationId and
            // resourceId carried by the original would otherwise be lost.
            saveResourceId(ex)

            throw map(ex)
        }
    }

    /**
     * Синхронный аналог [convertWithScope]: выполнить действие с маппингом ошибок в доменные.
     */
    private fun <T> convert(action: () -> T): T {
        // There is no dispatcher switch here, so the action runs on whatever thread calls the
        // public method.
        return try {
            action()
        } catch (ex: Exception) {
            ex.printStackTrace()
            saveResourceId(ex)

            throw map(ex)
        }
    }


    /**
     * Маппинг ошибок в доменные.
     *
     * @param ex биз-ошибка
     */
    private fun map(ex: Exception): Exception {
        // A when expression tests branches top to bottom and the first matching type wins. The
        // catch-all AbstractError branch sits after the specific types so they are matched first.
        // Unknown exceptions, including domain exceptions thrown inside the actions, fall to else
        // and come back as they are.
        return when (ex) {
            is NoClientSchema -> AccountDeployingException(ex.errorUserMessage)

            is ResourceIdException -> DataLostException()

            is RegistrationException -> ExceptionWithUserMessage(ex.errorUserMessage)

            is LoginEqualPasswordException -> LoginMatchPasswordException()

            is LoginException -> AuthException(ex.errorUserMessage)

            is NetworkException -> InternetConnectionError(ex.errorUserMessage)

            is UserConfirmationRequired -> ConfirmationRequiredException(ex.errorUserMessage)
            is WrongSmsCodeException -> CodeIncorrectError(ex.errorUserMessage)

            is WrongPhoneException -> {
                // Only errorCode 263 and 266 get dedicated localized texts from resourceProvider.
                // For example, 266 yields ExceptionWithUserMessage with the
                // auth_common_number_dest_not_support string, while any other code becomes
                // BadPhoneException, which carries no server message.
                when (ex.errorCode) {
                    263 -> ExceptionWithUserMessage(
                        resourceProvider.getString(
                            R.string.auth_common_number_not_exist
                        )
                    )
                    266 -> ExceptionWithUserMessage(
                        resourceProvider.getString(
                            R.string.auth_common_number_dest_not_support
                        )
                    )
                    else -> BadPhoneException()
                }
            }
            is AuthAbortedException -> AuthException(ex.errorUserMessage)

            is AbstractError -> ExceptionWithUserMessage(ex.errorUserMessage)

            else -> ex
        }
    }

    /**
     * Сохранить [Prefs.getCurrentResId] и [Prefs.currentConfirmationId].
     *
     * @param ex исключение
     */
    private fun saveResourceId(ex: Exception) {
        // Only this exception type updates Prefs. Other failures leave the previously stored
        // confirmation and resource ids in place.
        if (ex is UserConfirmationRequired) {
            prefs.currentConfirmationId = ex.confirmationId
            prefs.currentResId = ex.resourceId
        }
    }

    /**
     * Загрузить фото.
     */
    suspend fun addPhoto(photoUrl: String) {
        convertWithScope {
            // The name sent to the controller is a random UUID plus the source extension. For
            // example, extension "png" gives "<uuid>.png", and a missing or empty extension gives
            // the bare UUID.
            val extension = uriHelper.getFileByUriString(photoUrl)?.extension
            val fileFormatForController = if (extension.isNullOrEmpty()) "" else ".$extension"
            val fileName = UUID.randomUUID().toString() + fileFormatForController

            // If the bytes cannot be read, the upload is skipped silently: the block returns
            // normally and no exception reaches the caller.
            val filedata = uriHelper.getByteArrayForUrl(photoUrl) ?: return@convertWithScope

            // Приоритетно используется intermediateData.resourceId, если он не пустой, иначе Prefs.currentResId.
            val resourceId = intermediateData.resourceId.takeIf { it.isNotEmpty() } ?: prefs.currentResId

            RegSessionMobile.instance().uploadPhotoIntoTempRegStorage(resourceId, filedata, fileName)
        }
    }

    /**
     * Начать регистрацию или подтверждение учетки соцсети.
     *
     * @param params параметры
     * @return результат
     */
    suspend fun beginRegistration(params: RegParams): BeginRegistrationResult = convertWithScope {
        Trace.beginSection("RegistrationRepository#beginRegistration")

        try {
            // The resource id is reused only on request. Otherwise null is sent, and the stored
            // ids are not consulted.
            val resId = if (params.isUsePrevResId) {
                intermediateData.resourceId.takeIf { it.isNotEmpty() } ?: prefs.currentResId
            } else {
                null
            }
            // UserInfo is built only when a name is supplied, so userData stays null when
            // params.fio is null.
            val info = params.fio?.let { fio ->
                UserInfo().apply {
                    lastName = fio.lastName
                    firstName = fio.firstName
                    patronymic = fio.patronymic
                }
            }
            val requestParams = BeginRegistrationParams().also {
                with(it) {
                    phone = params.phone
                    email = params.email
                    socnet = socialAuthDataMapper.toController(params.socialData)
                    resourceId = resId
                    userData = info
                    accountId = params.clientId
                    // Only the agreement ids are sent, copied into the ArrayList type the
                    // generated params expect.
                    agreements = params.agreements.map { it.id }.asArrayList()
                }

                Timber.i("begin registration with params=$it")
            }

            // Replaces the shared state for all later calls. If beginRegistration throws, the
            // assignment never happens and the previous result remains.
            intermediateData = RegSessionMobile.instance().beginRegistration(requestParams)

            BeginRegistrationResult(intermediateData)
        } finally {
            // Calls between beginSection and endSection do not suspend, so both run on the same
            // thread, as android tracing requires. The finally block closes the section on failure
            // too.
            Trace.endSection()
        }
    }

    /**
     * Отменить текущий запрос на подтверждение.
     */
    suspend fun cancelConfirmation(): Unit = convertWithScope {
        Trace.beginSection("RegistrationRepository#cancelConfirmation")

        try {
            RegSessionMobile.instance().cancelCurrentConfirmation()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Подтвердить код.
     *
     * @param code код
     * @param fResId resId
     */
    suspend fun finishPhoneConfirmation(code: String?, fResId: String? = null): Boolean = convertWithScope {
        Trace.beginSection("RegistrationRepository#finishPhoneConfirmation")

        try {
            // Unlike the other methods, this does not fall back to prefs.currentResId when the
            // stored id is empty. It uses fResId if given, otherwise intermediateData.resourceId
            // as is.
            val resId = fResId ?: intermediateData.resourceId
            RegSessionMobile.instance().finishConfirmation(resId, code)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Получить текущие данные регистрации.
     *
     * @return данные итоговой регистрации
     */
    suspend fun getUserData(): UserRegistrationData = convertWithScope {
        Trace.beginSection("RegistrationRepository#getUserData")

        try {
            // Reads by prefs.currentResId rather than intermediateData. A null result from
            // createFromController fails the !! check, and that NullPointerException passes
            // through map unchanged.
            RegSessionMobile.instance().getMyUserData(prefs.currentResId).createFromController(false)!!
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Проверить доступность логина.
     *
     * @return статус проверки
     */
    @Throws(ExceptionWithUserMessage::class, InternetConnectionError::class, Exception::class)
    fun isLoginAvailable(login: String): Boolean {
        Trace.beginSection("RegistrationRepository#isLoginAvailable")

        return try {
            // The convert call sits inside try so the trace section is closed even when the mapped
            // exception propagates.
            convert { RegistrationService.checkLoginAvailability(login) }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Проверить телефон.
     *
     * @param phone телефон для проверки
     * @param withAdditionalCheck требуется ли доп проверка номера телефона
     * @throws PhoneBusyError если телефон недоступен для регистрации
     */
    @Throws(ExceptionWithUserMessage::class, PhoneBusyError::class, InternetConnectionError::class, Exception::class)
    fun isPhoneAvailable(phone: String, withAdditionalCheck: Boolean = true) {
        Trace.beginSection("RegistrationRepository#isPhoneAvailable")

        try {
            convert {
                // The format check runs first when requested. If it throws, availability is never
                // queried. An unavailable number raises PhoneBusyError inside convert, so it too
                // goes through the error handling.
                if (withAdditionalCheck) RegistrationService.checkPhoneNumber(phone)
                val isAvailable = RegistrationService.checkPhoneAvailability(phone)
                if (!isAvailable) {
                    throw PhoneBusyError(phone)
                }
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Дублирует isPhoneAvailable, но в другом scope'е.
     */
    suspend fun isPhoneAvailableScoped(phone: String, withAdditionalCheck: Boolean = true): Unit = convertWithScope {
        Trace.beginSection("RegistrationRepository#isPhoneAvailableScoped")

        try {
            // Same checks as isPhoneAvailable, but executed on the IO dispatcher via
            // convertWithScope for coroutine callers.
            if (withAdditionalCheck) RegistrationService.checkPhoneNumber(phone)
            val isAvailable = RegistrationService.checkPhoneAvailability(phone)
            if (!isAvailable) {
                throw PhoneBusyError(phone)
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Проверить валидность.
     *
     * @param email email для проверки
     * @return true, если email пригоден для выбранного типа авторизации
     */
    fun isValidEmail(email: String): Boolean {
        Trace.beginSection("RegistrationRepository#isValidEmail")

        return try {
            // Only the isValid flag of the service result is returned. Service errors are thrown
            // as mapped exceptions, not turned into false.
            convert { RegistrationService.checkEmail(email).isValid }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Проверить валидность.
     *
     * @param name имя для проверки
     * @return true, если имя пригоден для выбранного типа авторизации
     */
    fun isValidName(name: String): Boolean {
        Trace.beginSection("RegistrationRepository#isValidName")

        return try {
            convert { RegistrationService.checkName(name).isValid }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Проверить валидность инн.
     *
     * @param inn данные для валидации
     * @param type тип для валидации
     * @return true, если всё хорошо
     */
    suspend fun validateInn(inn: String, type: UlType): Boolean = convertWithScope {
        // Runs the validator on the IO dispatcher so its exceptions are mapped like server errors.
        BillingValidator.validateInn(inn, type)
    }

    /**
     * Проверить валидность кпп.
     *
     * @param kpp данные для валидации
     * @param type тип для валидации
     * @return true, если всё хорошо
     */
    suspend fun validateKpp(kpp: String, type: UlType): Boolean = convertWithScope {
        BillingValidator.validateKpp(kpp, type)
    }

    /**
     * Зарегистрировать телефонное юр.лицо.
     *
     * @param userData данные регистрации
     * @param billingData данные организации
     */
    suspend fun registerCompany(userData: UserRegistrationData, billingData: RegBillingOutput): Unit = convertWithScope {
        Trace.beginSection("RegistrationRepository#registerCompany")
        try {
            // The flag is set before the request, so it stays true even if completion later fails.
            prefs.isAfterRegistration.set(true)

            // Приоритетно используется intermediateData.resourceId, если он не пустой, иначе Prefs.currentResId.
            val resourceId = intermediateData.resourceId.takeIf { it.isNotEmpty() } ?: prefs.currentResId

            // The company variant of the mapper is used here, and the billing fields travel
            // separately in BillingInfo.
            val requestedData = userRegistrDataMapper.convertForCompany(resourceId, userData)
            val billingInfo = BillingInfo().apply {
                formType = billingData.type
                orgName = billingData.companyName
                inn = billingData.inn
                kpp = billingData.kpp
            }
            val serverResult = RegSessionMobile.instance().completeBillingRegistration(requestedData, billingInfo)

            // A response without userId counts as failure. FinishRegistrationException is thrown
            // inside convertWithScope and reaches the caller through map's else branch.
            if (serverResult.userId == null) {
                throw FinishRegistrationException()
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Завершить регистрацию, подтвердив текущий аккаунт.
     */
    suspend fun registerMergedAccount(): Unit = convertWithScope {
        Trace.beginSection("RegistrationRepository#registerMergedAccount")

        try {
            val regSession = RegSessionMobile.instance()

            // This path uses only the id stored in Prefs, which saveResourceId fills from a
            // UserConfirmationRequired error, and ignores intermediateData.
            val resourceId = prefs.currentResId

            // Missing user data stops completion before any request is sent.
            val completeCompanyRegistrationData = regSession.getMyUserData(resourceId)
                ?: throw FinishRegistrationException()

            val serverResult = regSession.completeRegistration(completeCompanyRegistrationData)
            if (serverResult.userId == null) {
                throw FinishRegistrationException()
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Зарегистрировать физика.
     *
     * @param userData данные регистрации
     */
    fun registerPhysic(userData: UserRegistrationData) {
        // Blocking counterpart of the company flow: runs on the caller's thread and also sets the
        // after-registration flag before the request.
        Trace.beginSection("RegistrationRepository#registerPhysic")

        try {
            convert {
                prefs.isAfterRegistration.set(true)

                // Приоритетно используется intermediateData.resourceId, если он не пустой, иначе Prefs.currentResId.
                val resourceId = intermediateData.resourceId.takeIf { it.isNotEmpty() } ?: prefs.currentResId

                // The plain convert mapper is used here, the same one setAdditionalInfo uses,
                // rather than convertForCompany.
                val requestedData = userRegistrDataMapper.convert(resourceId, userData)

                val serverResult = RegSessionMobile.instance().completeRegistration(requestedData)

                if (serverResult.userId == null) {
                    throw FinishRegistrationException()
                }
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Повторно отправить код подтверждения на email.
     */
    suspend fun sendEmailAgain(): Unit = convertWithScope {
        Trace.beginSection("RegistrationRepository#sendEmailAgain")

        try {
            // Resends over email using the resource id from the last beginRegistration, with no
            // fallback to Prefs.
            val resId = intermediateData.resourceId
            RegSessionMobile.instance().sendValidationCode(resId, WayType.EMAIL)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Установить аддитивные данные регистрации.
     *
     * @param userData аддитивные данные регистрации
     * @return resId для текущей сессии
     */
    suspend fun setAdditionalInfo(userData: UserRegistrationData): String? = convertWithScope {
        Trace.beginSection("RegistrationRepository#finishPhoneConfirmation")

        try {
            // Builds the request from the current session id and returns the resourceId of the
            // first returned item, or null when the returned list is empty.
            val resId = intermediateData.resourceId
            val regParams = userRegistrDataMapper.convert(resId, userData)

            RegSessionMobile.instance().setAdditionalInfo(regParams).firstOrNull()?.resourceId
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Сменить механизм завершения регистрации на legacy.
     */
    suspend fun switchToLegacyWay(): Unit = convertWithScope {
        Trace.beginSection("RegistrationRepository#switchToLegacyWay")

        try {
            val resId = intermediateData.resourceId
            // Uses the alternative way offered in the last confirmation data, and defaults to SMS
            // when there is no confirmation or no alternative way.
            val way = intermediateData.confirmation?.anotherConfirmationWay ?: WayType.SMS
            RegSessionMobile.instance().sendValidationCode(resId, way)
        } finally {
            Trace.endSection()
        }
    }
}
