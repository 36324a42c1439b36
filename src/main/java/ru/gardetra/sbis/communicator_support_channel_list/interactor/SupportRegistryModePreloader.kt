package ru.gardetra.sbis.communicator_support_channel_list.interactor

import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.gardetra.sbis.communicator_support_channel_list.di.SupportChannelScope
import ru.gardetra.sbis.consultations.generated.SupportChatsType
import ru.gardetra.sbis.consultations.generated.SupportRegistryData

/**
 * Сервис для ленивой загрузки данных о режиме основного реестра
 */
@SupportChannelScope
class SupportRegistryModePreloader @Inject constructor(
    private val interactorFactoryProvider: Provider<SupportChannelCollectionInteractorFactory>
) {

    private var registryMode: Deferred<SupportRegistryData>? = null
    private var type: SupportChatsType? = null
    /**
     * SupervisorJob keeps the scope alive after a failed load, so later loads can still start.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mutex = Mutex()

    /**
     * Загружает данные для указанного [type] и возвращает их.
     * Если уже был осуществлен предыдущий вызов того же метода для того же [type] -
     * возвращает результат предыдущего вызова
     */
    suspend fun getOrLoad(type: SupportChatsType): SupportRegistryData {
        // Fast path without the lock: reuses the cached load when it was made for the same type.
        synchronized(this) { registryMode.takeIf { this.type == type } }?.let { return it.await() }
        return mutex.withLock {
            // Checked again under the lock, since another caller may have started the load while
            // this one waited.
            synchronized(this) { registryMode.takeIf { this.type == type } }?.let { return it.await() }
            synchronized(this) {
                this.type = type
                scope.async {
                    interactorFactoryProvider.get().create(type).getRegistryMode()
                }.also { registryMode = it }
            }.await()
        }
    }

    /**
     * Начинает осуществлять загрузку данных для указанного [type] в отдельной корутине.
     */
    fun preload(type: SupportChatsType) {
        // A load already cached for this type, finished or still running, is kept.
        synchronized(this) {
            if (this.type == type && this.registryMode != null) return
            this.type = type
            registryMode = scope.async { interactorFactoryProvider.get().create(type).getRegistryMode() }
        }
    }

    /**
     * Загружает данные для указанного [type] и возвращает их.
     * Принудительно обновляет кэш если результат загрузки для этого же [type] присутствует в кэше
     */
    suspend fun reload(type: SupportChatsType): SupportRegistryData {
        // Always starts a new load and replaces the cache, whatever type was cached.
        return mutex.withLock {
            synchronized(this) {
                this.type = type
                scope.async {
                    interactorFactoryProvider.get().create(type).getRegistryMode()
                }.also { registryMode = it }
            }.await()
        }
    }
}
