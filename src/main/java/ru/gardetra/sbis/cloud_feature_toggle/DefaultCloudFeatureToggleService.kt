/*
 * Answers cloud feature-toggle queries by checking each key against the keys declared by the
 * injected spec providers and loading its value through a DataSource on the given dispatcher.
 * Every loaded Specification is mapped the same way: a true state becomes Enabled carrying its
 * data, and anything else becomes Disabled. Single-key reads degrade to Disabled on unregistered
 * keys or SbisException, while the batch read returns an empty map on any error. getAllFeatures
 * and observeStateChanges wrap DataSource subscriptions in callback flows that enable the
 * subscription when collected and disable it when the collector cancels.
 */
package ru.gardetra.sbis.cloud_feature_toggle

import android.annotation.SuppressLint
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.cloud_feature_toggle.data.ControllerDataSource
import ru.gardetra.sbis.cloud_feature_toggle.data.DataSource
import ru.gardetra.sbis.feature_service.generated.Specification
import ru.gardetra.sbis.privileged_feature_toggle_decl.cloud.CloudFeatureToggleRegistry
import ru.gardetra.sbis.privileged_feature_toggle_decl.cloud.ExtendedCloudFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleSpecProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import timber.log.Timber

/**
 * One object serves all three interfaces. With the default empty provider list no key is
 * registered, so every single-key read returns Disabled and observeStateChanges always fails.
 */
