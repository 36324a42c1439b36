package ru.gardetra.sbis.login.invite.host.domain

import androidx.databinding.ObservableBoolean
import androidx.tracing.Trace

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.gardetra.sbis.auth_register.generated.RegistrationException
import ru.gardetra.sbis.auth_register.generated.RegistrationOperation
import ru.gardetra.sbis.auth_register.generated.StartPhoneValidationResult
import ru.gardetra.sbis.auth_register.generated.WrongPhoneNumberException
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneBusyError
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.invite.host.data.InviteRepository
import ru.gardetra.sbis.login.invite.host.presentation.InviteHostRouter

import timber.log.Timber

/**
 * Класс реализует процедуру регистрации по внешнему приглашению.
 */
@HostScope
internal class InviteProcedure @Inject constructor(
    private val repository: InviteRepository,
    private val hostRouter: InviteHostRouter
) {

    /**
     * Текущий обрабатываемый телефон.
     */
    private var invitePhone: String? = null

    /**
     * Ключ приглашения.
     */
    private var inviteKey: String? = null

    /**
     * Класс используемой панели.
     */
    var panelType: InvitePanelCase =
        InvitePanelCase.CALL
        private set

    /**
     * Api результата проверки телефона.
     */
    private var phoneResult: StartPhoneValidationResult? = null

    /**
     * Идентификатор ресурса подтверждения email.
     */
    private var emailResourceId: String? = null

    /**
     * Флаг блокировки процедуры.
     */
    private var isSessionLocked: Boolean = false

    /**
     * Флаг выполнения процедуры регистрации.
     */
    var isInProgress: ObservableBoolean = ObservableBoolean()

    /**
     * Набор одноразовых подписок подписок rx.
     */
    private val disposables = CompositeDisposable()


    /**
     * Вернуть идентификатор ресурса подтверждения.
     */
    private fun getResourceId(): String? =
        phoneResult?.resourceId ?: emailResourceId


    /**
     * Запустить проверку email.
     * @param inviteKey ключ приглашения
     */
    private fun startEmailValidation(inviteKey: String) {
        Single.fromCallable { repository.startEmailValidation(inviteKey) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::processEmailStart, ::processError)
            .storeIn(disposables)
    }

    /**
     * Запустить проверку телефона.
     * @param inviteKey ключ приглашения
     * @param invitePhone телефон приглашения
     * @param checkAvailability проверить доступность телефона
     */
    private fun startPhoneValidation(
        inviteKey: String,
        invitePhone: String,
        checkAvailability: Boolean
    ) {
        Single.fromCallable {
            // If the availability check throws, phone validation is not started and the error goes
            // to processError.
            if (checkAvailability) {
                repository.checkPhoneAvailability(invitePhone)
            }
            repository.startPhoneValidation(inviteKey, invitePhone)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::processPhoneStart, ::processError)
            .storeIn(disposables)
    }

    /**
     * Очистить subscriptions
     */
    fun clear() {
        // dispose, unlike clear, leaves the container disposed, and RxJava disposes anything added
        // to it afterwards at once.
        disposables.dispose()
    }

    /**
     * Завершить регистрацию.
     * @param login email либо телефон, с использованием которого можно войти в приложение.
     * @param password пароль пользователя
     * @param resourceId идентификатор подтвержденного ресурса.
     * @param loginAfterRegistration признак регистрации для авторизации
     */
    fun completeRegistrationByInvitation(
        login: String? = null,
        password: String? = null,
        resourceId: String? = null,
        loginAfterRegistration: Boolean = true,
        postponeResult: Boolean = false
    ) {
        // doOnSubscribe sits below subscribeOn and runs on the thread that calls subscribe.
        // doFinally sits above observeOn and clears isInProgress on the io thread.
        Single.fromCallable {
            try {
                // The section is opened inside try and closed in finally on the same io thread, so
                // a repository failure still ends the trace.
                Trace.beginSection("InviteProcedure#completeRegistrationByInvitation")
                // The explicit resourceId takes priority, then the phone resource, then the email
                // resource. If none is set, the IllegalArgumentException reaches processError and
                // is shown as a plain toast.
                val resId = resourceId ?: getResourceId() ?: throw IllegalArgumentException("ResourceId is null")
                val token = repository.completeRegistrationByInvitation(resId, login, password)
                if (loginAfterRegistration) {
                    repository.loginByToken(token)
                }
                // True only when the caller passed resourceId. onAuthSuccess receives this as
                // restartApp, so an explicit resource restarts the app instead of opening the main
                // screen.
                resourceId != null
            } finally {
                //Конец трейса
                Trace.endSection()
            }
        }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { isInProgress.set(true) }
            .doFinally { isInProgress.set(false) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onAuthSuccess(it, postponeResult, "") }, ::processError)
            .storeIn(disposables)
    }

    /**
     * Проверить код подтверждения почты.
     * @param code код подтверждения
     */
    fun endEmailValidation(code: String) =
        Completable.fromCallable {
            repository.endEmailValidation(code, requireNotNull(emailResourceId))
        }

    /**
     * Проверить код подтверждения телефона.
     * @param code код подтверждения
     */
    fun endPhoneValidation(code: String) =
        Completable.fromCallable {
            // Fails with IllegalArgumentException, delivered as onError, until processPhoneStart
            // has stored a result.
            val result = requireNotNull(phoneResult)
            repository.endPhoneValidation(code, result.resourceId)
            // This starts a separate async request stored in disposables. The returned Completable
            // completes without waiting for the email step.
            if (isEmailValidationRequired()) startEmailValidation(inviteKey!!)
        }

    /**
     * Проверить необходимость проверки email.
     */
    fun isEmailValidationRequired() =
        phoneResult?.requiredOperations?.contains(RegistrationOperation.VALIDATE_EMAIL) == true

    /**
     * Проверить необходимость задания пароля.
     */
    fun isPasswordRequired() =
        phoneResult?.requiredOperations?.contains(RegistrationOperation.GET_PASSWORD) == true

    /**
     * Обработать старт проверки email.
     * @param emailResourceId идентификатор ресурса проверки
     */
    private fun processEmailStart(emailResourceId: String) {
        panelType = InvitePanelCase.EMAIL
        this.emailResourceId = emailResourceId
        hostRouter.showPanelForEmail()
    }

    /**
     * Обработать ошибку.
     * @param e возможная ошибка
     */
    private fun processError(e: Throwable) {
        when(e) {
            is PhoneBusyError -> hostRouter.showUserAlreadyExistAlert()
            is RegistrationException -> {
                // Once set, the lock is never cleared here, so every later startValidation only
                // shows the locked message.
                isSessionLocked = true
                hostRouter.showToast(e.errorUserMessage)
            }
            is WrongPhoneNumberException -> hostRouter.showToast(e.errorUserMessage)
            else -> (e.localizedMessage ?: e.message)?.apply { hostRouter.showToast(this) }
        }
        Timber.e(e)
    }

    /**
     * Обработать старт проверки телефона.
     * @param result результат проверки телефона
     */
    private fun processPhoneStart(result: StartPhoneValidationResult) {
        panelType =
            InvitePanelCase.CALL
        phoneResult = result
        hostRouter.showPanelForPhone()
    }

    /**
     * Повторить проверку email.
     */
    fun repeatEmailValidation() =
        Completable.fromCallable {
            // Throws NullPointerException, delivered as onError, if startValidation has not stored
            // a key. Neither repeat method changes panelType or shows a panel.
            emailResourceId = repository.startEmailValidation(inviteKey!!)
        }

    /**
     * Повторить проверку телефона.
     */
    fun repeatPhoneValidation() =
        Completable.fromCallable {
            phoneResult = repository.startPhoneValidation(inviteKey!!, invitePhone!!)
        }

    /**
     * Обработать успешную авторизацию.
     * @param restartApp требуется перезапуск приложения
     */
    fun onAuthSuccess(restartApp: Boolean, postponed: Boolean = false, mainScreen: String = "") {
        // A postponed result neither closes the activity nor navigates.
        if (postponed) return

        hostRouter.closeActivity()

        if (restartApp) {
            //Перезапускаем приложение
            repository.restartApp()
        }
        else {
            hostRouter.navigateToMainScreen(mainScreen)
        }
    }

    /**
     * Запустить процесс валидации.
     * @param inviteKey ключ приглашений
     * @param invitePhone телефон приглашения
     * @param checkAvailability проверить доступность телефона
     */
    fun startValidation(inviteKey: String, invitePhone: String, checkAvailability: Boolean) {
        // The check comes before storing the key and phone, so a locked session keeps the previous
        // values.
        if (isSessionLocked) {
            hostRouter.showSessionLockedMessage()
            return
        }

        this.inviteKey = inviteKey
        this.invitePhone = invitePhone
        when {
            // panelType starts as CALL, so the phone is validated first. After processEmailStart
            // switches it to EMAIL, the email path runs only while the phone result still requires
            // VALIDATE_EMAIL.
            panelType == InvitePanelCase.CALL -> startPhoneValidation(inviteKey, invitePhone, checkAvailability)
            panelType == InvitePanelCase.EMAIL && isEmailValidationRequired() ->
                startEmailValidation(inviteKey)
            else -> Timber.d("Unsupported invite state")
        }
    }
}
