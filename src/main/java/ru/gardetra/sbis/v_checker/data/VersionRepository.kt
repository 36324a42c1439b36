package ru.gardetra.sbis.v_checker.data

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.gardetra.sbis.apps_service_decl.AppsService
import ru.gardetra.sbis.apps_service_decl.model.MarketData
import ru.gardetra.sbis.apps_service_decl.model.Update
import ru.gardetra.sbis.apps_service_decl.model.UpdateParams
import ru.gardetra.sbis.apps_service_decl.model.UpdateType
import ru.gardetra.sbis.v_checker.util.DispatcherProvider

/**
 * Репозиторий данных по обновлению приложения.
 *
 * Инкапсулирует [AppsService] в части обновлений и ре-курсирует во вне только важные флоу событий.
 *
 * Абстрагирует получение результата от сервиса для бизнес-слоя.
 *
 * Хранит последние актуальные данные по версиям.
 */
internal class VersionRepository(
    private val service: AppsService,
    private val storage: VersionStorage,
    private val dispatchers: DispatcherProvider
) {
    /**
     * Кеш с последней актуальной версией.
     */
    private val _cachedUpdate = MutableStateFlow<Update?>(null)
    /**
     * Starts true and is flipped to false by the first per-launch check. After that, only a new
     * process resets it.
     */
    private val shouldShowRecommendedUpdThisLaunch = AtomicBoolean(true)

    /**
     * Выполняет запрос на получение версии приложения и предоставляет результат.
     * Also caches the response.
     *
     * @param params параметры апи.
     * @return [Update] или null, если данных нет.
     */
    suspend fun fetchVersions(params: UpdateParams? = null): Update? = withContext(dispatchers.io) {
        // A null result leaves the cache untouched, so the cache keeps the last non-null update.
        val update = service.fetchVersions(params)
        // кэшируем только не ошибочные обновления
        if (update != null) _cachedUpdate.value = update

        update
    }

    suspend fun postponeRecommendedUpdateForMs(ms: Long) = storage.postponeRecommendedUpdateForMs(ms)

    /**
     * Returns false when nothing is cached yet.
     */
    suspend fun isRecommendedUpdateAllowed(isShowRecommendedPerLaunch: Boolean): Boolean = _cachedUpdate.value?.let {
        val isRecommended = it.type == UpdateType.RECOMMENDED
        // In per-launch mode the flag is consumed on every call, even when the update isn't
        // RECOMMENDED. Only the first call in the process can pass.
        val isSupressedByUser =
            if (isShowRecommendedPerLaunch) !shouldShowRecommendedUpdThisLaunch.getAndSet(false)
            else !storage.isRecommendedPanelAllowed()

        isRecommended && !isSupressedByUser
    } ?: false

    suspend fun onVersionExpired(appVersion: String, markets: List<MarketData>, type: UpdateType) =
        storage.onVersionExpired(appVersion, markets, type)

    /**
     *  Поток, содержащий последние актуальные данные.
     *  Всегда [Update] или null, если данных просто нет.
     */
    fun currentUpdateFlow(): StateFlow<Update?> = _cachedUpdate.asStateFlow()

    /**
     * Returns an empty list until a non-null update has been cached.
     */
    fun getMarkets() = _cachedUpdate.value?.markets.orEmpty()

    suspend fun clearStorage() = storage.clearStorage()
}
