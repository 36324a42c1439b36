package ru.gardetra.sbis.v_checker.domain

import android.content.Context
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.apps_service_decl.model.MarketData
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.isEnabled
import ru.gardetra.sbis.v_checker.LocalMarketProvider
import ru.gardetra.sbis.v_checker.contract.VersioningSettings
import ru.gardetra.sbis.v_checker.data.VersionRepository
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.version_checker_decl.VersionsFetcher
import timber.log.Timber

/**
 * Интерактор для загрузки версий.
 *
 * @property repository    репозиторий для получения версий
 * @property settings    настройки версионирования приложения
 * @property loginInterface   сервис авторизации
 * @property isShowRecommendedPerLaunchEnabled       тумблер для разрешения обновления
 * @property marketProvider    провайдер локальных маркетов
 */
internal class VersionInteractor(
    private val repository: VersionRepository,
    private val settings: VersioningSettings,
    private val loginInterface: LoginInterface,
    features: UniversalFeatureToggleService,
    private val scope: CoroutineScope,
    marketSpecs: Collection<LocalMarketProvider.MarketSpec>?
) : VersionsFetcher {

    // Тумблер читается лениво, при первом обращении
    private val isShowRecommendedPerLaunchEnabled: Boolean by lazy {
        // The toggle is read once per instance. Later changes for the user are not seen.
        features.getStateForCurrentUser(SHOW_RECOMMENDED_PER_LAUNCH).value.isEnabled
    }
    private val marketProvider: LocalMarketProvider? = marketSpecs
        ?.let { LocalMarketProvider(it) }

    /**
     * Подписаться на получение изменения версий и запросить обновление версий с сервера.
     */
    fun subscribeToVersionsAndFetch() = scope.launch {
        // Both children run at the same time, so the fetch does not wait for the subscription.
        launch {
            // подписывается на новые версии ...
            subscribeToVersions()
        }

        // flowOf(Unit) gives one fetch at start. After that, only a logout that closed the session
        // fetches again. This collection never ends by itself.
        launch {
            // ...обновляет версии при запуске и при закрытии сессии после выхода
            merge(
                flowOf(Unit),
                loginInterface.eventsObservable.asFlow()
                    .filter { it.isSessionClosed && it.eventType == AuthEvent.EventType.LOGOUT }
                    .map { }
            ).collect { fetchVersions() }
        }
    }
    /**
     * Загрузить версии.
     */
    override fun fetch() {
        // This returns at once without waiting for the result.
        scope.launch {
            fetchVersions()
        }
    }

    private suspend fun fetchVersions() {
        // Запрос версий ограничен по времени, при превышении результат null
        val updates = withTimeoutOrNull(TIMEOUT) {
            Timber.tag(TAG).i("fetchVersions")
            repository.fetchVersions()
        }
        // Any null result is logged as a timeout, including one returned by the repository itself.
        if (updates == null) {
            Timber.tag(TAG).i("fetchVersions timeout")
        }
    }

    /**
     * Ищет локальный маркет, если провайдер маркетов был передан в Interactor
     *
     * @return найденный локальный маркет или null
     */
    fun findMarket(context: Context) = marketProvider?.findMarket(context)

    /**
     * Возвращает сведения о всех маркетах.
     *
     * @return сведения о маркетах
     */
    fun getMarkets(): List<MarketData> = repository.getMarkets()

    /**
     * Проверяет, можно ли показывать рекомендуемое обновление.
     *
     * @return можно ли показывать рекомендуемое обновление
     */
    suspend fun isRecommendedUpdateAllowed(): Boolean {
        val isAllowed = repository.isRecommendedUpdateAllowed(isShowRecommendedPerLaunchEnabled)
        Timber.tag(TAG).i("getRecommendedUpdIfAllowed returned $isAllowed with feature = $isShowRecommendedPerLaunchEnabled")
        return isAllowed
    }

    /**
     * Подписаться на получение изменения версий.
     */
    private suspend fun subscribeToVersions() {
        repository.currentUpdateFlow().collect { update ->
            Timber.tag(TAG).i("currentUpdateFlow got $update")
            // A null update means there is nothing to act on, so the flow keeps waiting.
            if (update == null) return@collect
            // A restart happens only for a critical update that lists markets. A critical update
            // with no markets is logged and ignored.
            if (update.markets.isNotEmpty() && update.type.isCritical()) {
                repository.onVersionExpired(
                    settings.appVersion,
                    update.markets,
                    update.type
                )
                Timber.tag(TAG).i("onVersionExpired")
                // The restart runs on the main thread, without a redispatch if the collector is
                // already there.
                withContext(Dispatchers.Main.immediate) {
                    // Перезапускаем приложение при критическом обновлении
                    EntryPointGuard.restartAppBlocking(
                        "onVersionExpired type=${update.type}"
                    )
                }
            }
        }
    }

    /**
     * Отложение рекомендуемого обновления
     *
     * @param isByButton нажатие по кнопке или по крестику
     */
    suspend fun postponeRecommendedPanel(isByButton: Boolean) {
        // Closing by button hides the panel for a week. Closing by cross hides it for a day.
        if (isByButton) {
            repository.postponeRecommendedUpdateForMs(WEEK_IN_MILLIS)
        } else {
            repository.postponeRecommendedUpdateForMs(DAY_IN_MILLIS)
        }
    }

    companion object {
        private const val TAG = "VersionInteractor"
        /**
         * Fetching is given 700 ms; withTimeoutOrNull cancels the repository call when this runs
         * out.
         */
        private const val TIMEOUT = 700L

        private const val DAY_L = 1L
        private const val WEEK_L = 7L

        /**
         * 7 days is 604 800 000 ms, and 1 day is 86 400 000 ms.
         */
        val WEEK_IN_MILLIS = TimeUnit.DAYS.toMillis(WEEK_L)
        val DAY_IN_MILLIS = TimeUnit.DAYS.toMillis(DAY_L)

        val SHOW_RECOMMENDED_PER_LAUNCH = FeatureToggleKey("mobile_version_check")
    }
}
