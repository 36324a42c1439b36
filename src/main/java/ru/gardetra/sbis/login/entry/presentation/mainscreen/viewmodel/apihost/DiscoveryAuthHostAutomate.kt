/*
 * Runs a state machine that decides whether the debug host controls are shown and passes host
 * choices to the interactor. It starts in Initial, and the base initialize() moves it to
 * TestModeOn on debug builds or to TestModeOff otherwise, where it listens to the click threshold.
 * TestModeOff acts only on PROD hosts and custom host text, and opens TestModeOn once the
 * validator accepts the credentials or the threshold fires. The base class sends every public call
 * to whichever state is current, so setting state changes how later calls are handled.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.ClickThresholdManager
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.TestCredentialsValidator
import ru.gardetra.sbis.login.common.host.domain.datastructures.HostType
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor
import timber.log.Timber

/**
 * Конечный автомат выбора хоста API с поиском локальных хостов.
 */
internal class DiscoveryAuthHostAutomate(
    resourceProvider: ResourceProvider,
    credentialsValidator: TestCredentialsValidator,
    interactor: HostInteractor,
    thresholdManager: ClickThresholdManager
) :
    BaseAuthHostAutomate(resourceProvider, credentialsValidator, interactor, thresholdManager) {

    /**
     * Текущее состояние автомата, управляющее видимостью спинеров.
     */
    override var state: State = Initial()

    /**
     * Makes hostOnceChanged fire at most once per instance, after the first successful setHost.
     */
    private var isNotified = false

    /**
     * Установщик параметров хоста через domain слой
     */
    private fun setHost(type: HostType, host: String) {
        // Disposing the earlier request drops its callbacks, so after quick repeated selections
        // only the latest request can notify the view.
        hostDisposable?.dispose()
        hostDisposable = interactor.setHost(type, host)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!isNotified) {
                        viewDelegate?.hostOnceChanged()
                        isNotified = true
                    }
                }, {
                    Timber.d("TAG: host changing error: $it")
                })
    }

    /**
     * A successful custom host update notifies nothing, and a failure is only logged.
     */
    private fun updateCustomHost(customHost: String) {
        hostDisposable?.dispose()
        hostDisposable = interactor.setCustomHost(customHost)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {
                    Timber.d("TAG: custom host changing error: $it")
                })
    }

    /**
     * Начальное состояние: выбирает режим в зависимости от типа сборки
     */
    inner class Initial : State() {
        override fun initialize() {

            // Debug builds skip the threshold subscription, and TestModeOn does not override
            // onClicked, so clicks do nothing there.
            if (AppConfig.isDebug()) {
                state = TestModeOn()
                viewDelegate?.startSearchingLocalHosts()
                return
            }

            state = TestModeOff()
            viewDelegate?.updateDebugViews(false)
            viewDelegate?.startSearchingLocalHosts()
            // The handler reads state when an event arrives, so once state is TestModeOn the call
            // reaches the empty base thresholdExceeded().
            clicksDisposable = thresholdManager.observable()
                .subscribe({ state.thresholdExceeded() }, { t -> t.printStackTrace() })
        }
    }

    /**
     * Состояние, когда отладочные настройки скрыты. Открываются при превышении порога кликов
     * или при вводе тестовых данных авторизации
     */
    inner class TestModeOff : State() {
        override fun changeHostType(type: HostType, host: String) {
            // While hidden, any type other than PROD is ignored, so test hosts can be picked only
            // after unlocking.
            if (type == HostType.PROD) {
                setHost(type, host)
                viewDelegate?.uncheckAllHostsExceptCurrent(null)
            }
        }

        override fun changeCustomHost(customHost: String) {
            updateCustomHost(customHost)
        }

        override fun credentialsHasChanged(login: String?, password: String?) {
            // Passing validation unlocks the same way the threshold does, with CUSTOM preselected
            // in the debug views.
            if (credentialsValidator.validate(login, password)) {
                state = TestModeOn()
                viewDelegate?.updateDebugViews(true, HostType.CUSTOM)
                viewDelegate?.showMessage(resourceProvider.getString(R.string.auth_common_host_spinner_enter_message))
            }
        }

        override fun onClicked() {
            // The manager counts each click and decides when the threshold is exceeded.
            thresholdManager.click()
        }

        override fun thresholdExceeded() {
            state = TestModeOn()
            // Stops further threshold events once the debug settings are open.
            clicksDisposable?.dispose()
            viewDelegate?.updateDebugViews(true, HostType.CUSTOM)
            viewDelegate?.showMessage(resourceProvider.getString(R.string.auth_common_host_spinner_enter_message))
        }
    }

    /**
     * Состояние, когда отладочные настройки открыты и доступна смена хоста
     */
    inner class TestModeOn : State() {
        override fun changeHostType(type: HostType, host: String) {
            setHost(type, host)
            viewDelegate?.uncheckAllHostsExceptCurrent(null)
            // Unlike TestModeOff, this passes the chosen host to the debug views as well.
            viewDelegate?.updateDebugViews(true, type, host)
        }

        override fun changeCustomHost(customHost: String) {
            updateCustomHost(customHost)
            viewDelegate?.updateDebugViews(true, HostType.CUSTOM)
        }
    }
}
