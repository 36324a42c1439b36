/*
 * Turns a launch Intent into LoginExtras and publishes each result, success or error, as a
 * Notification on the BehaviorSubject that observe() exposes. Errors are wrapped as onError
 * Notifications carrying IllegalArgumentException, so the subject itself is not terminated and
 * keeps accepting later intents. A new subscriber receives the most recent result first.
 */
package ru.gardetra.sbis.login.common.utils.autotests

import android.content.Intent
import io.reactivex.Completable
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.login.common.host.domain.datastructures.HostType
import ru.gardetra.sbis.network_native.httpclient.Server

/**
 * Реализация [LoginExtrasManager].
 */
internal class LoginExtrasManagerImpl : LoginExtrasManager {
    /** Канал, через который подписчикам передаются данные, полученные из интента */
    private val extrasChannel: BehaviorSubject<Notification<LoginExtras>> = BehaviorSubject.create()

    /**
     * Отправляет в канал экстра с ошибкой.
     *
     * @param text - текст ошибки.
     */
    private fun sendErrorEvent(text: String) {
        extrasChannel.onNext(Notification.createOnError(IllegalArgumentException(text)))
    }

    /**
     * Отправляет успешное событие в канал с параметрами переданными в [extra].
     * @param extra данные для отправки подписчикам.
     */
    private fun sendSuccessEvent(extra: LoginExtras) {
        extrasChannel.onNext(Notification.createOnNext(extra))
    }

    /**
     * The log level change runs on the io scheduler once subscribed.
     */
    override fun changeLogLevel(logOption: LogLevelOption): Completable =
        updateLogLevelCompletable(logOption).subscribeOn(Schedulers.io())

    override fun fromIntent(intent: Intent) {
        // When this is not an autotest launch, empty LoginExtras are published, and their isEmpty
        // is true.
        if (!DebugTools.updateIsAutoTestLaunch(intent)) {
            sendSuccessEvent(LoginExtras())
        } else {
            // Login and password are required. If either is absent, an error is published and the
            // method returns without a success event.
            val login = intent.getStringExtra("SBIS_AUTOTEST_LOGIN") ?: run {
                sendErrorEvent(NO_LOGIN_TEXT)
                return
            }
            val password = intent.getStringExtra("SBIS_AUTOTEST_PASSWORD") ?: run {
                sendErrorEvent(NO_PASSWORD_TEXT)
                return
            }
            // An absent host defaults to the FIX name. The text is uppercased with Locale.ROOT, so
            // a lowercase "fix" still matches FIX, and a name not in HostType publishes
            // NO_HOST_TEXT.
            val hostText = intent.getStringExtra("SBIS_AUTOTEST_HOST") ?: Server.Host.FIX.name
            val hostType = runCatching { HostType.valueOf(hostText.uppercase(Locale.ROOT)) }
                .getOrElse {
                    sendErrorEvent(NO_HOST_TEXT)
                    return
                }
            val logLevelOption = intent.extractLogLevelOption()
            sendSuccessEvent(LoginExtras(login, password, hostType, logLevelOption))
        }
    }

    override fun observe(): Observable<Notification<LoginExtras>> = extrasChannel

    private companion object {
        const val NO_HOST_TEXT =
            "Некорректное название стенда, доступные параметры: dev, pretest, test, fix, rc, prod, custom, mysbis"
        const val NO_LOGIN_TEXT = "Не хватает указания логина"
        const val NO_PASSWORD_TEXT = "Не хватает указания пароля"
    }
}
