/*
 * Drives a multi-step account registration as an Android ViewModel, keeping the collected entry
 * data, account type, billing data, credentials and merge consent in a SavedStateHandle. Screens
 * feed it through the on* methods, and it answers only by emitting RegEvent values on a shared
 * flow. Registration begins with regByEmail, regByPhone or regBySocNet. It continues through code
 * or flash-call confirmation into emitConfirmOrComplete, and ends in a repository register call
 * followed by RegEvent.Enter. Several branch decisions are handed to config.mode through scope
 * objects that carry this procedure and the event emitter. A re-confirmation of an already entered
 * phone or email is tracked by an atomic flag plus a pending value, which emitConfirmOrComplete
 * consumes.
 */
package ru.gardetra.sbis.login.host.vms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.auth_register.generated.UlType
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.registration.domain.datastructures.RegBillingOutput
import ru.gardetra.sbis.login.common.registration.domain.datastructures.RegFio
import ru.gardetra.sbis.login.common.registration.domain.datastructures.RegParams
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common.utils.extentions.savedLiveData
import ru.gardetra.sbis.login.common_screens.flash_call.result.FlashCallResult
import ru.gardetra.sbis.login.contract.AuthMode
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.flashcall.FlashCallHandle
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.host.data.EntryRegOutput
import ru.gardetra.sbis.login.host.data.RegCredentialsOutput
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data.PhoneConfirmCase
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import ru.gardetra.sbis.verification_decl.auth.consent.Agreement
import timber.log.Timber

/**
 * The repository performs every network step. The SavedStateHandle backs the saved fields, so
 * their values live in the handle rather than in plain fields.
 */
