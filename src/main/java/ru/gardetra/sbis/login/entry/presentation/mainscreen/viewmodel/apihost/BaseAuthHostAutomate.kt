package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost

import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.ClickThresholdManager
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.TestCredentialsValidator
import ru.gardetra.sbis.login.common.host.domain.datastructures.HostType
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.discovery.LocalHostItemViewModel

/**
 * Класс для описание разных вариаций ситуаций взаимодействия с отображаемыми/скрываемыми
 * кнопками/спинером в зависимости от текущего состояния автомата
 */
internal abstract class BaseAuthHostAutomate(
    val resourceProvider: ResourceProvider,
    val credentialsValidator: TestCredentialsValidator,
    val interactor: HostInteractor,
    val thresholdManager: ClickThresholdManager
) {

    /**
     * Базовый интерфейс, через который происходит связь между конечным автоматом и отображением.
     */
    interface ViewDelegate {
        fun hostOnceChanged()
        fun updateDebugViews(enabled: Boolean, type: HostType? = null, host: String = "api.example")
        fun uncheckAllHostsExceptCurrent(host: LocalHostItemViewModel?)
        fun showMessage(message: String)
        fun startSearchingLocalHosts()
        fun hideDiscoveryButton()
    }

    /**
     * Текущее состояние автомата, управляющее видимостью спинеров.
     */
    open lateinit var state: State

    /**
     * Reassigned by the states as they subscribe; release disposes only clicksDisposable.
     */
    var clicksDisposable: Disposable? = null
    var hostDisposable: Disposable? = null
    var viewDelegate: ViewDelegate? = null

    /**
     * Установщик параметров хоста через domain слой
     */
    open fun setHostBlocking(type: HostType) {
        // Blocks the calling thread until the host is stored, so the debug views update only after
        // the change has taken effect.
        interactor.setHost(type).blockingGet()
        viewDelegate?.updateDebugViews(true, type)
    }

    /**
     * Обновление viewDelegate
     */
    open fun initialize(viewDelegate: ViewDelegate) {
        this.viewDelegate = viewDelegate
        // The delegate must be set first, because state initialization calls back into it.
        state.initialize()
    }

    /**
     * Обработка кликов
     */
    open fun onClicked() = state.onClicked()

    /**
     * Обработка изменения типа хоста.
     * Обрабатывает ситуацию, когда разработчик выбирает определенный вариант в спинере
     */
    open fun changeHostType(type: HostType, host: String = "api.example") = state.changeHostType(type, host)

    /**
     * Сохранение актуального состояния кастомного хоста
     */
    open fun changeCustomHost(customHost: String) = state.changeCustomHost(customHost)

    /**
     * Обработка смены данных авторизации.
     * Обрабатывает ситуацию, когда разработчик изменяет логин или пароль в форме.
     */
    open fun credentialsHasChanged(login: String?, password: String?) =
        state.credentialsHasChanged(login, password)

    /**
     * Освобождение ресурсов, ссылок элементов UI.
     */
    open fun release() {
        // Switching to Release first makes every later call hit the empty defaults of State, so
        // nothing reaches the UI after release.
        state = Release()
        state.release()
    }

    /**
     * Состояние отсутствия ссылок на UI, отписки от потоков и тд.
     */
    inner class Release : State()

    /**
     * Базовый класс состояния (решаемой задачи) для дочерних классов
     */
    inner open class State {
        /**
         * Every event is a no-op unless the current state overrides it. Subclasses override only
         * the events they react to.
         */
        open fun changeHostType(type: HostType, host: String) {}
        open fun changeCustomHost(customHost: String) {}
        open fun credentialsHasChanged(login: String?, password: String?) {}
        open fun initialize() {}
        open fun onClicked() {}
        open fun thresholdExceeded() {}
        /**
         * Clearing the delegate turns every later viewDelegate call into a no-op.
         */
        open fun release() {
            clicksDisposable?.dispose()
            viewDelegate = null
        }
    }
}
