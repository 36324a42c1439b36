/*
 * Drives the invite registration screen through three stages whose visibility flags switch in
 * turn: phone entry, password entry and digital signing. A phone that passes the local format
 * check is handed to the procedure for validation. processCodeResult reacts to the returned call
 * or email code by finishing registration outright or by opening the password stage. Password
 * strength comes from the validation repository off the main thread and is mapped to field
 * statuses, and the same pipeline gates the first and second password steps. Phone, both passwords
 * and the invite params are read from the view model's saved state through the property delegates.
 */
package ru.gardetra.sbis.login.invite.reg.presentation

import android.view.KeyEvent
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.invite.R
import ru.gardetra.sbis.login.invite.host.domain.CodeResult
import ru.gardetra.sbis.login.invite.host.domain.InvitePanelCase
import ru.gardetra.sbis.login.invite.host.domain.InviteParams
import ru.gardetra.sbis.login.invite.host.domain.InviteProcedure
import ru.gardetra.sbis.login.invite.host.presentation.InviteHostRouter
import ru.gardetra.sbis.login.invite.utils.FewLinks
import ru.gardetra.sbis.mvvm.StatefulViewModel
import ru.gardetra.sbis.login.common.R as CommonR

/**
 * Вью-Модель страницы ввода номера телефона и пароля.
 *
 * @param procedure            процедура регистрации по приглашению
 * @param validationRepository репозиторий для валидации номеров и паролей
 * @param hostRouter           роутер контейнера
 * @param resourceProvider     обёртка над ресурсами
 *
 * @property params               структура параметров для регистрации
 * @property phone                номер телефона, привязанный к LiveData
 * @property phoneValidationStatus статус валидации поля с номером телефона
 * @property firstPassword        первая попытка ввода пароля, привязанный к LiveData
 * @property firstPassValidationStatus статус валидации первого пароля
 * @property secondPassword       вторая попытка ввода пароля, привязанный к LiveData
 * @property showSecondPasswordAndButton видимость второго поля для ввода пароля и кнопки
 *                                       Необходим для разделения концепций ввода 1 и 2 паролей.
 * @property showCursorInSecondField      необходимо ли отображать курсор во втором поле ввода пароля
 * @property showFirstPasswordButton      видимость кнопки первой попытки ввода пароля
 * @property links                        ссылки для перехода на условия использования и политику конфиденциальности
 *
 * @property defaultStatus обычный статус валидации
 * @property phoneErrorStatus ошибочный статус валидации для телефона
 */
