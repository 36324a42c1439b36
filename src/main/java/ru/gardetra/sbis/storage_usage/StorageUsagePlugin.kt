/*
 * Sets up the storage usage feature as a plugin. It exposes a lazily built fragment factory
 * through its api set and starts GlobalActivityTracker in initialize. After initialization, a
 * background coroutine registers a StorageUsageHandler and three participants, one per cache
 * directory. The InternalStorageProvider arrives through the dependency builder callback and must
 * be assigned before that coroutine reads it. The one MainScope is used to launch the registration
 * job and is also handed to the handler.
 */
package ru.gardetra.sbis.storage_usage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.app_settings.storage.generated.ContentType
import ru.gardetra.sbis.app_settings.storage.generated.StorageUsageParticipantHandler
import ru.gardetra.sbis.app_settings.storage.generated.UiStorageUsageHandlerRegistry
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storage.contract.InternalStorageProvider
import ru.gardetra.sbis.storage_usage.common.GlobalActivityTracker
import ru.gardetra.sbis.storage_usage.decl.StorageUsageFragmentFactory
import ru.gardetra.sbis.storage_usage.participant.DefStorageUsageParticipant
import ru.gardetra.sbis.storage_usage.store.StorageUsageHandler

object StorageUsagePlugin : BasePlugin<Unit>() {

    /**
     * Main-dispatched scope that is also passed to StorageUsageHandler, so the registration job
     * and the handler's work share one scope.
     */
    internal val scope: CoroutineScope = MainScope()
    /**
     * Assigned by the require callback in dependency; reading it before that callback runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var internalStorageProvider: FeatureProvider<InternalStorageProvider>

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(StorageUsageFragmentFactory::class.java) { storageUsageFragmentFactory }
    )

    override val customizationOptions = Unit

    /**
     * Created on first access and then reused, so the api wrapper and
     * StorageUsageSettingsButtonFactory hand out the same instance.
     */
    internal val storageUsageFragmentFactory: StorageUsageFragmentFactory by lazy {
        StorageUsageFragmentFactoryImpl()
    }

    override fun initialize() {
        storageUsageLog("initialize")
        GlobalActivityTracker.initialize()
    }

    override fun doAfterInitialize() {
        super.doAfterInitialize()
        scope.launch(Dispatchers.Default) {
            // Регистрацию обработчиков выполняем асинхронно, не блокируя поток инициализации
            storageUsageLog("doAfterInitialize | start")
            UiStorageUsageHandlerRegistry.setHandler(
                StorageUsageHandler(application, scope)
            )

            storageUsageLog("doAfterInitialize | handler registered")

            // The lambdas below capture this object and read each directory path only when a
            // participant invokes them, so paths are resolved at call time rather than here.
            val internalStorage = internalStorageProvider.get().internalStorage

            StorageUsageParticipantHandler.registerParticipant(
                DefStorageUsageParticipant(ContentType.VIDEO) {
                    internalStorage.videoCacheDir().path
                }
            )
            StorageUsageParticipantHandler.registerParticipant(
                DefStorageUsageParticipant(ContentType.VIDEO_MESSAGES) {
                    internalStorage.videoMessageCacheDir().path
                }
            )
            StorageUsageParticipantHandler.registerParticipant(
                DefStorageUsageParticipant(ContentType.AUDIO_MESSAGES) {
                    internalStorage.audioMessageCacheDir().path
                }
            )

            storageUsageLog("doAfterInitialize | participants registered: VIDEO, VIDEO_MESSAGES, AUDIO_MESSAGES")
        }
    }

    /**
     * The only declared requirement; its callback fills the lateinit field that doAfterInitialize
     * reads.
     */
    override val dependency = Dependency.Builder()
        .require(InternalStorageProvider::class.java) { internalStorageProvider = it }
        .build()
}
