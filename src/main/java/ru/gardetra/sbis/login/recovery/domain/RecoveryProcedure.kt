/*
 * Runs the password recovery flow as a view model: it fetches the recovery ways, picks a phone or
 * email channel, requests and confirms a code, chooses a login and sets the new password. Each
 * repository step runs inside a Completable built by toCompletable, and known exceptions are
 * turned into navigation instead of errors. The recipient type and labels are shared state,
 * written by handleWays or updateType and read by waySelected and requestCode. The login list is
 * handed from getLoginList to navigateToNextScreen, so the code must be confirmed before moving
 * on.
 */
package ru.gardetra.sbis.login.recovery.domain

import androidx.lifecycle.SavedStateHandle
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.auth_request_code.host.presentation.Screen
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AuthException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneFillingException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.SmsVerificationException
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.recovery.data.PasswordRecoveryRepository
import ru.gardetra.sbis.login.recovery.domain.datastructures.PasswordRecoveryWays
import ru.gardetra.sbis.login.screens.recovery.host.data.RecipientType
import ru.gardetra.sbis.login.recovery.domain.datastructures.UserInfo
import ru.gardetra.sbis.mvvm.StatefulViewModel

/**
 * Процедура восстановления пароля
 */
internal class RecoveryProcedure(
        private val router: HostRouter,
        private val recoveryRepository: PasswordRecoveryRepository,
        private val validationRepository: ValidationRepository,
        state: SavedStateHandle
) : StatefulViewModel(state) {

    // Список логинов, полученный после подтверждения кода.
    // Не сохраняется в состояние, сбрасывается после перехода к следующему окну.
    private var tempLoginList: List<UserInfo>? = null

    /**
     * Kept through the stateful delegate of StatefulViewModel, unlike tempLoginList, so the chosen
     * channel and both labels outlive the list.
     */
    var currentType by stateful<RecipientType>()
    var currentRecipientLabel by stateful<String>()
    var recipientLabelPhone by stateful<String>()
    var recipientLabelEmail by stateful<String>()

    /**
     * Обработка ошибок
     */
    private fun handleEx(ex: Exception, emitter: CompletableEmitter) {
        // Only the three known exception types complete the stream after rerouting. Any other
        // exception goes to tryOnError, which does not throw if the subscriber is already
        // disposed.
        when (ex) {
            // Известные ошибки обрабатываются переходом на нужный экран и завершают Completable без ошибки
            is AuthException -> {
                router.showToastMessage(ex.userMessage)
                router.showLoginFragmentFrom()
                emitter.onComplete()
            }
            is PhoneFillingException -> {
                router.showLoginFragmentFrom()
                router.showCredentialsFragment()
                emitter.onComplete()
            }
            is SmsVerificationException -> {
                // The phone from the exception is passed to both screens, so the login form and
                // the confirmation screen refer to the same number.
                router.showLoginFragmentFrom(ex.phone)
                router.showConfirmationFragment(ex.phone)
                emitter.onComplete()
            }
            else -> emitter.tryOnError(ex)
        }
    }

    /**
     * Обработка доступных способов восстановления: при двух способах показать выбор,
     * при единственном сразу перейти к вводу кода
     */
    private fun handleWays(ways: PasswordRecoveryWays) {
        val phone = ways.phone
        val email = ways.email
        // With both channels present, the labels are stored and the user chooses. updateType later
        // copies one of them into currentRecipientLabel.
        if (!phone.isNullOrEmpty() && !email.isNullOrEmpty()) {
            recipientLabelPhone = phone
            recipientLabelEmail = email
            router.showAvailableRecoveryWays()
        } else if (!phone.isNullOrEmpty()) {
            // The type and label must be set before waySelected, because it builds the code-input
            // config from them. If neither channel is filled, nothing is shown and the stream
            // still completes.
            currentType = RecipientType.PHONE
            currentRecipientLabel = phone
            waySelected()
        } else if (!email.isNullOrEmpty()) {
            currentType = RecipientType.EMAIL
            currentRecipientLabel = email
            waySelected()
        }
    }

    /**
     * The body runs synchronously only when the Completable is subscribed. Repository calls
     * therefore run on whatever thread the subscriber uses.
     */
    private fun toCompletable(function: () -> Unit): Completable = Completable.create { emitter ->
        try {
            function()
            emitter.onComplete()
        } catch (ex: Exception) {
            handleEx(ex, emitter)
        }
    }

    /**
     * Проверить код подтверждения и получить список доступных логинов.
     */
    fun getLoginList(code: String): Completable =
        toCompletable {
            // If confirmCode throws, the list is not loaded and tempLoginList keeps its previous
            // value.
            recoveryRepository.confirmCode(code)
            tempLoginList = recoveryRepository.loadLoginList()
        }

    /**
     * Получить уровень безопасности пароля
     */
    fun getPasswordSecurity(password: String): Single<Single<PasswordSecureLevel>> =
        Single.fromCallable {
            validationRepository.getPasswordSecurityLocal(password)
        }

    /**
     * Получить способы восстановления пароля
     */
    fun getRecoveryWays(filledWay: String, filledWayType: RecipientType): Completable =
        toCompletable {
            // handleWays runs inside the same Completable, so its navigation happens before
            // completion.
            handleWays(recoveryRepository.getRecoveryWays(filledWay, filledWayType))
        }

    /**
     * Авторизоваться по согласию
     * */
    fun loginWithAgreement(): Completable = toCompletable {
        recoveryRepository.loginWithAgreenment()
        // Navigation happens only if the repository call returned without throwing; otherwise
        // handleEx decides the route.
        router.enter()
    }

    /**
     * Перейти к следующему окну с учетом ответа сервера об списке логинов.
     */
    fun navigateToNextScreen() {
        // Does nothing unless getLoginList has completed. For example, three logins open the
        // choice screen, while one login opens password input for loginList[0].id. An empty list
        // navigates nowhere but is still cleared.
        tempLoginList?.let { loginList ->
            if (loginList.size > LOGIN_CHOICE_SINGLE_ITEM_LIST_SIZE) {
                // Существует много логинов - показать выбор
                router.navigateBack()
                router.showLoginChoiceFragment(loginList)
            } else if (loginList.size == LOGIN_CHOICE_SINGLE_ITEM_LIST_SIZE) {
                // Пришёл единственный логин
                router.navigateBack()
                router.showRecoverPasswordInput(loginList[0].id)
            }
            tempLoginList = null
        }
    }

    /**
     * Запросить код доступа
     */
    fun requestCode(): Completable = toCompletable {
        // Uses the currentType chosen earlier by handleWays or updateType.
        recoveryRepository.requestCode(currentType)
    }

    /**
     * Задать восстановленный пароль
     *
     * @param loginId логин, для которого осуществляется восстановление
     */
    fun setRecoveredPassword(password: String?, loginId: Int) = toCompletable {
        // A null password is replaced before it reaches the repository, and the router enters only
        // after a successful call.
        recoveryRepository.setRecoveredPasswordWithAuth(loginId, password ?: "")
        router.enter()
    }

    /**
     * Обновить текущий тип получателя кода доступа
     */
    fun updateType(type: RecipientType) {
        currentType = type
        // Any type other than PHONE takes the email label.
        currentRecipientLabel = when (currentType) {
            RecipientType.PHONE -> recipientLabelPhone
            else -> recipientLabelEmail
        }
    }

    /**
     * Получатель с каналом [currentRecipientLabel] выбран, переходим к вводу кода доступа
     */
    fun waySelected() {
        // The subtitle, hint and description come from the current RecipientType, so switching the
        // type changes all three texts together.
        val requestCodeConfig = RequestCodeConfig(
                widgetTitle = R.string.auth_forgot_login_or_password_label,
                widgetSubtitle = currentType.topLabel,
                constantHint = currentType.hint,
                constantDescription = currentType.checkCodeInfo,
                isRecipientPhone = currentType == RecipientType.PHONE,
                recipient = currentRecipientLabel,
                screen = Screen.RECOVERY
        )
        router.showRecoveryCodeInput(requestCodeConfig)
    }

    companion object {
        private const val LOGIN_CHOICE_SINGLE_ITEM_LIST_SIZE = 1
    }
}
