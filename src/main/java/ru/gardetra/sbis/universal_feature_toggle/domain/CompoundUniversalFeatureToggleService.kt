package ru.gardetra.sbis.universal_feature_toggle.domain

import android.annotation.SuppressLint

import androidx.annotation.GuardedBy
import androidx.annotation.VisibleForTesting
import androidx.core.util.Supplier

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.gardetra.sbis.privileged_feature_toggle_decl.cloud.ExtendedCloudFeatureToggleService
import ru.gardetra.sbis.privileged_feature_toggle_decl.local.ExtendedLocalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService.ToggleState
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleServiceWarmManager
import ru.gardetra.sbis.toolbox_decl.feature_toggle.isEnabled

import timber.log.Timber

/**
 * Универсальный сервис получения состояний feature-toggle, совмещающий в себе логику использования как локальных, так и
 * облачных способов получения переключателей. Предоставляет `StateFlow` для подписки на изменение состояния переключателя
 * для текущего пользователя.
 *
 * Поддерживает работу как только с локальными, так и только с облачными сервисами, а также с комбинацией обоих.
 * При переданности обоих сервис будет считать итоговое состояние переключателей как "ЛОКАЛЬНЫЙ" приоритетнее "ОБЛАЧНОГО"
 *
 * @param userInfoProvider Ссылка на интерфейс получения данных о текущем пользователе, используется для получения
 * состояния переключателя в контексте указанного пользователя.
 *
 * @param cloudFeatureToggleServiceProvider Ссылка на Core [ExtendedCloudFeatureToggleService] cервис получения
 * переключателей из ОБЛАКА. Supplier используется для отложенной инициализации зависимости.
 *
 * @param localFeatureToggleServiceProvider Ссылка на Core [ExtendedLocalFeatureToggleService]
 * cервис получения переключателей из ЛОКАЛЬНОГО кеша. Supplier используется для отложенной инициализации зависимости.
 *
 * @param violationReporter Интерфейс репортинга нарушений.
 *
 * @param dispatcher внутренний [CoroutineDispatcher] для асинхронных вычислений.
 *
 * @see CloudFeatureToggleService [CloudFeatureToggleService]
 */