internal class RegistrationProcedure(
    private val repository: RegistrationRepository,
    private val flashCallHandle: FlashCallHandle,
    private val config: AuthConfig,
    private val dispatchers: DispatcherProvider,
    handle: SavedStateHandle,
) : ViewModel() {

    /**
     * Pending value set by beginAdditionalEmailConfirmation and moved into the entry data by
     * emitConfirmOrComplete. It is not saved in the handle.
     */
    private var potentialEmailToConfirm: String? = null
    /**
     * Pending value set by beginAdditionalPhoneConfirmation. emitConfirmOrComplete prefers it over
     * the pending email when both are set.
     */
    private var potentialPhoneToConfirm: String? = null

    /**
     * With replay 0 and no buffer, an event emitted while nothing collects is dropped, and emit
     * waits until the current collectors take it.
     */
    private val _events: MutableSharedFlow<RegEvent> = MutableSharedFlow(replay = 0)
    val events: SharedFlow<RegEvent> = _events.asSharedFlow()

    /**
     * The flash-call collection starts when the ViewModel is constructed and lasts as long as
     * viewModelScope.
     */
    init {
        observeFlashCallConfirmation()
    }

    /**
     * Chosen account type, or null before onAccountTypeSelected. The physical-person completion
     * paths register only when it is PHYSIC.
     */
    private val type by handle.savedLiveData<AccountType>(null)

    /**
     * Данные, полученные в процессе входа в регистрируемую запись.
     */
    private val entryUserOutput by handle.savedLiveData<EntryRegOutput>(null)

    /**
     * Признак согласия пользователя на слияние с уже существующей записью.
     */
    private val alreadyInSaby by handle.savedLiveData(false)

    /**
     * Данные, полученные при вводе платежной информации.
     */
    private val billingOutput by handle.savedLiveData<RegBillingOutput>(null)

    /**
     * Данные учетной записи.
     */
    private val credentialsOutput by handle.savedLiveData<RegCredentialsOutput>(null)

    /**
     * Признак того, что в данный момент регистрация находится в процессе дополнительной процедуры
     * проверки уже введенного email или номера телефона
     */
    private val additionalConfInProcess = AtomicBoolean(false)

    /**
     * The derived getters below read the current entry data. They give null or false when no entry
     * data has been stored yet.
     */
    val entryFio: String?
        get() = entryUserOutput.value?.fio

    val entryPhone: String?
        get() = entryUserOutput.value?.phone

    val isByPhone: Boolean
        get() = entryUserOutput.value?.isPhone ?: false

    val isBySocial: Boolean
        get() = entryUserOutput.value?.isSocial ?: false

    /**
     * Обработка события введения ФИО.
     */
    suspend fun onIntroduced(fio: String, photo: String?, isBusiness: Boolean, agreements: List<Agreement> = emptyList()) {
        // Uses a safe-call copy, so if no entry data exists the value stays null and the name,
        // photo and agreements are lost.
        entryUserOutput.value = entryUserOutput.value?.copy(fio = fio, photoUrl = photo, agreements = agreements)
        if (isBusiness) {
            // нужно выбрать тип учетной записи
            _events.emit(RegEvent.ShowAccountTypeSelection)
        } else {
            // иначе сразу регистрируем физлицо
            onAccountTypeSelected(AccountType.PHYSIC)
        }
    }

    /**
     * Обработка события выбора типа учетной записи.
     */
    suspend fun onAccountTypeSelected(value: AccountType) {
        // Must be stored before branching, because completeAndEnterIfByPhone and
        // completeAndEnterIfByEmailOrSocnet both check type.value.
        type.value = value
        when (value) {
            AccountType.PHYSIC -> {
                // Both steps run in order. The first registers only for phone entry, and the
                // second only asks for phone confirmation when the entry data says it is needed.
                completeAndEnterIfByPhone()
                confirmPhoneIfEmailOrSocNet()
            }
            AccountType.EMPLOYEE -> {
                // Employee accounts get only this event. No registration call is made here.
                _events.emit(RegEvent.ShowSsoTrap)
            }
            else -> {
                // Переход на экран платежной информации.
                _events.emit(RegEvent.ShowBillingScreen(value))
            }
        }
    }

    /**
     * Обработка ответа пользователя на предложение использовать уже существующую запись.
     */
    suspend fun onAlreadyInSaby(isAccepted: Boolean) {
        // Back is emitted before the answer is checked, so the offer screen closes whether it was
        // accepted or declined.
        _events.emit(RegEvent.Back)
        if (!isAccepted) {
            return
        }
        // registerPhyAndEnter reads this flag to choose the merge call over a regular
        // registration.
        alreadyInSaby.value = true
        emitConfirmOrComplete()
    }

    /**
     * Обработка события ввода платежной информации для учетной записи компании
     */
    suspend fun onBillingDataInserted(value: RegBillingOutput) {
        billingOutput.value = value
        // The stored billing data is what completeAndEnterForCompany later reads. The mode decides
        // what to do next with the scope it receives.
        config.mode.onBillingCompleted(
            AuthMode.BillingCompletionScope(
                reg = this,
                emitter = _events,
            )
        )
    }

    /**
     * Обработка события ввода кода подтверждения телефона
     */
    suspend fun onCodeEntered(code: String) {
        // If the repository call throws, the exception reaches the caller and
        // emitConfirmOrComplete is skipped.
        repository.finishPhoneConfirmation(code)
        withContext(dispatchers.ui) {
            emitConfirmOrComplete()
        }
    }

    /**
     * Обработка события ввода учетных данных
     */
    fun onCredentialsInserted(value: RegCredentialsOutput) {
        // completeAndEnterForCompany reads this later for the login and password. It may stay
        // null.
        credentialsOutput.value = value
    }

    /**
     * Обработка события нажатия кнопки повтора отправки письма
     */
    suspend fun onEmailRetry() {
        repository.sendEmailAgain()
    }

    /**
     * Обработка события ввода согласий пользователя на обработку персональных данных для регистрации через почту или соцсеть.
     */
    fun onEntryAgreementsInserted(agreements: List<Agreement>) {
        // Like the other copy-based setters, this does nothing useful when entry data has not been
        // stored.
        entryUserOutput.value = entryUserOutput.value?.copy(agreements = agreements)
    }

    /**
     * Обработка события ввода данных входа.
     */
    fun onEntryDataInserted(value: EntryRegOutput) {
        entryUserOutput.value = value
    }

    /**
     * Обработка события ввода ФИО.
     */
    fun onEntryFioInserted(value: String) {
        entryUserOutput.value = entryUserOutput.value?.copy(fio = value)
    }

    /**
     * Обработка события действий на панели выбора способа подтверждения.
     */
    suspend fun onFlashCallPanelResult(result: FlashCallResult) {
        _events.emit(RegEvent.CloseFlashCallPanel)
        // The current confirmation is cancelled on every panel result, and only afterwards is the
        // requested change of method checked.
        repository.cancelConfirmation()

        if (!result.isWayChanged) {
            return
        }

        // Switches the repository to call or SMS confirmation before the screen for that method is
        // shown.
        repository.switchToLegacyWay()
        // перейти на другой способ подтверждения - звонок или код из СМС.
        _events.emit(RegEvent.ShowAnotherWay)
    }

    /**
     * Обработка события повтора звонка или СМС
     */
    suspend fun onPhoneCallOrSmsRetry() {
        repository.switchToLegacyWay()
    }

    /**
     * Завершение регистрации для компании.
     */
    suspend fun completeAndEnterForCompany() {
        val entryOutput = requireNotNull(entryUserOutput.value) {
            // requireNotNull is inline, so this return leaves completeAndEnterForCompany itself
            // once safeThrow returns. In that case no registration is made.
            return safeThrow(IllegalStateException("EntryRegOutput is null, wrong phase"))
        }
        val fio = requireNotNull(entryOutput.fio) {
            return safeThrow(IllegalStateException("EntryRegOutput.fio is null, wrong phase"))
        }
        val billingOutput = requireNotNull(billingOutput.value) {
            return safeThrow(IllegalStateException("billingOutput is null, wrong phase"))
        }
        // Credentials are optional. Without them, login and password are sent as null.
        val credentials = credentialsOutput.value
        val isPhone = entryOutput.isPhone
        // For example, "Smith John Paul" gives surname Smith, name John and patronymic Paul, and
        // "Smith" alone gives "Smith", "" and "".
        val (surname, name, patr) = fio.splitFullname()
        // Exactly one of mobile and email is filled, chosen by isPhone. The phone counts as
        // confirmed only when it was the entry method.
        val userData = UserRegistrationData(
            surname = surname,
            name = name,
            patronymic = patr,
            login = credentials?.login,
            password = credentials?.password,
            mobile = if (isPhone) entryOutput.phone.orEmpty() else "",
            isMobileConfirmed = isPhone,
            email = if (isPhone) "" else entryOutput.email.orEmpty(),
        )
        entryOutput.photoUrl?.let {
            // The photo is uploaded before the company is registered, so a failed upload throws
            // before registration is attempted.
            repository.addPhoto(it)
        }
        repository.registerCompany(userData, billingOutput)
        _events.emit(RegEvent.Enter)
    }

    /**
     * Завершение регистрации по почте/соцсети для Физика
     */
    internal suspend fun completeAndEnterIfByEmailOrSocnet() {
        val entryOutput = requireNotNull(entryUserOutput.value) {
            return safeThrow(IllegalStateException("EntryRegOutput is null, wrong phase"))
        }
        val fio = requireNotNull(entryOutput.fio) {
            return safeThrow(IllegalStateException("EntryRegOutput.fio is null, wrong phase"))
        }
        val currentType = type.value
        // When the entry data is not full or the type is not PHYSIC, the method returns silently.
        // Phone and email are force-unwrapped, so full entry data must carry both.
        if (entryOutput.isFull() && currentType == AccountType.PHYSIC) {
            val (surname, name, patr) = fio.splitFullname()
            val fullInfo = UserRegistrationData(
                surname = surname,
                name = name,
                patronymic = patr,
                mobile = entryOutput.phone!!,
                isMobileConfirmed = true,
                email = entryOutput.email!!,
            )
            registerPhyAndEnter(fullInfo, entryOutput)
        }
    }

    /**
     * Завершение регистрации по телефону для Физика
     */
    private suspend fun completeAndEnterIfByPhone() {
        val entryOutput = requireNotNull(entryUserOutput.value) {
            return safeThrow(IllegalStateException("EntryRegOutput is null, wrong phase"))
        }
        val fio = requireNotNull(entryOutput.fio) {
            return safeThrow(IllegalStateException("EntryRegOutput.fio is null, wrong phase"))
        }
        val currentType = type.value
        // Runs only for phone entry. Email and social entry go through
        // completeAndEnterIfByEmailOrSocnet instead.
        if (entryOutput.isPhone && currentType == AccountType.PHYSIC) {
            val (surname, name, patr) = fio.splitFullname()
            val fullInfo = UserRegistrationData(
                surname = surname,
                name = name,
                patronymic = patr,
                mobile = entryOutput.phone!!,
                isMobileConfirmed = true,
            )
            registerPhyAndEnter(fullInfo, entryOutput)
        }
    }

    /**
     * Проверка необходимости подтверждения телефона, если при регистрации был введен email или через соцсеть.
     */
    private suspend fun confirmPhoneIfEmailOrSocNet() {
        val entryOutput = requireNotNull(entryUserOutput.value) {
            return safeThrow(IllegalStateException("EntryRegOutput is null, wrong phase"))
        }
        // Если для завершения регистрации нужно подтвердить телефон, то уведомляем об этом (например, когда через почту регятся)
        if (entryOutput.isAdditionalPhoneConfirmationNeeded) {
            // The same confirmation screen is opened by fastRegBegin, but there it carries a
            // different PhoneConfirmCase.
            _events.emit(RegEvent.ShowRegPhoneConfirmationScreen(PhoneConfirmCase.REG_BY_MAIL_OR_SOC_NET))
        }
    }

    private fun observeFlashCallConfirmation() {
        // A false value is only logged. A true value continues the procedure exactly as an entered
        // code does.
        flashCallHandle.isFlashCallConfirmed.onEach { success ->
            try {
                if (success) {
                    emitConfirmOrComplete()
                }
            } catch (e: Throwable) {
                // ensureActive rethrows when the scope has been cancelled, so cancellation ends
                // the collection while other failures are only logged.
                currentCoroutineContext().ensureActive()
                Timber.i(e)
            }
            // Logged for every value, including after a caught failure.
            Timber.i("Flashcall confirmed: $success")
        }.launchIn(viewModelScope)
    }

    /**
     * Эмитим событие завершения процедуры регистрации или обработка дополнительной проверки уже
     * введенного номера телефона или email перед завершением процедуры регистрации.
     */
    private suspend fun emitConfirmOrComplete() {
        val entryOutput = requireNotNull(entryUserOutput.value) {
            return safeThrow(IllegalStateException("EntryRegOutput is null, wrong phase"))
        }
        // compareAndSet reads and clears the flag in one step, so the pending value is applied
        // once and a second call sees false.
        val prevState = additionalConfInProcess.compareAndSet(true, false)
        if (prevState) {
            // Если мы пришли сюда в состоянии при котором процедура регистрации находилась в процессе
            // дополнительной проверки уже введенного телефона или почты, то обновляем информацию по
            // телефону или почте, чтобы дальше использовать обновленную при регистрации.
            if (!potentialPhoneToConfirm.isNullOrBlank()) {
                entryUserOutput.value = entryOutput.copy(phone = potentialPhoneToConfirm)
                potentialPhoneToConfirm = null
            } else {
                entryUserOutput.value = entryOutput.copy(email = potentialEmailToConfirm)
                potentialEmailToConfirm = null
            }
        }
        // getEntryOutput reads the value at call time, so the mode sees any update made above. It
        // throws if the entry data has been cleared by then.
        config.mode.onRegConfirmOrComplete(
            AuthMode.RegProcedureScope(
                reg = this,
                emitter = _events,
                getEntryOutput = { entryUserOutput.value!! },
                isAdditionalConfirmation = prevState,
                config = config,
            )
        )
    }

    /**
     * Empty name parts become null. For example, "Smith" gives lastName Smith with a null
     * firstName and patronymic.
     */
    private fun String.buildRegFio(): RegFio {
        val (surname, name, patr) = splitFullname()
        return RegFio(
            lastName = surname,
            firstName = name.takeIf { it.isNotEmpty() },
            patronymic = patr.takeIf { it.isNotEmpty() },
        )
    }

    /**
     * Разбивает ФИО на фамилию, имя и отчество; отсутствующие части - пустые строки.
     */
    private fun String.splitFullname(): Triple<String, String, String> {
        // Splits on single spaces only, so "Smith  John" gives an empty name and John as the
        // patronymic. Any parts after the third are dropped.
        val parts = trim().split(" ")
        return Triple(
            parts.firstOrNull().orEmpty(),
            parts.getOrNull(EXPECTED_NAME_INDEX).orEmpty(),
            parts.getOrNull(EXPECTED_PATR_INDEX).orEmpty(),
        )
    }

    suspend fun beginAdditionalEmailConfirmation(email: String) {
        // The flag is set before the request, so the next emitConfirmOrComplete treats the
        // confirmation as additional and applies the pending email.
        additionalConfInProcess.set(true)
        potentialEmailToConfirm = email

        // usePrevId reuses the earlier registration and leaves out the name in regByEmail.
        regByEmail(email, usePrevId = true)
    }

    suspend fun beginAdditionalPhoneConfirmation(phone: String) {
        additionalConfInProcess.set(true)
        potentialPhoneToConfirm = phone

        regByPhone(phone, usePrevId = true)
    }

    /**
     * The work runs on the io dispatcher, and Enter is emitted from that context after the
     * repository call succeeds.
     */
    private suspend fun registerPhyAndEnter(userData: UserRegistrationData, entry: EntryRegOutput) {
        withContext(dispatchers.io) {
            // Если пользователь выбирает слияние записи, то выполняется процедура слияния. После которой регистрация завершена.
            // Если запись "обычная", то добавляем фотку и регистрируем обычным методом.
            if (alreadyInSaby.value == true) {
                // A merge skips the photo upload and the collected registration data.
                repository.registerMergedAccount()
            } else {
                entry.photoUrl?.let { repository.addPhoto(it) }
                repository.registerPhysic(userData)
            }
            _events.emit(RegEvent.Enter)
        }
    }

    /**
     * Only moves the repository check onto the io dispatcher.
     */
    suspend fun isLoginAvailable(login: String): Boolean = withContext(dispatchers.io) {
        repository.isLoginAvailable(login)
    }

    suspend fun fastRegBegin(output: RegCredentialsOutput) {
        // The credentials are stored before the confirmation screen opens, so
        // completeAndEnterForCompany can read them later.
        onCredentialsInserted(output)
        _events.emit(RegEvent.ShowRegPhoneConfirmationScreen(PhoneConfirmCase.REG_FAST_ENTRY))
    }

    suspend fun regByEmail(email: String, usePrevId: Boolean = false) {
        val entryData = requireNotNull(entryUserOutput.value) {
            return safeThrow(IllegalStateException("EntryRegOutput is null, wrong phase"))
        }
        // takeIf turns the name into null when usePrevId is true. It is also null when no name was
        // entered.
        val fio = entryData.fio?.buildRegFio().takeIf { !usePrevId }
        val params = RegParams(email = email, isUsePrevResId = usePrevId, fio = fio, agreements = entryData.agreements)
        // Returns the confirmation info. If it throws, no event is emitted.
        val confirmInfo = repository.beginRegistration(params)
        // Shows the masked email when the repository returns one, and otherwise the address as
        // typed.
        _events.emit(RegEvent.ShowEmailConfirm(confirmInfo.obfuscatedEmail ?: email))
    }

    suspend fun regByPhone(phone: String, usePrevId: Boolean = false) {
        val entryData = requireNotNull(entryUserOutput.value) {
            return safeThrow(IllegalStateException("EntryRegOutput is null, wrong phase"))
        }
        val fio = entryData.fio?.buildRegFio().takeIf { !usePrevId }
        val params = RegParams(phone = phone, isUsePrevResId = usePrevId, fio = fio, agreements = entryData.agreements)
        val confirmInfo = repository.beginRegistration(params)
        // Without back-call support the flow goes straight to call or SMS confirmation. Otherwise
        // the flash call starts with the server-provided numbers, wait time and resource id.
        if (!confirmInfo.isBackCall) {
            _events.emit(RegEvent.ShowAnotherWay)
        } else {
            _events.emit(
                RegEvent.LaunchFlashCall(
                    callBackPhone = confirmInfo.calbackPhone,
                    userPhone = confirmInfo.userPhone,
                    waitTime = confirmInfo.waitTime,
                    resId = confirmInfo.resId,
                )
            )
        }
    }

    suspend fun regBySocNet(authData: SocialAuthData) {
        // Needs no earlier entry data. Agreements default to an empty list.
        val params = RegParams(
            socialData = authData,
            agreements = entryUserOutput.value?.agreements.orEmpty()
        )
        val confirmInfo = repository.beginRegistration(params)
        // The mode receives the user data returned by the repository and decides the next step.
        config.mode.onRegSocNet(
            AuthMode.RegSocNetScope(
                reg = this,
                data = confirmInfo.userRegistrationData,
                emitter = _events,
            )
        )
    }

    suspend fun validateInn(inn: String, type: AccountType): Boolean {
        // The type goes through map(), so only company-like types are meaningful here.
        return repository.validateInn(inn, type.map())
    }

    suspend fun validateKpp(kpp: String, type: AccountType): Boolean {
        return repository.validateKpp(kpp, type.map())
    }

    companion object {

        /**
         * Positions of the name and patronymic in the space-split full name. The surname is at
         * index 0.
         */
        private const val EXPECTED_NAME_INDEX = 1
        private const val EXPECTED_PATR_INDEX = 2

        /**
         * Supported company-like types map one to one. Any other type, such as PHYSIC, goes
         * through safeThrow and, if that returns, falls back to COMPANY.
         */
        internal fun AccountType.map(): UlType {
            return when (this) {
                AccountType.COMPANY -> UlType.COMPANY
                AccountType.ENTREPRENEUR -> UlType.INDIVIDUAL
                AccountType.SELF_EMPLOYED -> UlType.PERSONAL
                else -> {
                    safeThrow(IllegalStateException("Попытка трансформации неподдерживаемого типа AccountType = $name"))
                    UlType.COMPANY
                }
            }
        }
    }

}