internal class InviteRegVM(
    private val procedure: InviteProcedure,
    private val validationRepository: ValidationRepository,
    private val resourceProvider: ResourceProvider,
    private val hostRouter: InviteHostRouter,
    savedStateHandle: SavedStateHandle,
) : StatefulViewModel(savedStateHandle) {

    /**
     * Read from saved state on every access under this key with a null default, so the state must
     * already hold an InviteParams when the view model is built. passHintText reads it during
     * construction.
     */
    val params: InviteParams by InviteParamsDelegate("ARG_AUTH_INVITE_PARAMS", null)

    val phone: MutableLiveData<String> by PhoneLiveDataDelegate("")
    private val phoneErrorStatus: ValidationStatus.Error =
        ValidationStatus.Error(resourceProvider.getString(R.string.auth_invite_invalid_phone_number))
    /**
     * Passed with every phone validation request. userAlreadyExistDialogShown turns it off, and
     * nothing here turns it back on.
     */
    private var checkPhoneAvailability = true

    /**
     * Collects every strength-check subscription started by validatePassword until onCleared
     * disposes them.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Neutral status shared by all fields and restored whenever their input changes.
     */
    val defaultStatus: ValidationStatus.Default = ValidationStatus.Default(" ")
    val phoneValidationStatus: ObservableField<ValidationStatus> = ObservableField(defaultStatus)

    val firstPassword: MutableLiveData<String> by FirstPasswordLiveDataDelegate("")
    val firstPassValidationStatus: ObservableField<ValidationStatus> = ObservableField(defaultStatus)

    val secondPassword: MutableLiveData<String> by SecondPasswordLiveDataDelegate("")

    val login: ObservableString = ObservableString("")
    private val emptyLoginStatus: ValidationStatus.Error =
        (ValidationStatus.Error(resourceProvider.getString(CommonR.string.auth_common_empty_field_error)))
    val loginValidationStatus: ObservableField<ValidationStatus> = ObservableField(defaultStatus)

    /**
     * Checks the format locally first: only a number accepted by isPhone reaches the procedure.
     * The field status is reset on success and set to the phone error otherwise. It is triggered
     * by the IME next action and by userAlreadyExistDialogShown.
     */
    val onNextAction: () -> Unit = {
        val phoneValue = phone.value.orEmpty()
        if (validationRepository.isPhone(phoneValue)) {
            procedure.startValidation(
                params.inviteKey,
                phoneValue,
                checkPhoneAvailability
            )
            phoneValidationStatus.set(defaultStatus)
        } else {
            phoneValidationStatus.set(phoneErrorStatus)
        }
    }

    val showCompanyTitle = ObservableBoolean(true)

    val companyMessageText =
        ObservableString(resourceProvider.getString(R.string.auth_invite_company_message))

    /**
     * Both digital-sign callbacks finish authentication through the procedure, and only the next
     * path forwards the link from params.
     */
    val onDigitalSignSkip: () -> Unit = {
        procedure.onAuthSuccess(
            false,
            false
        )
    }
    val onDigitalSignNext: () -> Unit = {
        procedure.onAuthSuccess(
            false,
            digitalSignLink = params.digitalSignLink
        )
    }
    /**
     * validatePassword only builds the lambda here. The block reads fields declared further down,
     * which works because it runs later, only after the strength check passes. It reveals the
     * second field and its cursor and hides the first button.
     */
    val onFirstPassEntered: () -> Unit = validatePassword {
        showSecondPasswordAndButton.set(true)
        showFirstPasswordButton.set(false)
        showCursorInSecondField.set(true)
    }

    /**
     * Runs only after the first password passes the strength check. Equal passwords plus a
     * non-empty login complete the registration. An empty login sets the login error, and
     * return@validatePassword leaves the block before the procedure is called.
     */
    val onSecondPassEntered: () -> Unit = validatePassword {
        if (firstPassword.value == secondPassword.value) {
            val login = login.get().takeIf { it.isNotEmpty() } ?: run {
                loginValidationStatus.set(emptyLoginStatus)
                return@validatePassword
            }
            // A non-empty digitalSignLink means signing is required, so the sign stage is opened
            // after the registration call.
            val isSignRequired = params.digitalSignLink.isNotEmpty()
            procedure.completeRegistrationByInvitation(
                login, firstPassword.value,
                isSignRequired = isSignRequired
            )

            if (isSignRequired) showDigitalSignFields()
        } else {
            // A mismatch only shows a toast and leaves both fields and their statuses untouched.
            hostRouter.showToast(
                resourceProvider.getString(
                    CommonR.string.auth_common_passwords_are_not_equals
                )
            )
        }
    }

    /**
     * Built once during construction. A null minPassLength is replaced by the integer resource
     * default, and later changes to params do not refresh the hint.
     */
    val passHintText =
        ObservableString(
            resourceProvider.getString(
                R.string.auth_invite_password_hint,
                params.minPassLength ?: resourceProvider.getInteger(
                    R.integer.auth_invite_default_pass_length
                )
            )
        )

    /**
     * Each IME processor handles only its own action id and returns true for it, and returns false
     * for any other id.
     */
    val phoneImeOptionsProcessor = { _: BaseInputView, imeValue: Int, _: KeyEvent? ->
        if (imeValue == IME_NEXT) {
            onNextAction()
            true
        } else {
            false
        }
    }

    val firstPassImeProcessor = { _: BaseInputView, imeValue: Int, _: KeyEvent? ->
        if (imeValue == IME_NEXT) {
            onFirstPassEntered()
            true
        } else {
            false
        }
    }

    /**
     * The last field answers IME_DONE instead of IME_NEXT.
     */
    val secondPassImeProcessor = { _: BaseInputView, imeValue: Int, _: KeyEvent? ->
        if (imeValue == IME_DONE) {
            onSecondPassEntered()
            true
        } else {
            false
        }
    }

    /**
     * Initial password sub-state: the second field and its cursor are hidden and the first button
     * is shown. onFirstPassEntered flips all three.
     */
    val showSecondPasswordAndButton = ObservableBoolean()
    val showCursorInSecondField = ObservableBoolean()
    val showFirstPasswordButton = ObservableBoolean(true)
    /**
     * Phone fields start visible. showPasswordFields and showDigitalSignFields move the screen
     * forward, and nothing in this class moves it back.
     */
    val showPhoneFields = ObservableInt(View.VISIBLE)
    val showPasswordFields = ObservableInt(View.GONE)
    val showSignFields = ObservableInt(View.GONE)

    val links: FewLinks =
        FewLinks(
            R.string.auth_invite_privacy_text_full,
            listOf(
                R.string.auth_invite_pd,
                R.string.auth_invite_regulation
            ),
            listOf(
                R.string.auth_invite_user_agreement_link,
                R.string.auth_invite_policy_link
            )
        )

    /**
     * Taken from the procedure once, at construction.
     */
    val isInProgress = procedure.isInProgress()

    /**
     * Any edit to login clears the empty-login error. The callback is registered in init and
     * removed in onCleared.
     */
    private val loginChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            loginValidationStatus.set(defaultStatus)
        }
    }

    /**
     * Runs after all the property initializers above, so disposable and the status fields already
     * exist when the observers first fire.
     */
    init {
        // observeForever delivers the current value immediately, and getLiveData has seeded a
        // default, so these observers also fire during construction.
        phone.observeForever {
            phoneValidationStatus.set(defaultStatus)
        }
        // A non-empty first password is re-rated on each change with no action attached, which
        // only updates its status. A value restored from saved state is rated at once.
        firstPassword.observeForever {
            if (it.isNotEmpty()) {
                validatePassword()()
            } else {
                firstPassValidationStatus.set(defaultStatus)
            }
        }
        login.addOnPropertyChangedCallback(loginChangedCallback)
    }

    /**
     * Maps a level to a status: HIDDEN gives the neutral status, LOW and EMPTY give an error,
     * AVERAGE gives a warning and HIGH gives a success, each carrying the level's text. The text
     * is resolved for every level, HIDDEN included.
     */
    private fun processValidationAndSetStatus(level: PasswordSecureLevel, field: ObservableField<ValidationStatus>) {
        val securityText = resourceProvider.getString(level.securityTextResId)
        field.set(
            when (level) {
                PasswordSecureLevel.HIDDEN -> defaultStatus
                PasswordSecureLevel.LOW, PasswordSecureLevel.EMPTY -> {
                    ValidationStatus.Error(securityText)
                }
                PasswordSecureLevel.AVERAGE -> {
                    ValidationStatus.Warning(securityText)
                }
                PasswordSecureLevel.HIGH -> {
                    ValidationStatus.Success(securityText)
                }
            }
        )
    }

    /**
     * Final stage: hides the password fields and the company title and swaps in the digital-sign
     * message.
     */
    private fun showDigitalSignFields() {
        showSignFields.set(View.VISIBLE)
        showPasswordFields.set(View.GONE)
        showCompanyTitle.set(false)
        companyMessageText.set(resourceProvider.getString(R.string.auth_invite_digital_sign_message))
    }

    /**
     * Opens the password stage and prefills login with the entered phone.
     */
    private fun showPasswordFields() {
        showPasswordFields.set(View.VISIBLE)
        showPhoneFields.set(View.GONE)
        login.set(phone.value)
    }

    /**
     * Always sets the first password status from the actual level, then stops when no action is
     * attached. With a required level, the action runs only if both the level and the length pass;
     * otherwise a toast shows the hint. Without a required level, the action runs only when
     * isValidStatus holds.
     */
    private fun Pair<PasswordSecureLevel, PasswordSecureLevel?>.validateLevels(
        passwordValidAction: (() -> Unit)?
    ) {
        val firstLevelActual = first
        val secondLevelRequired = second
        processValidationAndSetStatus(firstLevelActual, firstPassValidationStatus)
        if (passwordValidAction == null) return
        secondLevelRequired
            ?.let {
                // Compares declaration order, so this relies on PasswordSecureLevel being declared
                // from weaker to stronger. Equal levels pass.
                val isValidLevels = firstLevelActual.ordinal >= secondLevelRequired.ordinal
                // A null password counts as length 0, and minPassLength must be non-null here or
                // !! throws. Example: with minPassLength 8, a 7-character password shows the toast
                // even when the level matches.
                val isValidLength = (firstPassword.value?.length ?: 0) >= params.minPassLength!!
                if (isValidLevels && isValidLength) {
                    passwordValidAction()
                } else {
                    hostRouter.showToast(
                        resourceProvider.getString(
                            R.string.auth_invite_password_hint,
                            params.minPassLength!!
                        )
                    )
                }
            } ?: Unit.also {
            when {
                firstLevelActual.isValidStatus -> passwordValidAction()
                else -> Unit
            }
        }
    }

    /**
     * Pairs the actual level with the one derived from minPassComplexity when params report
     * password info, and with null otherwise, which switches validateLevels to the isValidStatus
     * check. minPassComplexity must be non-null whenever hasPassInfo is true.
     */
    private fun PasswordSecureLevel.toCurrentWithMin():
        Pair<PasswordSecureLevel, PasswordSecureLevel?> {
        return if (params.hasPassInfo()) {
            this to validationRepository.getSecureLevelFrom(params.minPassComplexity!!)
        } else {
            this to null
        }
    }

    /**
     * Returns a lambda instead of running the check. Each invocation rates the first password as
     * it stands at that moment, treating null as empty. The local check and the level pairing run
     * on the io scheduler and the result is applied on the main thread. Every invocation adds
     * another subscription to disposable.
     */
    private fun validatePassword(passwordValidAction: (() -> Unit)? = null): () -> Unit = {
        validationRepository
            .getPasswordSecurityLocal(firstPassword.value ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { it.toCurrentWithMin() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it.validateLevels(passwordValidAction) }
            .storeIn(disposable)
    }

    /**
     * Disposes pending strength checks so no result is applied after clearing, then detaches the
     * login callback.
     */
    public override fun onCleared() {
        disposable.dispose()
        login.removeOnPropertyChangedCallback(loginChangedCallback)
        super.onCleared()
    }

    /**
     * Ignores results that carry a throwable. For an existing user, a CALL code without required
     * email validation, or an EMAIL code with it, completes registration at once with no password.
     * Otherwise, when a password is required, the same pairing of code type and email requirement
     * opens the password stage, and a mismatched type does nothing.
     */
    fun processCodeResult(result: CodeResult) {
        if (result.throwable == null) {
            if (params.userAlreadyExist && result.type == InvitePanelCase.CALL && !procedure.isEmailValidationRequired()) {
                procedure.completeRegistrationByInvitation()
            } else if (params.userAlreadyExist && result.type == InvitePanelCase.EMAIL && procedure.isEmailValidationRequired()) {
                procedure.completeRegistrationByInvitation()
            } else if (procedure.isPasswordRequired()) {
                if (!procedure.isEmailValidationRequired() && result.type == InvitePanelCase.CALL) {
                    showPasswordFields()
                } else if (procedure.isEmailValidationRequired() && result.type == InvitePanelCase.EMAIL) {
                    showPasswordFields()
                }
            }
        }
    }

    /**
     * Repeats phone validation as an existing user without the availability check. The
     * userAlreadyExist flag then leads processCodeResult into its direct-completion branches.
     */
    fun userAlreadyExistDialogShown() {
        checkPhoneAvailability = false
        params.userAlreadyExist = true
        onNextAction()
    }

    /**
     * Action ids compared with imeValue in the processors. They equal the EditorInfo next and done
     * action ids.
     */
    companion object {
        const val IME_NEXT = 5
        const val IME_DONE = 6
    }
}