@SuppressLint("DiscouragedApi")
internal class DefaultCloudFeatureToggleService(
    cloudFeatureToggleSpecProviders: List<CloudFeatureToggleSpecProvider> = emptyList(),
    private val dataSource: DataSource = ControllerDataSource(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : CloudFeatureToggleService, ExtendedCloudFeatureToggleService, CloudFeatureToggleRegistry {

    /**
     * Built once on first access, so providers are asked for their specs only once and later
     * changes to them are not seen. Keys declared by several providers collapse into one entry.
     */
    private val registeredToggleKeys by lazy {
        cloudFeatureToggleSpecProviders
            .asSequence()
            .flatMap { it.getSpecs() }
            .map { it.key }
            .toSet()
    }

    /**
     * Returns a failure instead of throwing so that getState can log it and fall back to Disabled,
     * while observeStateChanges turns the same failure into an exception with getOrThrow.
     */
    private suspend inline fun checkFeatureKeyRegistered(key: FeatureToggleKey): Result<Unit> {
        return when (key in registeredToggleKeys) {
            true -> Result.success(Unit)
            false -> Result.failure(IllegalStateException("Попытка получения значения облачной фичи ${key.value}, спецификация которой отсутствует"))
        }
    }

    /**
     * Shared body of the three single-key getters. loadValue picks which DataSource call receives
     * the key, and errorUserInfoProvider is invoked only when logging a failure, so the
     * description string is built only on error.
     */
    private suspend fun getState(
        key: FeatureToggleKey,
        loadValue: DataSource.(FeatureToggleKey) -> Specification,
        errorUserInfoProvider: () -> String
    ): CloudFeatureToggleService.ToggleState = withContext(dispatcher) {
        // An unregistered key never reaches the data source. The non-local return leaves
        // withContext with Disabled.
        checkFeatureKeyRegistered(key).onFailure {
            Timber.w(it)
            return@withContext CloudFeatureToggleService.ToggleState.Disabled
        }
        try {
            dataSource.loadValue(key).also { value ->
                Timber.i("CloudFeatureToggleService load feature-toggle state for ${key.value} -> ${value.state}")
            }.let { state ->
                if (state.state) CloudFeatureToggleService.ToggleState.Enabled(state.data)
                else CloudFeatureToggleService.ToggleState.Disabled
            }
        } catch (e: SbisException) {
            // Only SbisException is turned into Disabled here; any other exception from the data
            // source propagates to the caller.
            Timber.d(e, "Fail to load feature-toggle state for ${errorUserInfoProvider()}")
            CloudFeatureToggleService.ToggleState.Disabled
        }
    }

    /**
     * The server list is loaded once per collection, and transformLatest then keeps emitting from
     * the built map until collection stops. Updates assign to the same MutableStateFlow objects
     * that were handed out, so holders of an earlier list also see new states.
     */
    override fun getAllFeatures(): Flow<List<Pair<CloudFeatureToggleRegistry.CloudFeatureSpec, StateFlow<CloudFeatureToggleService.ToggleState>>>> {
        return flow {
            // Описание облачных фичей о которых знает сервер
            emit(dataSource.loadAllFeaturesInfoForCurrentUser())
        }.transformLatest { rawStates ->
            // Устанавливаем <ключ фичи> -> <описание облачной фичи и её текущее значение>
            val allFeatures = mutableMapOf<String, Pair<CloudFeatureToggleRegistry.CloudFeatureSpec, MutableStateFlow<CloudFeatureToggleService.ToggleState>>>()

            // Заполняем текущие значения фичей, о которых знает сервер
            rawStates.forEach { rawToggleState ->
                val featureKey = FeatureToggleKey(rawToggleState.getFeature())
                // Entries are keyed by the raw feature string, so a feature listed twice by the
                // server keeps its last entry. isDefined tells whether the client also declared
                // the key.
                val state = if (rawToggleState.state) CloudFeatureToggleService.ToggleState.Enabled(rawToggleState.data)
                else CloudFeatureToggleService.ToggleState.Disabled
                allFeatures[rawToggleState.getFeature()] = Pair(
                    CloudFeatureToggleRegistry.CloudFeatureSpec(
                        key = featureKey,
                        isDefined = featureKey in registeredToggleKeys,
                        isOnServer = true
                    ),
                    MutableStateFlow(state)
                )
            }

            // Добавим выключенные фичи, не зарегистрированные на сервере, но существующие клиентом
            registeredToggleKeys.asSequence()
                .filter { featureKey -> featureKey.value !in allFeatures }
                .forEach { featureKey ->
                    allFeatures[featureKey.value] = Pair(
                        CloudFeatureToggleRegistry.CloudFeatureSpec(
                            key = FeatureToggleKey(featureKey.value),
                            isDefined = true,
                            isOnServer = false
                        ),
                        MutableStateFlow(CloudFeatureToggleService.ToggleState.Disabled)
                    )
                }

            // Мониторим изменения всех фичек
            emitAll(callbackFlow {
                // При каждом отборе - выдаём общий список фичей (клиентские + серверные)
                send(allFeatures.values.toList())

                // Serialises the coroutines launched per notification, so the plain mutable map is
                // never changed by two of them at once and each sent list reflects a finished
                // batch.
                val mutex = Mutex()
                // Each notification carries a collection of changed feature names. The handling is
                // launched in the callbackFlow scope because reading states and sending are
                // suspending calls.
                dataSource.subscribeForUpdates { updated ->
                    launch {
                        mutex.withLock {
                            updated.forEach { feature ->
                                val featureKey = FeatureToggleKey(feature)
                                // A feature not yet in the map is added as a server feature
                                // starting Disabled. Registered keys are re-read through
                                // getStateForCurrentUser. Other keys go through the batch call
                                // because getState would reject them, and a key missing from the
                                // batch result becomes Disabled.
                                allFeatures.getOrPut(feature) {
                                    Pair(
                                        CloudFeatureToggleRegistry.CloudFeatureSpec(
                                            featureKey,
                                            featureKey in registeredToggleKeys,
                                            true
                                        ),
                                        MutableStateFlow(CloudFeatureToggleService.ToggleState.Disabled)
                                    )
                                }.second.value = if (featureKey in registeredToggleKeys) getStateForCurrentUser(featureKey)
                                else getStatesForCurrentUser(listOf(featureKey))[featureKey] ?: CloudFeatureToggleService.ToggleState.Disabled
                            }

                            // При каждом отборе - выдаём общий список фичей (клиентские + серверные) вместе с обновлёнными
                            send(allFeatures.values.toList())
                        }
                    }
                }.also { subscription ->
                    subscription.enable()
                }.run {
                    // Suspends until the collector cancels, then turns the subscription off.
                    awaitClose {
                        disable()
                    }
                }
            })
        }.flowOn(dispatcher)
    }

    /**
     * Contains only client-declared keys, not features known just to the server.
     */
    override suspend fun getPossibleFeatureToggles(): Set<FeatureToggleKey> = registeredToggleKeys

    /**
     * Unregistered keys and SbisException both give Disabled through getState.
     */
    override suspend fun getStateForClient(key: FeatureToggleKey, clientId: ULong): CloudFeatureToggleService.ToggleState {
        return getState(key,
            { feature -> loadFeatureInfoForClient(feature, clientId) },
            { "user{ clientId = $clientId }" }
        )
    }

    /**
     * Unlike the other two loaders, this one passes the key's raw string value to the data source.
     */
    override suspend fun getStateForCurrentUser(key: FeatureToggleKey): CloudFeatureToggleService.ToggleState {
        return getState(key,{ feature -> loadFeatureInfoForCurrentUser(feature.value) },{ "current user" })
    }

    override suspend fun getStateForUser(key: FeatureToggleKey, userId: ULong, clientId: ULong): CloudFeatureToggleService.ToggleState {
        return getState(key,
            { feature -> loadFeatureInfoForUser(feature, userId, clientId) },
            { "user{ user = $userId, clientId = $clientId }" }
        )
    }

    /**
     * All keys go in one request. Registration is not checked, and keys the server does not return
     * are absent from the result. For example, keys a and b with only a returned as enabled give a
     * map holding just a to Enabled(data).
     */
    override suspend fun getStatesForCurrentUser(keys: Collection<FeatureToggleKey>): Map<FeatureToggleKey, CloudFeatureToggleService.ToggleState> = withContext(dispatcher) {
        val featureKeyValues = keys.map { it.value }
        val rawFeatureStates = try {
            dataSource.loadFeaturesInfoForCurrentUser(featureKeyValues)
        } catch (err: Throwable) {
            Timber.w(err, "Failure get feature-toggle states ${featureKeyValues.joinToString()} for current user")
            return@withContext emptyMap()
        }
        rawFeatureStates.associate { rawState ->
            FeatureToggleKey(rawState.getFeature()) to
                if (rawState.state) CloudFeatureToggleService.ToggleState.Enabled(rawState.data)
                else CloudFeatureToggleService.ToggleState.Disabled
        }
    }

    /**
     * An unregistered key makes collection throw IllegalStateException before any subscription is
     * made. Events must match the feature, and also the user and client after converting the ULong
     * ids to Long. distinctUntilChanged drops repeated states, and conflate keeps only the newest
     * state for a slow collector.
     */
    override fun observeStateChanges(key: FeatureToggleKey, userId: ULong?, clientId: ULong?): Flow<CloudFeatureToggleService.ToggleState> {
        return flow {
            checkFeatureKeyRegistered(key).getOrThrow()
            emit(Unit)
        }.transformLatest {
            emitAll(callbackFlow {
                dataSource.subscribeForUpdates(key.value) {
                    if (it.feature == key.value && it.user == userId?.toLong() && it.client == clientId?.toLong()) {
                        val state = if (it.state) CloudFeatureToggleService.ToggleState.Enabled(it.data)
                        else CloudFeatureToggleService.ToggleState.Disabled
                        // UNDISPATCHED runs send at once on the callback's thread, so states start
                        // being queued in event order without waiting for a dispatch.
                        launch(start = CoroutineStart.UNDISPATCHED) {
                            send(state)
                        }
                    }
                }.also {
                    it.enable()
                }.run {
                    awaitClose { disable() }
                }
            })
        }.distinctUntilChanged().conflate().flowOn(dispatcher)
    }

    /**
     * Only Enabled is written as true, and any data carried by Enabled is not sent. Failures come
     * back as Result.failure, except CancellationException, which is rethrown so cancellation
     * still propagates.
     */
    override suspend fun updateState(key: FeatureToggleKey, state: CloudFeatureToggleService.ToggleState): Result<Unit> = withContext(dispatcher) {
        runCatching { dataSource.update(key.value, state is CloudFeatureToggleService.ToggleState.Enabled) }
            .onFailure { if (it is CancellationException) throw it }
    }
}
