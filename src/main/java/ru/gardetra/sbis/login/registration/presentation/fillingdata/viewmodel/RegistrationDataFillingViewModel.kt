/*
 * Holds the form state of a registration data screen and turns a tap on the register button into
 * validation, field error display and navigation. Each text field is paired with an
 * ObservableField validation status, and writing to the field resets that status through
 * AutoRemoveErrorObservable; the password field also starts a background strength check on every
 * change. onClickRegistration runs validateInput, which combines local emptiness checks with
 * background login and password-strength checks through Single.zip; a failure arrives as a typed
 * exception that processError maps back onto the field statuses. After the consent dialog,
 * handleAgreementResult sends the collected data down one of three paths chosen by the account
 * type, and the subscriptions handed to connect with disposable are cleared in onCleared.
 */
package ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.R as CommonR
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordConfirmationResult
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.registration.domain.datastructures.CompanyRepresentativeInfo
import ru.gardetra.sbis.login.common.registration.domain.datastructures.LoginMatchPasswordException
import ru.gardetra.sbis.login.common.registration.domain.datastructures.RegistrationDataByOauth
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData
import ru.gardetra.sbis.login.common.utils.ErrorHandler
import ru.gardetra.sbis.login.common.utils.ObservableString
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.login.common.utils.extentions.safe
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator
import ru.gardetra.sbis.login.registration.domain.datastructures.CompanyDataFillingException
import ru.gardetra.sbis.login.registration.domain.datastructures.IndividualCombinedFioException
import ru.gardetra.sbis.login.registration.domain.datastructures.IndividualNoPasswordCombinedFioException
import ru.gardetra.sbis.login.registration.domain.datastructures.IndividualNoPasswordSeparatedFioException
import ru.gardetra.sbis.login.registration.domain.datastructures.IndividualSeparateFioException
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationCompanyProcedure
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationPhysicProcedure
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationPhysicSocialProcedure
import ru.gardetra.sbis.login.registration.presentation.fillingdata.RegistrationDataFillingRouter
import ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.validation.LoginValidationResult

/**
 * Short aliases for the ValidationStatus kinds used to build field statuses; EMPTINESS is the
 * neutral state that every field starts in and returns to.
 */
private typealias EMPTINESS = ValidationStatus.Default
private typealias ERROR = ValidationStatus.Error
private typealias OK = ValidationStatus.Success
private typealias WARNING = ValidationStatus.Warning

/**
 * ViewModel экрана заполнения данных регистрации
 *
 * @property type тип аккаунта
 * @property router роутер экрана
 */