@SuppressLint("DiscouragedApi")
internal class CompoundUniversalFeatureToggleService(
    private val userInfoProvider: UserInfoProvider,
    cloudFeatureToggleServiceProvider: Supplier<ExtendedCloudFeatureToggleService>,
    localFeatureToggleServiceProvider: Supplier<ExtendedLocalFeatureToggleService>,
    private val dispatcher: CoroutineDispatcher,
    @VisibleForTesting internal val violationReporter: ViolationReporter = createDefaultViolationReporter()
) : UniversalFeatureToggleService, UniversalFeatureToggleServiceWarmManager {

    /**
     * The supplier is called on first use only. A null result leaves the cloud side absent.
     */
    private val remoteFeatureToggleService: ServiceProxy<ExtendedCloudFeatureToggleService>? by lazy {
        cloudFeatureToggleServiceProvider.get()?.let { service ->
            ServiceProxy(service) { it.getPossibleFeatureToggles() }
        }
    }

    /**
     * The supplier is called on first use only. A null result leaves the local side absent.
     */
    private val localFeatureToggleService: ServiceProxy<ExtendedLocalFeatureToggleService>? by lazy {
        localFeatureToggleServiceProvider.get()?.let { service ->
            ServiceProxy(service) { it.getPossibleFeatureToggles() }
        }
    }

    private val isActive = AtomicBoolean(true)

    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * Holds one shared flow per toggle for getStateForCurrentUser and warmUp.
     */
    private val stateCache = ConcurrentHashMap<String, MutableStateFlow<ToggleState>>()

    /**
     * Строит поток состояний переключателя [key] из доступных сервисов, преобразуя их переданными трансформерами.
     *
     * 1) Только локальный сервис    -> localFlowProducer -> map(localOnlyTransformer)
     * 2) Только облачный сервис     -> remoteFlowProducer -> map(remoteOnlyTransformer)
     * 3) Оба сервиса доступны        -> combine -> comboTransformer(remoteState, localState)
     */
    internal fun <T> buildComboFlow(
        key: FeatureToggleKey,
        remoteFlowProducer: (CloudFeatureToggleService, FeatureToggleKey) -> Flow<CloudFeatureToggleService.ToggleState?>,
        localFlowProducer: (LocalFeatureToggleService, FeatureToggleKey) -> Flow<LocalFeatureToggleService.ToggleState?>,
        remoteOnlyTransformer: suspend (CloudFeatureToggleService.ToggleState?) -> T,
        localOnlyTransformer: suspend (LocalFeatureToggleService.ToggleState?) -> T,
        comboTransformer: suspend (remoteState: CloudFeatureToggleService.ToggleState?, localState: LocalFeatureToggleService.ToggleState?) -> T = { remoteState, localState ->
            // LOCAL имеет приоритет над REMOTE
            if (localState is LocalFeatureToggleService.ToggleState.Enabled) {
                // By default a local Enabled wins. A local Disabled defers to the remote state.
                localOnlyTransformer(localState)
            } else {
                remoteOnlyTransformer(remoteState)
            }
        }
    ): Flow<T> {
        val localFlow = localFeatureToggleService?.let { localProxy ->
            localProxy.service.run {
                // The per-key producer subscribes only after the list of available toggles has
                // loaded. The list itself is ignored, and a failure to load it ends the flow with
                // that error.
                flow { emit(localProxy.getAvailableFeatureToggles()) }
                    .flatMapLatest { localFlowProducer(this, key) }
            }
        }

        val remoteFlow = remoteFeatureToggleService?.let { remoteProxy ->
            remoteProxy.service.run {
                flow { emit(remoteProxy.getAvailableFeatureToggles()) }
                    .flatMapLatest { remoteFlowProducer(this, key) }
            }
        }

        return when {
            // combine emits only after both sides have emitted once. Its lambda gets local first,
            // while comboTransformer takes remote first.
            localFlow != null && remoteFlow != null -> localFlow.combine(remoteFlow) { localState, remoteState ->
                comboTransformer(remoteState, localState)
            }

            localFlow != null -> localFlow.map { localState -> localOnlyTransformer(localState) }
            remoteFlow != null -> remoteFlow.map { remoteState -> remoteOnlyTransformer(remoteState) }

            else -> {
                // Both services are absent here, so the failure is only logged.
                val e = checkServicesProvided().exceptionOrNull()
                if (e != null) { // Сигнально с помощью пустого flow
                    Timber.w(e, "Fail monitor feature-toggle state of ${key.featureName}")
                }

                // The empty flow completes without emitting, so collectors get no state at all.
                emptyFlow()
            }
        }.conflate()
            .distinctUntilChanged()
            .flowOn(dispatcher)
    }

    //region Services Verification

    private fun checkServicesProvided(): Result<Unit> {
        return when {
            localFeatureToggleService == null && remoteFeatureToggleService == null ->
                Result.failure(IllegalStateException("No cloud or local feature-toggle service provided"))

            else -> Result.success(Unit)
        }
    }

    //endregion

    //region State Converter

    // null (фича не в списке) считается выключенной.
    internal fun convertState(state: LocalFeatureToggleService.ToggleState?): ToggleState = when (state) {
        is LocalFeatureToggleService.ToggleState.Enabled -> ToggleState.Enabled(state.value)
        LocalFeatureToggleService.ToggleState.Disabled, null -> ToggleState.Disabled
    }

    internal fun convertState(state: CloudFeatureToggleService.ToggleState?): ToggleState = when (state) {
        is CloudFeatureToggleService.ToggleState.Enabled -> ToggleState.Enabled(state.value)
        CloudFeatureToggleService.ToggleState.Disabled, null -> ToggleState.Disabled
    }

    //endregion

    //region Safe Execution Utilities

    /**
     * Проверяет, что сервис ещё не был остановлен.
     */
    private fun ensureActiveState() {
        // check throws IllegalStateException with this message.
        check(isActive.get()) { "FeatureToggleService had been shutdown yet." }
    }

    /**
     * Выполняет [block], оборачивая результат в [Result]; отмену корутины пробрасывает дальше.
     */
    private suspend inline fun <T> executeSafely(crossinline block: suspend () -> T): Result<T> {
        // runCatching also catches cancellation, so cancellation is rethrown to keep the coroutine
        // cancellable.
        return runCatching { block() }
            .onFailure { e ->
                if (e is CancellationException) throw e
            }
    }

    //endregion

    //region Feature Toggle States Loading

    private fun loadStateBlocking(key: FeatureToggleKey): Result<ToggleState> {
        // сначала проверяется LOCAL!!!
        localFeatureToggleService?.let { localProxy ->
            val localStateResult = runCatching {
                // This blocks the calling thread until the first local state arrives.
                runBlocking {
                    convertState(localProxy.executeAsync { getState(key) })
                }
            }

            // Only a local Enabled ends the lookup. A local Disabled or a failure other than
            // cancellation falls through to the remote service.
            if (localStateResult.getOrNull() is ToggleState.Enabled) return localStateResult
            // A cancelled local lookup is returned as is, and the remote service is not asked.
            if (localStateResult.exceptionOrNull() is CancellationException) return localStateResult
        }

        remoteFeatureToggleService?.let { remoteProxy ->
            return runCatching {
                runBlocking { convertState(remoteProxy.executeAsync { getStateForCurrentUser(key) }) }
            }
        }

        // This is reached when the local service gave Disabled or failed and there is no remote
        // service.
        return Result.success(ToggleState.Disabled)
    }

    //endregion

    //region Feature Toggle Monitor Service Setup

    private fun monitorFeatureStateForCurrentUser(
        key: FeatureToggleKey,
        onStateChanged: (ToggleState) -> Unit,
    ) {
        // This runs in scope and stops when shutDown cancels it.
        scope.launch {
            // Each new userInfo emission cancels the previous combined flow and builds a new one,
            // so the remote state follows the current user.
            userInfoProvider.userInfo.flatMapLatest { buildComboFlow(key, it) }
                .filterNotNull()
                .collect(onStateChanged)
        }
    }

    //endregion

    //region UniversalFeatureToggleService Interface Implementation

    override fun getStateForClient(key: FeatureToggleKey, clientId: Long): Flow<ToggleState> {
        ensureActiveState()

        return buildComboFlow(
            key = key,
            remoteFlowProducer = ClientStateFlow(clientId.toULong())::invoke,
            localFlowProducer = GetStateForUserFlow,
            remoteOnlyTransformer = { remoteState -> convertState(remoteState) },
            localOnlyTransformer = { localState -> convertState(localState) },
        )
    }

    override fun getStateForCurrentUser(key: FeatureToggleKey): StateFlow<ToggleState> {
        ensureActiveState()

        val e = checkServicesProvided().exceptionOrNull()
        if (e != null) {
            // No services means a fresh Disabled flow on every call. It is not cached and never
            // changes.
            return Timber.w(e, "Fail load feature-toggle state of ${key.featureName} for current user")
                .run { MutableStateFlow(ToggleState.Disabled) }
        }

        // The cache is keyed by key.featureName, so keys with equal values share one flow.
        val cached = stateCache[key.featureName] ?: run {
            val state = loadStateBlocking(key)
                .onFailure {
                    Timber.i(it, "Failure during load initial state of feature-toggle ${key.featureName}")
                }.getOrDefault(ToggleState.Disabled)

            MutableStateFlow(state).run {
                Timber.i("Load non cached initial state of feature-toggle ${key.featureName} to $state")
                // If another caller stored a flow for this key first, that stored flow is returned
                // and this one is dropped. The monitor is launched only for the stored flow.
                val existing = stateCache.putIfAbsent(key.featureName, this)
                if (existing == null) monitorFeatureStateForCurrentUser(key) { value = it }
                existing ?: this
            }
        }

        return cached.asStateFlow()
    }

    override fun getStateForUser(
        key: FeatureToggleKey,
        userId: Long,
        clientId: Long,
    ): Flow<ToggleState> {
        ensureActiveState()

        return buildComboFlow(
            key = key,
            remoteFlowProducer = UserStateFlow(userId.toULong(), clientId.toULong())::invoke,
            localFlowProducer = GetStateForUserFlow,
            remoteOnlyTransformer = { remoteState -> convertState(remoteState) },
            localOnlyTransformer = { localState -> convertState(localState) },
        )
    }

    internal suspend fun shutDown() {
        // compareAndSet makes the cleanup run once. After it, the public methods throw
        // IllegalStateException from ensureActiveState.
        if (isActive.compareAndSet(true, false)) {
            stateCache.clear()
            scope.cancel()
        }
    }

    //endregion

    //region Warm Up Service Implementation

    override suspend fun warmUp() {
        ensureActiveState()

        val e = checkServicesProvided().exceptionOrNull()
        if (e != null) {
            Timber.w(e, "Fail warmup feature-toggles")
            return
        }

        // supervisorScope keeps a failure in one async from cancelling the other.
        supervisorScope {
            val remote = remoteFeatureToggleService
                ?.let { remote ->
                    async {
                        // States are fetched one key at a time. Any failure fails this whole map.
                        remote.getAvailableFeatureToggles().associateWith { key ->
                            remote.executeAsync { getStateForCurrentUser(key) }
                        }
                    }
                }

            val local = localFeatureToggleService
                ?.let { local ->
                    async {
                        local.getAvailableFeatureToggles().associateWith { key ->
                            local.executeAsync { getState(key) }
                        }
                    }
                }

            // A failed or absent side becomes null and is then treated as having no toggles.
            val remoteToggles = executeSafely { remote?.await() }.getOrNull()
            val localToggles = executeSafely { local?.await() }.getOrNull()

            // The union of keys, so a toggle known to only one service is still warmed.
            val allKeys = remoteToggles.orEmpty().keys + localToggles.orEmpty().keys
            for (ftm in allKeys) {
                val key = ftm.featureName
                val isInitial = AtomicBoolean(true)

                // A local Enabled wins, otherwise the remote state is used, otherwise Disabled.
                // For example, local Disabled and remote Enabled(v) gives Enabled(v).
                val state = (localToggles?.get(ftm)?.let { convertState(it) }?.takeIf { it.isEnabled })
                    ?: remoteToggles?.get(ftm)?.let { convertState(it) }
                    ?: ToggleState.Disabled

                // Первичная настройка
                val toggleState = stateCache.getOrPut(key) {
                    MutableStateFlow(state).apply {
                        Timber.i("Feature WarmUp: initial state of feature-toggle $ftm to $state")

                        monitorFeatureStateForCurrentUser(ftm) { this.value = it } // value notification
                        // This flag is cleared only when getOrPut created the entry, so the new
                        // flow is not updated twice.
                        isInitial.compareAndSet(true, false)
                    }
                }

                // Обновление
                if (isInitial.get()) {
                    // The entry already existed, so the warmed state overwrites its current value.
                    toggleState.update {
                        Timber.i("Feature WarmUp: update state of feature-toggle $ftm to $state")
                        state
                    }
                }
            }
        }
    }

    //endregion

    /**
     * Прокси-класс для работы с сервисом feature-toggle.
     */
    class ServiceProxy<T> internal constructor(
        val service: T,
        private val loadMethod: suspend (T) -> Set<FeatureToggleKey>?,
    ) {

        /**
         * Синхронизированное получение списка всех доступных переключателей с сервиса с использованием кеширования
         */
        suspend fun getAvailableFeatureToggles(): Set<FeatureToggleKey> {
            // Double-checked read: the volatile field is read without the lock, and loadMethod
            // runs under the mutex only while nothing is cached. Concurrent first callers
            // therefore load once. If loadMethod throws or returns null, nothing is stored (an empty
            // set is returned) and the next call tries again.
            return cached ?: mutex.withLock {
                cached ?: loadMethod(service)?.also { cached = it }
            }.orEmpty()
        }

        /**
         * Синхронное выполнение переданного метода у сервиса (не отменяемо)
         */
        fun <R> execute(block: T.() -> R): R {
            // Runs block on the calling thread and returns its result.
            return block(service)
        }

        /**
         * Выполнение переданного метода у сервиса, отменяемо
         */
        suspend inline fun <R> executeAsync(block: suspend T.() -> R): R {
            return block(service)
        }

        @GuardedBy("mutex")
        @Volatile
        private var cached: Set<FeatureToggleKey>? = null
        /**
         * The mutex is created on first use.
         */
        private val mutex by lazy(::Mutex)
    }

    /**
     * Осведомитель о нарушении замысла feature-toggle со стороны разработки
     */
    internal interface ViolationReporter {

        /**
         * Сообщить о нарушении транслируя [exception]
         */
        fun reportBlockingRequest(exception: Exception)
    }

}
