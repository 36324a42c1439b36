/*
 * Implements the state machine that turns the test-host mode on and lets the user change the
 * server host. It starts in Initial, and initialize moves it to TestModeOn in debug builds or to
 * TestModeOff otherwise. In TestModeOff, either the click threshold or valid test credentials
 * switch it to TestModeOn, show the debug views and show a message. In TestModeOn, host changes go
 * through setHost, which runs on the IO scheduler, returns results on the main thread and tells
 * the view once about the first successful change.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.ClickThresholdManager
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.TestCredentialsValidator
import ru.gardetra.sbis.login.common.host.domain.datastructures.HostType
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor
import timber.log.Timber

/**
 * Машина состояний, позволяющая включить тестовый режим авторизации и изменить его параметры.
 *
 * @param resourceProvider            провайдер ресурсов приложения
 * @param credentialsValidator        класс, валидирующий логин и пароль. При успешной проверке
 * включает debug-режим
 * @param thresholdManager            менеджер, считающий клики
 *
 * @see BaseAuthHostAutomate.ViewDelegate
 */
internal class AuthHostAutomate(
        resourceProvider: ResourceProvider,
        credentialsValidator: TestCredentialsValidator,
        interactor: HostInteractor,
        thresholdManager: ClickThresholdManager
) : BaseAuthHostAutomate(resourceProvider, credentialsValidator, interactor, thresholdManager) {
    /**
     * Initial overrides only initialize, so initialize must run before any other event to pick a
     * mode.
     */
    override var state: State = Initial()

    /**
     * Состояние, когда тестовый режим выключен.
     */
    inner class TestModeOff : State() {
        override fun onClicked() {
            // A click only feeds the counter. The switch comes from the threshold subscription set
            // up in Initial.
            thresholdManager.click()
        }

        override fun thresholdExceeded() {
            // The state is switched first, so later events reach TestModeOn. The click
            // subscription is then disposed, and counting stops.
            state = TestModeOn()
            clicksDisposable?.dispose()
            // The saved host type is only shown here. It was already applied by restoreSavedHost
            // during initialize.
            val (hostType, host) = interactor.getSavedHostType()
            viewDelegate?.updateDebugViews(true, hostType, host)
            viewDelegate?.showMessage(
                    resourceProvider.getString(ru.gardetra.sbis.login.common.R.string.auth_common_host_spinner_enter_message)
            )
        }

        override fun credentialsHasChanged(login: String?, pass: String?) {
            if (credentialsValidator.validate(login, pass)) {
                state = TestModeOn()
                // On the credentials path the views show PROD with no host, and setHost is not
                // called.
                viewDelegate?.updateDebugViews(true, HostType.PROD)
                viewDelegate?.showMessage(
                        resourceProvider.getString(ru.gardetra.sbis.login.common.R.string.auth_common_host_spinner_enter_message)
                )
            }
        }
    }

    /**
     * Состояние, когда тестовый режим включен.
     */
    inner class TestModeOn : State() {
        override fun changeHostType(type: HostType, host: String) {
            // The host is applied first, and then the views are refreshed with the chosen type and
            // host.
            setHost(type, host)
            viewDelegate?.updateDebugViews(true, type, host)
        }
    }

    /**
     * Начальное состояние.
     */
    inner class Initial : State() {
        override fun initialize() {
            if (AppConfig.isDebug()) {
                // Debug builds go straight to test mode, also apply the saved host and hide the
                // discovery button.
                state = TestModeOn()
                // Восстанавливаем сохраненный тип и адрес сервера
                val (type, host) = restoreSavedHost()
                viewDelegate?.updateDebugViews(true, type, host)
                viewDelegate?.hideDiscoveryButton()
            } else {
                // Release builds keep the debug views hidden. They still apply the saved host and
                // then wait for enough clicks. The subscriber calls thresholdExceeded on whatever
                // state is current. Errors are only printed.
                state = TestModeOff()
                viewDelegate?.updateDebugViews(false)
                // Устанавливаем в хосте сохраненный адрес сервера
                restoreSavedHost()

                // Подписываемся на счетчик кликов
                clicksDisposable = thresholdManager
                        .observable()
                        .subscribe(
                                { state.thresholdExceeded() },
                                { e -> e.printStackTrace() }
                        )
            }
        }
    }

    /**
     * This flag ensures hostOnceChanged fires at most once per instance. Usually it fires on the
     * first successful setHost, which can be the restore done in initialize.
     */
    private var isNotified: Boolean = false

    private fun setHost(type: HostType, host: String) {
        // The previous host request is disposed, so only the latest change can finish. An empty
        // host is replaced with a fallback address.
        hostDisposable?.dispose()
        hostDisposable = interactor.setHost(type, if (host.isNotEmpty()) host else "default-host.example")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!isNotified) {
                    // уведомляем вью, что хост изменен
                    viewDelegate?.hostOnceChanged()
                    isNotified = true
                }
            }, {
                // Failures are only logged. isNotified stays false, so the next successful change
                // still notifies the view.
                Timber.d("TAG: host changing error: $it")
            })
    }

    /**
     * Applies the saved type and host and returns them, so callers can update the views with the
     * same values.
     */
    private fun restoreSavedHost(): Pair<HostType, String> {
        val (hostType, host) = interactor.getSavedHostType()
        setHost(hostType, host)
        return hostType to host
    }
}
