package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.delegates

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.login.entry.domain.AuthenticationProcedure
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.Automate
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.ErrorAction
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.RequestCompletedAction
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Делегат запросов.
 *
 * @property automate ссылка на автомат.
 * @property procedure процедура авторизации.
 */
@FragmentScope
internal class RequestDelegate @Inject constructor(private val procedure: AuthenticationProcedure) {

    /** Ссылка на автомат. Используется только делегатом, менять ссылку запрещено. */
    private lateinit var automate: Automate

    /** Диспозабл запроса. */
    var disposable = SerialDisposable()

    fun clear() {
        disposable.dispose()
        // A disposed SerialDisposable immediately disposes anything set into it later, so a fresh
        // one is created to let requests made after clear run.
        disposable = SerialDisposable()
    }

    /**
     * Добавляет подписчика.
     *
     * @param completable целевой комплитабл.
     * @param phoneOrLogin телефон или логин.
     * @param passwordOrCode код или пароль.
     */
    private fun addSubscriber(completable: Completable, phoneOrLogin: String, passwordOrCode: String) {
        // Work runs on the io scheduler and results arrive on the main thread. The result goes to
        // whatever state the automate has when it arrives, not to the state that started the
        // request. If that state lacks the matching action, the result is dropped. Credentials are
        // passed through only so the handlers can use them.
        completable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Action { (automate.state as? RequestCompletedAction)?.requestCompleted(phoneOrLogin, passwordOrCode) },
                { error -> (automate.state as? ErrorAction)?.error(error, phoneOrLogin, passwordOrCode) }
            ).connect(disposable)
    }

    /**
     * Обращается к методу процедуры [confirmLoginByPhone][AuthenticationProcedure.confirmLoginByPhone].
     *
     * @param phoneOrLogin телефон или логин.
     * @param passwordOrCode проверочный код.
     */
    fun confirmLoginByPhone(phoneOrLogin: String, passwordOrCode: String) {
        // Only the code goes to the procedure; the phone is kept for the callbacks.
        addSubscriber(procedure.confirmLoginByPhone(passwordOrCode), phoneOrLogin, passwordOrCode)
    }

    /**
     * Вызывается при основной инициализации.
     */
    fun initialization(auto: Automate) {
        // This must be called before any request finishes, because the callbacks read this
        // lateinit reference and would throw otherwise.
        automate = auto
    }

    /**
     * Обращается к методу процедуры [login][AuthenticationProcedure.login].
     *
     * @param phoneOrLogin телефон или логин.
     * @param passwordOrCode пароль.
     */
    fun login(phoneOrLogin: String, passwordOrCode: String) {
        addSubscriber(procedure.login(phoneOrLogin, passwordOrCode), phoneOrLogin, passwordOrCode)
    }

    /**
     * Обращается к методу процедуры [loginByDemo][AuthenticationProcedure.loginByDemo].
     *
     * @param token токен.
     */
    fun loginByDemo(token: String) {
        // Token logins have no credentials, so the callbacks receive empty strings.
        addSubscriber(procedure.loginByDemo(token), phoneOrLogin = "", passwordOrCode = "")
    }

    /**
     * Обращается к методу процедуры [loginByExportedToken][AuthenticationProcedure.loginByExportedToken].
     *
     * @param token токен.
     */
    fun loginByExportedToken(token: String) {
        addSubscriber(procedure.loginByExportedToken(token), phoneOrLogin = "", passwordOrCode = "")
    }

    /**
     * Обращается к методу процедуры [loginByExternalToken][AuthenticationProcedure.loginByExternalToken].
     *
     * @param token токен.
     */
    fun loginByExternalToken(token: String) {
        addSubscriber(procedure.loginByExternalToken(token), phoneOrLogin = "", passwordOrCode = "")
    }

    /**
     * Обращается к методу процедуры [loginByPhone][AuthenticationProcedure.loginByPhone].
     *
     * @param phoneOrLogin телефон или логин.
     * @param passwordOrCode пароль.
     */
    fun loginByPhone(phoneOrLogin: String, passwordOrCode: String) {
        // Only the phone goes to the procedure; the second value is kept for the callbacks.
        addSubscriber(procedure.loginByPhone(phoneOrLogin), phoneOrLogin, passwordOrCode)
    }

    /**
     * Обращается к методу процедуры [loginBySocialMedia][AuthenticationProcedure.loginBySocialMedia].
     *
     * @param data данные для авторизации.
     * @param phoneOrLogin телефон или логин.
     * @param passwordOrCode пароль.
     */
    fun loginBySocialMedia(data: SocialAuthData, phoneOrLogin: String, passwordOrCode: String) {
        addSubscriber(procedure.loginBySocialMedia(data), phoneOrLogin, passwordOrCode)
    }

    /**
     * Обращается к методу процедуры [loginBySsoProvider][AuthenticationProcedure.loginBySsoProvider].
     *
     * @param createRequest строка поиска сервисом единой авторизации.
     * @param loadExternalProviderSettings строка загрузки настроек внешнего провайдера.
     * @param signIn строка авторизации с помощью внешнего провайдера.
     */
    fun loginBySsoProvider(createRequest: String, loadExternalProviderSettings: String, signIn: String) {
        // As with token logins, the callbacks get empty strings.
        addSubscriber(procedure.loginBySsoProvider(createRequest, loadExternalProviderSettings, signIn), "", "")
    }

    /**
     * Обращается к методу процедуры [loginWithConfirmation][AuthenticationProcedure.loginWithConfirmation].
     *
     * @param phoneOrLogin телефон или логин.
     * @param passwordOrCode пароль.
     */
    fun loginWithConfirmation(phoneOrLogin: String, passwordOrCode: String) {
        // The procedure takes no arguments here; the credentials serve only the callbacks.
        addSubscriber(procedure.loginWithConfirmation(), phoneOrLogin, passwordOrCode)
    }
}
