package ru.gardetra.sbis.login.change_password.presentation.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers

import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.change_password.R
import ru.gardetra.sbis.login.change_password.presentation.ActionType
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordParameters
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PasswordComplexityException
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordConfirmationResult
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.common.utils.ObservableString
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator
import ru.gardetra.sbis.login.common.R as CommonR

import timber.log.Timber

/**
 * ViewModel смены пароля.
 *
 * @property router всё что нужно для навигации
 *
 * @param validator валидатор пароля
 * @param userId id пользователя
 * @param delegate см описание ChangePasswordDelegate
 * @param resourceProvider интерфейс для работы со строками
 * @param config см описание ChangePasswordConfig
 * @param validationRepository проверка уровня надежности нового пароля
 */
internal class ChangePasswordViewModel(
        val router: ChangePasswordRouter,
        val validator: PasswordValidator,
        val userId: Int,
        val delegate: ChangePasswordDelegate,
        val resourceProvider: ResourceProvider,
        val config: ChangePasswordConfig,
        val validationRepository: ValidationRepository
) : ViewModel() {

    /**
     * Подписка на общее соглашение.
     */
    private var agreementDisposable: Disposable? = null
    /**
     * A SerialDisposable disposes its previous content when a new one is set. This lets a newer
     * password check replace an older one, so an older result cannot overwrite the level of newer
     * text.
     */
    private val securityDisposable = SerialDisposable()

    /**
     * Подписка на изменение пароля.
     */
    private val changePasswordDisposable = SerialDisposable()

    /**
     * Пустой статус валидации
     */
    private val emptyStatus = ValidationStatus.Default("")

    /**
     * Текущий уровень сложности пароля
     */
    private var currentPassLevel = PasswordSecureLevel.EMPTY

    //region DataBinding

    /**
     * Новый пароль
     */
    val newPassword: ObservableString = object : ObservableString() {
        // The value is stored before the handler runs, so readers notified by the handler see the
        // new text.
        override fun set(s: String?) {
            super.set(s)
            newPasswordChangeHandler(s)
        }
    }

    /**
     * Старый пароль, может не отображаться исходя из действия переданного в конфигурации
     */
    val oldPassword: ObservableString = object : ObservableString() {
        override fun set(s: String?) {
            super.set(s)
            // Editing the old password clears its server error.
            oldPassStatus.set(emptyStatus)
        }
    }

    /**
     * Повторение пароля
     */
    val repeatedPass: ObservableString = object : ObservableString() {
        override fun set(s: String?) {
            super.set(s)
            // Editing the repeated password clears its mismatch or empty error.
            passwordRepeatStatus.set(emptyStatus)
        }
    }

    /**
     * Отображается ли кнопка OK, берется из конфигурации
     */
    val showOkButton: ObservableBoolean = ObservableBoolean(config.showOkButton)

    /**
     * Текст на тулбаре берется из конфигурации
     */
    val toolbarText: ObservableString = ObservableString(resourceProvider.getString(config.toolbarText))

    /**
     * Отображается ли старый пароль, в зависимости от действия из конфигурации
     */
    val showOldPassword = ObservableBoolean(config.actionType == ActionType.CHANGE)

    /**
     * Показывать кнопку или нет
     */
    val showToolbarButton: ObservableField<Boolean> = object : ObservableField<Boolean>(
            newPassword,
            repeatedPass,
            oldPassword
    ) {
        override fun get(): Boolean {
            // The button is available only when the config allows it and all three fields are
            // non-empty.
            return config.showOkButton &&
                    !repeatedPass.isNullOrEmpty() &&
                    !newPassword.isNullOrEmpty() &&
                    !oldPassword.isNullOrEmpty()
        }
    }

    /**
     * Статус повторного пароля, например если пароли не равны или поле пустое
     */
    val passwordRepeatStatus = ObservableField<ValidationStatus>(emptyStatus)

    /**
     * Уровень надежности
     */
    val newPassStatus = ObservableField<ValidationStatus>(emptyStatus)

    /**
     * Действие при нажатии на левую кнопку
     */
    val leftPanelAction: () -> Unit = { router.navigateBack() }

    /**
     * Состояние кнопки
     */
    val buttonState = ObservableField<SbisButtonState>(SbisButtonState.ENABLED)

    /**
     * Статус старого пароля
     */
    val oldPassStatus = ObservableField<ValidationStatus>(emptyStatus)

    /**
     * Действие на клик по кнопки, внутри простая валидация пароля и при необходимости запрос на изменение пароля
     */
    val recoverAction: () -> Unit = {
        when {
            // Order matters. The "repeat is empty" case is checked before the mismatch case. If
            // both new and repeated passwords are empty, neither branch matches and changePassword
            // runs, subject to the LOW check.
            validateNewAndConfirmationPasswords() -> updatePasswordStatu(PasswordConfirmationResult.EMPTY)
            isNotEqualAndEmptyPasswords() -> updatePasswordStatu(PasswordConfirmationResult.NOT_MATCHED)
            else -> changePassword()
        }
    }
    //endregion

    /**
     * Запрос на смену пароля, если пароль не слабый
     */
    private fun changePassword() {
        // Only LOW blocks the request, and it does so without a message. The level is filled
        // asynchronously by processPassLevel, so a tap before the check returns is judged by the
        // previous level. The initial EMPTY level does not block.
        if (currentPassLevel == PasswordSecureLevel.LOW) {
            return
        }
        // The button shows progress from subscription until success or error, then is enabled
        // again.
        delegate.changePassword(ChangePasswordParameters(
                newPassword.safeValue(),
                oldPassword.safeValue(),
                userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { buttonState.set(SbisButtonState.IN_PROGRESS) }
                .doOnTerminate { buttonState.set(SbisButtonState.ENABLED) }
                .subscribe(
                        {
                            // A success toast is shown only for CHANGE, but every successful
                            // action navigates back.
                            if (config.actionType == ActionType.CHANGE) {
                                router.showToastMessage(resourceProvider.getString(R.string.change_password_success))
                            }
                            router.navigateBack()
                        },
                        ::handlePasswordException
                )
                .connect(changePasswordDisposable)
    }

    /**
     * Обрабатывает ошибки применения пароля через общий механизм
     * @param e ошибка в применении пароля
     */
    private fun handlePasswordException(e: Throwable) {
        // The delegate gets the first chance at every error. When it reports the error as handled,
        // no status, toast or dialog is shown here.
        if (delegate.handleError(e)) {
            return
        }
        var errorText = resourceProvider.getString(CommonR.string.auth_common_error_unknown)
        // Branches are tried top to bottom, so an exception matching an earlier type never reaches
        // the ExceptionWithUserMessage or generic branches.
        when (e) {
            is LoginOrPasswordError -> {
                // The server's message goes to the old password field. If the message is null,
                // nothing is shown at all.
                e.errorMessage?.let { oldPassStatus.set(ValidationStatus.Error(it)) }
                return
            }
            is PasswordComplexityException -> {
                router.showToastMessage(e.errorMessage)
                return
            }
            is InternetConnectionError -> {
                router.showToastMessage(resourceProvider.getString(CommonR.string.auth_common_network_error))
                return
            }
            is ExceptionWithUserMessage -> e.userMessage?.let { errorText = it }
            else -> {
                Timber.e(e)
                // In debug builds the raw message is appended after a space, e.g. "<unknown-error
                // text> timeout".
                if (AppConfig.isDebug()) {
                    errorText += " ${e.message}"
                }
            }
        }
        router.showError(errorText)
    }

    /**
     * Проверяет поля с паролями
     * @return true если поля не равны и они не пустые
     */
    private fun isNotEqualAndEmptyPasswords(): Boolean {
        // True only when both fields are filled and differ. The empty cases are handled by
        // validateNewAndConfirmationPasswords.
        return newPassword.safeValue() != repeatedPass.safeValue()
                && newPassword.safeValue().isNotEmpty()
                && repeatedPass.safeValue().isNotEmpty()
    }

    /**
     * Обрабатывает события изменения первого пароля: убирает ошибку на заполненном повторном пароле
     * и запрашивает уровень надежности нового пароля
     * @param s текст в новом пароле
     */
    private fun newPasswordChangeHandler(s: String?) {
        // A repeat error is cleared only while the repeat field has text.
        if (!repeatedPass.get().isNullOrEmpty()) passwordRepeatStatus.set(emptyStatus)
        // get() is overridden and ignores the stored value, so these sets only trigger change
        // notifications. The stored value ends as config.showOkButton.
        showToolbarButton.set(true)
        // A null text is checked as an empty string.
        validationRepository.getPasswordSecurityLocal(s ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::processPassLevel, { Timber.e(it) })
                .connect(securityDisposable)

        showToolbarButton.set(config.showOkButton)
    }

    /**
     * Применяет уровень сложности пароля к UI
     * @param currentPassLevel текщий уровень скоожности пароля
     */
    internal fun processPassLevel(currentPassLevel: PasswordSecureLevel) {
        // Kept for the LOW gate in changePassword as well as for the UI status.
        this.currentPassLevel = currentPassLevel
        newPassStatus.set(currentPassLevel.toStatus())
    }

    /**
     * Приводит уровень сложности пароля к текстовому статусу
     */
    private fun PasswordSecureLevel.toStatus(): ValidationStatus =
            when (this) {
                // HIDDEN clears the status. EMPTY and LOW are errors, AVERAGE is a warning and
                // HIGH is a success.
                PasswordSecureLevel.HIDDEN -> emptyStatus
                PasswordSecureLevel.EMPTY -> ValidationStatus.Error(resourceProvider.getString(this.securityTextResId))
                PasswordSecureLevel.LOW -> ValidationStatus.Error(resourceProvider.getString(this.securityTextResId))
                PasswordSecureLevel.AVERAGE -> ValidationStatus.Warning(resourceProvider.getString(this.securityTextResId))
                PasswordSecureLevel.HIGH -> ValidationStatus.Success(resourceProvider.getString(this.securityTextResId))
            }

    /**
     * Переводит результат проверки паролей в текстовый статус с дополнительными условиями
     * @param result результат локальной проверки паролей
     */
    private fun updatePasswordStatu(result: PasswordConfirmationResult) {
        when (result) {
            PasswordConfirmationResult.EMPTY -> {
                passwordRepeatStatus.set(ValidationStatus.Error(resourceProvider.getString(CommonR.string.auth_common_empty_field_error)))
            }
            PasswordConfirmationResult.NOT_MATCHED -> {
                passwordRepeatStatus.set(ValidationStatus.Error(resourceProvider.getString(CommonR.string.auth_common_passwords_are_not_equals)))
            }
            PasswordConfirmationResult.OK -> passwordRepeatStatus.set(emptyStatus)
        }
    }

    /**
     * Проверяет что новый пароль заполнен, а повторный пароль пустой
     */
    private fun validateNewAndConfirmationPasswords() =
            !newPassword.isNullOrEmpty() && repeatedPass.isNullOrEmpty()

    /**
     * Передает согласие пользователя делегату
     * @param agreed согласие пользователя
     */
    fun handleAgreement(agreed: Boolean) {
        // Errors from the agreement go through the same handler as password errors.
        agreementDisposable = delegate.handleAgreement(agreed)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { handlePasswordException(it) }
                .subscribe({}, {})
    }

    /**
     * Disposing stops the background requests from updating fields after the ViewModel is cleared.
     */
    public override fun onCleared() {
        securityDisposable.dispose()
        changePasswordDisposable.dispose()
        agreementDisposable?.dispose()
        super.onCleared()
    }
}