@Suppress("DEPRECATION")
internal class RegistrationDataFillingViewModel(
    private val networkUtils: NetworkUtils,
    val router: RegistrationDataFillingRouter,
    val type: AccountType,
    private val registrationRepository: RegistrationRepository,
    private val registrationCompanyProcedure: RegistrationCompanyProcedure,
    val registrationPhysicProcedure: RegistrationPhysicProcedure,
    private val regSocialProcedure: RegistrationPhysicSocialProcedure,
    private val fioIsSeparated: Boolean,
    val validator: PasswordValidator,
    val resourceProvider: ResourceProvider,
    private val errorHandler: ErrorHandler,
    private val validationRepository: ValidationRepository
) : ViewModel() {

    /**
     * Single shared neutral status; status fields start with it, and the reset methods below write
     * it back.
     */
    private val emptyStatus = EMPTINESS(" ")

    /**
     * Each status below is bound to one input; processError writes ERROR values into them, and the
     * paired AutoRemoveErrorObservable writes a neutral value back on the next change.
     */
    val companyStatus = ObservableField<ValidationStatus>(emptyStatus)
    val loginStatus = ObservableField<ValidationStatus>(emptyStatus)
    val nameStatus = ObservableField<ValidationStatus>(emptyStatus)
    val surnameStatus = ObservableField<ValidationStatus>(emptyStatus)
    val secondPassStatus = ObservableField<ValidationStatus>(emptyStatus)
    val fioStatus = ObservableField<ValidationStatus>(emptyStatus)

    /**
     * Наименование компании
     */
    val companyName = AutoRemoveErrorObservable(companyStatus)

    /**
     * Логин пользователя
     */
    val login = AutoRemoveErrorObservable(loginStatus)

    /**
     * Имя пользователя
     */
    val name = AutoRemoveErrorObservable(nameStatus)

    /**
     * Фамилия пользователя
     */
    val surname = AutoRemoveErrorObservable(surnameStatus)

    /**
     * Отчество пользователя
     */
    val patronymic = ObservableString()

    /**
     * Подтверждение пароля
     */
    val passwordSecond = AutoRemoveErrorObservable(secondPassStatus)

    /**
     * Фамилия, Имя, Отчество
     */
    val fio = AutoRemoveErrorObservable(fioStatus)

    /**
     * Признак видимости поля с наименованием компании
     */
    val companyNameVisibile = type == AccountType.COMPANY

    /**
     * Видимость полей с указанием Фамилии и Имени
     */
    val introVisible = fioIsSeparated && (type == AccountType.PHYSIC_SOCIAL || type == AccountType.PHYSIC)

    /**
     * Видимость поля с указанием лейбла "указать почту или номер телефона и пароль"
     */
    val credentialsLabelVisible: Boolean = type == AccountType.PHYSIC_SOCIAL || type == AccountType.PHYSIC

    /**
     * Видимость контейнера с полем логина и пароля.
     *
     * Изначально скрыт, но показывается, если пользователь нажал "указать почту или номер телефона и пароль".
     */
    val credentialsFieldContainerVisible: ObservableBoolean = CredentialsContainerVisibilityObservable()

    /**
     * Статус валидации логина
     */
    private var loginValidation: LoginValidationResult = LoginValidationResult.Ok

    /**
     * Заголовок экрана
     */
    val toolbarTitle: String = resourceProvider.getString(
        when (type) {
            // Both individual account types share one title; because the when is used as an
            // expression without an else branch, adding an AccountType case needs a branch here.
            AccountType.PHYSIC_SOCIAL,
            AccountType.PHYSIC -> R.string.auth_registration_title_individual

            // Company accounts get their own title.
            AccountType.COMPANY -> R.string.auth_registration_title_company
        }
    )

    /**
     * Хранилище подписок. Чистится при уничтожении view model.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Показывать ли раздельные поля Имени и Фамилии
     */
    val fioSeparatedVisible: ObservableBoolean = ObservableBoolean(fioIsSeparated)


    /**
     * Статус валидации пароля
     */
    val passStatus = ObservableField<ValidationStatus>(emptyStatus)

    /**
     * Пароль пользователя
     */
    val password = object : ObservableString() {
        // Holds the in-flight strength request; setting a new one disposes the previous, so a slow
        // result for older text cannot overwrite passStatus for the current text. This initializer
        // reads disposable, so it depends on disposable being declared above password, since
        // properties initialize in declaration order.
        private val securityRequest = SerialDisposable().also { it.connect(disposable) }

        // Any password change makes three things stale: the confirmation status, a
        // login-equals-password error and the strength indicator; each is handled below in turn.
        override fun set(value: String?) {
            super.set(value)

            // если подтверждение пароля заполнено, сбрасываем его статус на emptyStatus
            val passwordSecondValue = passwordSecond.get()
            // Only a non-empty confirmation has its status cleared; an empty confirmation keeps
            // its status, e.g. the EMPTY error from the last validation stays visible.
            if (!passwordSecondValue.isNullOrEmpty()) {
                secondPassStatus.set(emptyStatus)
            }

            // если был ранее установлен статус, что логин совпадает с паролем,
            // то необходимо его сбросить
            if (loginValidation is LoginValidationResult.SameAsPassword) {
                // SameAsPassword depends on the password, so it no longer holds once the password
                // changes; other login results such as Busy are kept.
                setLoginValidation(LoginValidationResult.Ok)
            }

            // если пользователь ввёл пустой пароль
            // ставим пустой статус
            if (value.isNullOrEmpty()) {
                // Disposes any pending strength request so its late result cannot repaint
                // passStatus after the reset on the next line.
                securityRequest.set(null)
                // An empty password shows no strength message at all, rather than an EMPTY-level
                // error.
                passStatus.set(emptyStatus)
            } else {
                // отправляем запрос в бизнес логику о проверке пароля на сложность
                registrationPhysicProcedure.getPasswordSecurity(value)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result: PasswordSecureLevel -> updatePasswordError(result) },
                        {})
                    .also { securityRequest.set(it) }
            }
        }
    }

    /**
     * Слушатель клика на надпись "укажите почту, телефон, пароль"
     */
    val credentialsShowLabelClickListener: () -> Unit = {
        router.hideKeyboard()
        router.resetFocusToRoot()

        // показать/скрыть панель с credentials по нажатию на кнопку
        credentialsFieldContainerVisible.set(!credentialsFieldContainerVisible.get())
    }

    /**
     * Shared by the register button and the PHYSIC registration request; IN_PROGRESS while either
     * runs, ENABLED otherwise.
     */
    val buttonState = ObservableField(SbisButtonState.ENABLED)

    /**
     * Offline, no request is made and InternetConnectionError goes through processError to
     * errorHandler; online, the input is validated, and on success the confirmation screen is
     * shown, while the data itself is sent later from dataAccessPermissionConfirmed.
     */
    val onClickRegistration: () -> Unit = {
        if (networkUtils.isConnected()) {
            // Set synchronously before validation starts; both the success and the error branch
            // put it back to ENABLED.
            buttonState.set(SbisButtonState.IN_PROGRESS)
            // validateInput reads field values and builds its Singles on the calling thread at
            // this point; only the work done when the Singles are subscribed, such as the
            // repository calls inside fromCallable, runs on the io scheduler.
            validateInput()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Restored first so the button is usable again even if navigation below
                        // fails.
                        buttonState.set(SbisButtonState.ENABLED)

                        // проверки прошли успешно, убираем ошибки не связанные с безопасностью пароля
                        resetAllErrorsExceptSecurityStatus()

                        // скрываем клавиатуру
                        router.hideKeyboard()
                        // открываем экран подтверждения
                        router.showConfirmFragment()
                    },
                    {
                        // Restored before the error is shown so the user can retry after
                        // correcting fields.
                        buttonState.set(SbisButtonState.ENABLED)
                        // Typed validation exceptions become field statuses; anything else, such
                        // as a network failure from isLoginAvailable, goes to errorHandler.
                        processError(it)
                    }
                ).also { connect(it, disposable) }
        } else processError(InternetConnectionError())
    }

    /**
     * Слушатель клика на кнопку "Назад"
     */
    val leftPanelAction: () -> Unit = {
        router.navigateBack()
    }

    /**
     * Runs after the property initializers above it, so the observable fields already exist; each
     * set here also resets that field's status to neutral. With no social media data nothing is
     * prefilled.
     */
    init {
        // при регистрации через соцсеть заполняем ФИО данными из соцсети
        regSocialProcedure.getSocialMediaData()?.let { socialMediaData: RegistrationDataByOauth ->
            if (fioIsSeparated) {
                // Separated layout gets each part in its own field.
                name.set(socialMediaData.userData.name)
                surname.set(socialMediaData.userData.surname)
                patronymic.set(socialMediaData.userData.patronymic)
            } else
                fio.set("${socialMediaData.userData.surname} ${socialMediaData.userData.name} ${socialMediaData.userData.patronymic}")
        }
    }

    /**
     * Проверить заполнение компании
     */
    private fun checkCompanyInputValid(
        companyNameFieldValid: Boolean,
        nameFieldValid: Boolean,
        surnameFieldValid: Boolean,
        loginValidationResult: LoginValidationResult,
        passwordConfirmationResult: PasswordConfirmationResult,
        passwordSecuritySecure: PasswordSecureLevel
    ): Boolean {
        // Credentials are evaluated before the check so the thrown exception carries every result,
        // not only the first failure.
        val credentialsValid = checkPasswordAndLogin(
            loginValidationResult,
            passwordConfirmationResult,
            passwordSecuritySecure
        )
        // One combined test, so a single exception reports all invalid fields at once.
        if (!(companyNameFieldValid && nameFieldValid && surnameFieldValid && credentialsValid)) {
            // Thrown inside the Single.zip combiner, this becomes the zipped Single's error and
            // reaches processError through onClickRegistration.
            throw CompanyDataFillingException(
                companyNameFieldValid, nameFieldValid, surnameFieldValid,
                loginValidationResult, passwordConfirmationResult, passwordSecuritySecure
            )
        }
        // Only true is ever returned; invalid input is signalled by the exception, never by false.
        return true
    }

    /**
     * Проверить заполнение поля ФИО
     */
    private fun checkIndividualCombinedFio(
        fioFieldValid: Boolean,
        passwordConfirmationResult: PasswordConfirmationResult,
        loginValidationResult: LoginValidationResult,
        passwordSecuritySecure: PasswordSecureLevel
    ): Boolean {
        // Same credential evaluation as for companies, without company and separate name checks.
        val credentialsValid = checkPasswordAndLogin(
            loginValidationResult,
            passwordConfirmationResult,
            passwordSecuritySecure
        )
        // With a combined field, only fio emptiness and the credentials decide the outcome.
        if (!(fioFieldValid && credentialsValid)) {
            // Carries each result so processError can mark the fio, login, password and
            // confirmation fields together.
            throw IndividualCombinedFioException(
                fioFieldValid, loginValidationResult, passwordConfirmationResult, passwordSecuritySecure
            )
        }
        // As in the other check methods, failure is never returned as false.
        return true
    }

    /**
     * Проверить заполненность имени и фамилии
     */
    private fun checkIndividualSeparateFio(
        nameFieldValid: Boolean,
        surnameFieldValid: Boolean,
        passwordConfirmationResult: PasswordConfirmationResult,
        loginValidationResult: LoginValidationResult,
        passwordSecuritySecure: PasswordSecureLevel
    ): Boolean {
        // Credentials are evaluated first so the exception below carries them.
        val credentialsValid = checkPasswordAndLogin(
            loginValidationResult,
            passwordConfirmationResult,
            passwordSecuritySecure
        )
        // Name and surname must both be non-blank and the credentials valid.
        if (!(nameFieldValid && surnameFieldValid && credentialsValid)) {
            // processError reads nameValid, surnameValid and the three credential results from
            // this exception.
            throw IndividualSeparateFioException(
                nameFieldValid, surnameFieldValid, loginValidationResult,
                passwordConfirmationResult, passwordSecuritySecure
            )
        }
        // Reached only when every check above passed.
        return true
    }

    /**
     * All three must hold: confirmation OK, login result Ok, and a strength level at or above
     * AVERAGE by the >= ordering of PasswordSecureLevel, so an AVERAGE password shown as a WARNING
     * is still accepted.
     */
    private fun checkPasswordAndLogin(
        loginValidationResult: LoginValidationResult,
        passwordConfirmationResult: PasswordConfirmationResult,
        passwordSecuritySecure: PasswordSecureLevel
    ): Boolean = passwordConfirmationResult == PasswordConfirmationResult.OK
            && loginValidationResult is LoginValidationResult.Ok
            && passwordSecuritySecure >= PasswordSecureLevel.AVERAGE

    /**
     * Leaves the consent screen by plain back navigation.
     */
    private fun closeConsentScreen() {
        router.navigateBack()
    }

    /**
     * Ручка нажатия на кнопку подтверждения запроса согласия на получение данных.
     * Обрабатывает нажатие по типу.
     */
    private fun dataAccessPermissionConfirmed() {
        // Each account type finishes registration differently: the social path hands the data to
        // regSocialProcedure, the phone path makes a network request, and the company path stores
        // data and moves on to the code request.
        when (type) {
            AccountType.PHYSIC_SOCIAL -> {
                // These vals are assigned exactly once in either branch below, which Kotlin's
                // definite assignment check requires.
                val surnameString: String
                val nameString: String
                val patronymicString: String
                // The field layout decides whether the name parts come from three fields or from
                // splitting the single fio string.
                if (fioIsSeparated) {
                    surnameString = safe(surname.get())
                    nameString = safe(name.get())
                    patronymicString = safe(patronymic.get())
                } else fioSeparated(fio.safeValue()).let {
                    // Index order surname, name, patronymic matches the order the init block uses
                    // to build fio.
                    surnameString = it[0]
                    nameString = it[1]
                    patronymicString = it[2]
                }
                // Login and password are passed only when the credentials container is open; text
                // typed and then hidden is dropped in favour of empty strings. Note the name comes
                // before surname in this call.
                regSocialProcedure.dataAccessPermissionConfirmed(
                    nameString,
                    surnameString,
                    patronymicString,
                    if (credentialsFieldContainerVisible.get()) safe(login.get()) else "",
                    if (credentialsFieldContainerVisible.get()) safe(password.get()) else ""
                )
            }
            // Registers by phone with the data built by getPersonInfo; the success handler does
            // nothing here.
            AccountType.PHYSIC -> {
                // doOnSubscribe and doOnTerminate keep the button in progress for exactly the life
                // of the request, on both success and error.
                registrationPhysicProcedure.registerPhysicByPhone(getPersonInfo())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { buttonState.set(SbisButtonState.IN_PROGRESS) }
                    .doOnTerminate { buttonState.set(SbisButtonState.ENABLED) }
                    .subscribe({},
                        {
                            // Errors go straight to errorHandler, not processError, because this
                            // request does not produce field validation results.
                            errorHandler.handle(it)
                        }).also { connect(it, disposable) }
            }
            // No network call here; the data is stored and navigation continues to the
            // confirmation code request.
            AccountType.COMPANY -> {
                // Reads login and password unconditionally, since the credentials container is
                // always visible for companies.
                val companyInfo = getCompanyInfo()
                // Must be stored before navigating so the next screen's flow can use it.
                registrationCompanyProcedure.setCompanyRepresentativeInfo(companyInfo)

                // Переходим к запросу кода подтверждения
                router.showRegistrationCodeRequestFragment()
            }
        }
    }

    /**
     * Получить фио в качестве разделённых строк
     * [фио] - на вход
     * fio[0] - на выход
     * fio[1] - на выход
     * fio[2] - на выход
     */
    private fun fioSeparated(fio: String): List<String> = fio.split(' ').toMutableList().apply {
        // Pads to at least three items: "" gives three empty strings, "A B" gives "A", "B", "".
        // Parts beyond index 2 are kept but callers read only indices 0 to 2.
        while (size < 3) add("")
    }

    /**
     * Получить данные представителя компании
     */
    private fun getCompanyInfo(): CompanyRepresentativeInfo = CompanyRepresentativeInfo(
        safe(companyName.get()),
        safe(surname.get()),
        safe(name.get()),
        safe(patronymic.get()),
        safe(login.get()),
        safe(password.get())
    )

    /**
     * Загрузить данные о безопасности введенного пароля
     */
    private fun getPasswordSecurity() = validationRepository
        .getPasswordSecurityLocal(password.get() ?: "")

    /**
     * Получить данные о физическом лице для регистрации.
     */
    private fun getPersonInfo(): UserRegistrationData {
        // Start from the typed credentials; null becomes an empty string.
        var loginString = login.get() ?: ""
        var passwordString = password.get() ?: ""
        // Computed from the login field before the visibility check below can override it.
        var loginIsEmpty = login.isNullOrEmpty()
        /**
         * Если пользователь не раскрыл поля логина, очищаем их.
         */
        if (!credentialsFieldContainerVisible.get()) {
            // A hidden container means the user chose not to give credentials, so both are sent
            // empty and the login is marked empty.
            loginString = ""
            passwordString = ""
            loginIsEmpty = true
        }
        // Assigned exactly once in one of the two branches below.
        val surnameString: String
        val nameString: String
        val patronymicString: String
        // Same split logic as the social path in dataAccessPermissionConfirmed.
        if (fioIsSeparated) {
            surnameString = safe(surname.get())
            nameString = safe(name.get())
            patronymicString = safe(patronymic.get())
        } else fioSeparated(fio.safeValue()).let {
            surnameString = it[0]
            nameString = it[1]
            patronymicString = it[2]
        }
        // Arguments are positional, starting with surname, name, patronymic, login and password;
        // the phone comes from registrationPhysicProcedure.getCurrentPhone.
        return UserRegistrationData(
            surnameString,
            nameString,
            patronymicString,
            loginString,
            passwordString,
            true,
            loginIsEmpty,
            registrationPhysicProcedure.getCurrentPhone(),
            true,
            ""
        )
    }

    /**
     * Проверка, что текущий логин свободен.
     */
    private fun isLoginAvailable(login: String): Single<LoginValidationResult> {
        // проверяем логин, занят или нет
        return Single.fromCallable { registrationRepository.isLoginAvailable(login) }
            .map { isAvailable ->
                // исходя из результата возвращается нужное значение
                if (isAvailable) {
                    // Ok later clears the login status through setLoginValidation.
                    LoginValidationResult.Ok
                } else {
                    // The localized busy message is later shown as the login field's ERROR text.
                    LoginValidationResult.Busy(resourceProvider.getString(R.string.auth_filling_login_busy_error))
                }
            }
    }

    /**
     * Обработка ошибки когда логин оказался пустым
     */
    private fun processEmptyLogin(): Single<LoginValidationResult> {
        // Only reached from validateLogin when the login text is empty, so no network check is
        // made.
        return when (type) {
            AccountType.PHYSIC,
            AccountType.PHYSIC_SOCIAL -> {
                // For individuals this runs only when requireLoginAndPassword holds, so an empty
                // login here usually means a password was typed without a login, which yields the
                // Empty error.
                if (password.get().isNullOrEmpty()) Single.just(LoginValidationResult.Ok)
                else Single.just(LoginValidationResult.Empty(resourceProvider.getString(CommonR.string.auth_common_empty_field_error)))
            }
            // Companies always need a login.
            AccountType.COMPANY -> {
                // если тип аккаунта компания, возвращаем ошибку, что логин не был заполнен
                Single.just(LoginValidationResult.Empty(resourceProvider.getString(CommonR.string.auth_common_empty_field_error)))
            }
        }
    }

    /**
     * Обработка ошибки
     *
     * @param it ошибка
     */
    private fun processError(it: Throwable) {
        // Statuses are only set to errors here, never cleared, except the login, which
        // setLoginValidation turns neutral when its result is Ok, and passStatus, which
        // updatePasswordError always overwrites.
        when (it) {
            is IndividualNoPasswordSeparatedFioException -> {
                // No-password variants carry only name results, since credentials were not
                // checked.
                updateNameError(it.nameValid)
                updateSurnameError(it.surnameValid)
            }
            is IndividualNoPasswordCombinedFioException -> {
                // Combined field without credentials: only the fio emptiness result is available.
                updateFioError(it.fioValid)
            }
            is IndividualSeparateFioException -> {
                // Separate fields with credentials: all five statuses are updated.
                updateNameError(it.nameValid)
                updateSurnameError(it.surnameValid)
                // Login is updated before the password so a SameAsPassword result is stored in
                // loginValidation.
                updateLoginError(it.loginValidationResult)
                updatePasswordError(it.passwordSecureLevel)
                updatePasswordConfirmationError(it.passwordConfirmationResult)
            }
            is IndividualCombinedFioException -> {
                // Combined field with credentials: fio plus the three credential statuses.
                updateFioError(it.fioValid)
                updateLoginError(it.loginValidationResult)
                updatePasswordError(it.passwordSecureLevel)
                updatePasswordConfirmationError(it.passwordConfirmationResult)
            }
            is CompanyDataFillingException -> {
                // Company failures update all six statuses.
                updateNameError(it.nameValid)
                updateCompanyNameError(it.companyNameValid)
                updateSurnameError(it.surnameValid)
                updateLoginError(it.loginValidationResult)
                updatePasswordError(it.passwordSecureLevel)
                updatePasswordConfirmationError(it.passwordConfirmationResult)
            }
            else -> {
                // InternetConnectionError, network errors from validateLogin and any other
                // throwable end here.
                errorHandler.handle(it)
            }
        }
    }

    /**
     * True only when the container is open and login or password has text; an open container with
     * both empty gives false, so only the name fields are validated.
     */
    private fun requireLoginAndPassword(): Boolean =
        credentialsFieldContainerVisible.get()
                && (login.isNullOrEmpty().not() || password.isNullOrEmpty().not())

    /**
     * Сбросить ошибки (вернуть в пустые статусы)
     * Не затрагивает безопасность пароля
     */
    private fun resetAllErrorsExceptSecurityStatus() {
        // Run after successful validation; passStatus is deliberately left untouched so the
        // strength indicator stays.
        companyStatus.set(emptyStatus)
        nameStatus.set(emptyStatus)
        fioStatus.set(emptyStatus)
        surnameStatus.set(emptyStatus)
        // Goes through setLoginValidation so the stored loginValidation resets too, not only the
        // visible status.
        setLoginValidation(LoginValidationResult.Ok)
        secondPassStatus.set(emptyStatus)
    }

    /**
     * Установить статус валидации логина
     */
    private fun setLoginValidation(loginValidationResult: LoginValidationResult) {
        // The stored result is what the password setter checks to clear a SameAsPassword error.
        loginValidation = loginValidationResult

        // Ok shows the neutral status; every other result shows its own message as an error.
        if (loginValidation is LoginValidationResult.Ok) {
            loginStatus.set(emptyStatus)
        } else {
            // The error text comes from the result itself, e.g. the busy or login-matches-password
            // message.
            loginStatus.set(ERROR(loginValidationResult.error))
        }
    }

    /**
     * Отобразить сложность пароля в виде статуса
     */
    private fun toStatus(level: PasswordSecureLevel): ValidationStatus = when (level) {
        // HIDDEN shows nothing; EMPTY and LOW are errors, AVERAGE a warning, HIGH a success, each
        // with the level's own text resource.
        PasswordSecureLevel.HIDDEN -> emptyStatus
        PasswordSecureLevel.EMPTY -> ERROR(resourceProvider.getString(level.securityTextResId))
        PasswordSecureLevel.LOW -> ERROR(resourceProvider.getString(level.securityTextResId))
        PasswordSecureLevel.AVERAGE -> WARNING(resourceProvider.getString(level.securityTextResId))
        PasswordSecureLevel.HIGH -> OK(resourceProvider.getString(level.securityTextResId))
    }

    /**
     * Обновить ошибку наименования компании
     */
    private fun updateCompanyNameError(valid: Boolean) {
        // A valid value leaves the status as it is; clearing happens through the reset after
        // success or the next edit of the field.
        if (!valid) {
            companyStatus.set(ERROR(resourceProvider.getString(CommonR.string.auth_common_empty_field_error)))
        }
    }

    /**
     * Обновить ошибку для поля ФИО
     */
    private fun updateFioError(valid: Boolean) {
        // Same pattern as the company name: only an empty or blank fio sets an error.
        if (!valid) {
            fioStatus.set(ERROR(resourceProvider.getString(CommonR.string.auth_common_empty_field_error)))
        }
    }

    /**
     * Обновить ошибку логина
     */
    private fun updateLoginError(loginValidationResult: LoginValidationResult) {
        // Delegates so the stored login result and the visible status stay in sync.
        setLoginValidation(loginValidationResult)
    }

    /**
     * Обновить ошибку наименования Имени
     */
    private fun updateNameError(valid: Boolean) {
        // Only an empty or blank name sets an error.
        if (!valid) {
            nameStatus.set(ERROR(resourceProvider.getString(CommonR.string.auth_common_empty_field_error)))
        }
    }

    /**
     * Обновить ошибку подтверждения пароля
     */
    private fun updatePasswordConfirmationError(result: PasswordConfirmationResult) {
        // Missing confirmation and a mismatch get different messages; OK leaves the current
        // status.
        when (result) {
            PasswordConfirmationResult.EMPTY -> secondPassStatus.set(ERROR(resourceProvider.getString(CommonR.string.auth_common_empty_field_error)))
            PasswordConfirmationResult.NOT_MATCHED -> secondPassStatus.set(ERROR(
                resourceProvider.getString(CommonR.string.auth_common_passwords_are_not_equals)
            ))
            else -> {
                // Не требуется обновлять статус, здесь пароли ок.
            }
        }
    }

    /**
     * Отобразить сложность пароля в виде статуса
     */
    private fun updatePasswordError(level: PasswordSecureLevel) {
        // Called from the background strength request and from processError; the result always
        // replaces the previous status.
        passStatus.set(toStatus(level))
    }

    /**
     * Обновить ошибку наименования Фамилии
     */
    private fun updateSurnameError(valid: Boolean) {
        // Only an empty or blank surname sets an error.
        if (!valid) {
            surnameStatus.set(ERROR(resourceProvider.getString(CommonR.string.auth_common_empty_field_error)))
        }
    }

    /**
     * Валидация введенных данных
     */
    private fun validateInput(): Single<Boolean> {
        // Blank text such as "   " counts as invalid; all flags are computed for every type even
        // when a branch does not use them.
        val companyNameValid = companyName.isNullOrBlank().not()
        val nameValid = name.isNullOrBlank().not()
        val surnameValid = surname.isNullOrBlank().not()
        val fioFieldValid = fio.isNullOrBlank().not()
        // Examples: password "abc" with empty confirmation gives EMPTY; "abc" against "abd" gives
        // NOT_MATCHED; an empty password gives OK whatever the confirmation holds.
        val passwordConfirmed = when {
            // пароль заполнен, а подтверждение - нет
            password.isNullOrEmpty().not() && passwordSecond.isNullOrEmpty() -> PasswordConfirmationResult.EMPTY
            // подтверждение не совпадает с паролем
            (password.safeValue() != passwordSecond.safeValue() && password.isNullOrEmpty().not()) ->
                if (passwordSecond.get().isNullOrEmpty()) PasswordConfirmationResult.OK
                else PasswordConfirmationResult.NOT_MATCHED
            else -> PasswordConfirmationResult.OK
        }

        // Individuals validate credentials only when they were given; companies always validate
        // them.
        return when (type) {
            AccountType.PHYSIC_SOCIAL,
            AccountType.PHYSIC -> {
                // With credentials, the login check and the strength lookup are zipped; an error
                // from either fails the whole Single without calling the combiner.
                if (requireLoginAndPassword()) {
                    // The combiner runs only after both sources succeed and throws the matching
                    // exception on invalid input.
                    Single.zip(
                        validateLogin(),
                        getPasswordSecurity(),
                    ) { loginValidationResult, securitySecure ->
                        if (fioIsSeparated) {
                            // Separate fields are checked when the screen uses them, otherwise the
                            // combined fio field.
                            checkIndividualSeparateFio(
                                nameValid,
                                surnameValid,
                                passwordConfirmed,
                                loginValidationResult,
                                securitySecure,
                            )
                        } else checkIndividualCombinedFio(
                            fioFieldValid,
                            passwordConfirmed,
                            loginValidationResult,
                            securitySecure
                        )
                    }
                } else {
                    // Without credentials only the name fields matter: name and surname for the
                    // separated layout, fio for the combined one.
                    val noShowPasswordIndividualInputValid = (fioIsSeparated && nameValid && surnameValid)
                            || (fioIsSeparated.not() && fioFieldValid)
                    // No network work is needed, so the result is immediate.
                    if (noShowPasswordIndividualInputValid) Single.just(true)
                    else Single.error(
                        if (fioIsSeparated) {
                            // The exception type tells processError which fields to mark.
                            IndividualNoPasswordSeparatedFioException(nameValid, surnameValid)
                        } else {
                            IndividualNoPasswordCombinedFioException(fioFieldValid)
                        }
                    )
                }
            }
            // Companies always take the credentials path, since their credentials container cannot
            // be hidden.
            AccountType.COMPANY -> Single.zip(
                validateLogin(),
                getPasswordSecurity(),
            ) { loginValidationResult, securitySecure ->
                checkCompanyInputValid(
                    companyNameValid,
                    nameValid,
                    surnameValid,
                    loginValidationResult,
                    passwordConfirmed,
                    securitySecure,
                )
            }
        }
    }

    /**
     * An empty login is decided locally; otherwise the login-equals-password check runs first and
     * availability is queried only if it completes.
     */
    private fun validateLogin(): Single<LoginValidationResult> {
        return if (login.get().isNullOrEmpty()) {
            processEmptyLogin()
        } else {
            // Only whether the call throws matters here; the return value is ignored by
            // Completable.fromCallable.
            Completable.fromCallable {
                registrationRepository.checkIfLoginMatchesPassword(
                    login.safeValue(),
                    password.safeValue()
                )
            }.andThen(isLoginAvailable(login.get() ?: ""))
                .onErrorResumeNext { error ->
                    if (error is LoginMatchPasswordException) {
                        // Turns the match into a normal result so the zip still completes and the
                        // check methods report it together with the other field results.
                        Single.just(
                            LoginValidationResult.SameAsPassword(
                                resourceProvider.getString(R.string.auth_filling_login_match_password_error)
                            )
                        )
                    } else {
                        // Other failures, such as repository or network errors, stay errors and
                        // reach errorHandler through processError.
                        Single.error(error)
                    }
                }
        }
    }

    /**
     * Сообщить о решении по поводу получения данных у соцсети.
     * Обрабатывает случай запрета или подтверждения разрешения.
     *
     * @param permissionGranted с результатом взаимодействия с диалоговым окном пользователь согласился на использование данных из соцсети.
     */
    fun handleAgreementResult(permissionGranted: Boolean) {
        // The consent screen is closed on both outcomes; data is sent only when permission was
        // granted.
        closeConsentScreen()
        if (permissionGranted) {
            // Dispatches on the account type to finish registration.
            dataAccessPermissionConfirmed()
        }
    }

    override fun onCleared() {
        // clear disposes the subscriptions the composite holds but leaves it usable, unlike
        // dispose.
        disposable.clear()
        super.onCleared()
    }

    /**
     * Нажатие "назад" всегда считается обработанным
     */
    fun onBackPressed(): Boolean {
        // Always reports the back press as handled.
        return true
    }

    /**
     * Видимость контейнера логина и пароля; для компании контейнер всегда виден
     */
    inner class CredentialsContainerVisibilityObservable: ObservableBoolean() {
        /**
         * For companies this ignores the stored value and always reports visible.
         */
        override fun get(): Boolean {
            if (type == AccountType.COMPANY) return true
            return super.get()
        }

        /**
         * For companies the stored value is pinned to true, so the toggle in
         * credentialsShowLabelClickListener has no effect.
         */
        override fun set(new: Boolean) {
            if (type == AccountType.COMPANY) {
                super.set(true)
            } else {
                super.set(new)
            }
        }
    }

    /**
     * Класс для автоматического удаления ошибок при любом вводе
     * @param status статус валидации входных данных
     */
    class AutoRemoveErrorObservable(private val status: ObservableField<ValidationStatus>) : ObservableString() {

        /**
         * Every write, including the prefill in init and programmatic sets, clears the paired
         * status; it uses a new neutral instance rather than the view model's emptyStatus.
         */
        override fun set(value: String?) {
            super.set(value)
            status.set(EMPTINESS(" "))
        }
    }
}
