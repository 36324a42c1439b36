/*
 * Registers the attachments loading plugin: it exposes one facade object under three feature
 * interfaces and declares which features it needs from other plugins. The dependency callbacks
 * store the received providers in the fields below. initialize then gives the facade lazily
 * resolved storage and the common singleton component, and doAfterInitialize starts the facade's
 * file loader. The lateinit providers must be set by those callbacks before initialize runs, or
 * reading them throws UninitializedPropertyAccessException. If the loader fails to start the first
 * time, it is retried on a background coroutine instead of failing initialization.
 */
package ru.gardetra.sbis.attachments.loading

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.file_saver.FileSaverFragmentFactory
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerFragmentFactory
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.storage.contract.InternalStorageProvider
import ru.gardetra.sbis.storage.external.SbisExternalStorage
import ru.gardetra.sbis.storage.internal.SbisInternalStorage
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import timber.log.Timber

object AttachmentsLoadingPlugin : BasePlugin<Unit>() {

    /**
     * These dependencies are optional, so they stay null when no plugin supplies the feature, and
     * code in this module that reads them must handle null.
     */
    internal var openLinkControllerProvider: FeatureProvider<OpenLinkController.Provider>? = null
    internal var sabyDocViewerFragmentFactoryProvider: FeatureProvider<SabyDocViewerFragmentFactory>? = null

    /**
     * All three feature types resolve to the same facade object, so callers of any of them share
     * its configured state.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AttachmentsLoadingManager::class.java) {
            AttachmentsLoadingFeatureFacade
        },
        FeatureWrapper(DownloadFragmentFactory::class.java) {
            AttachmentsLoadingFeatureFacade
        },
        FeatureWrapper(FileSaverFragmentFactory::class.java) {
            AttachmentsLoadingFeatureFacade
        }
    )

    private val scope = MainScope()

    internal fun isConvertibleToPDF(fileName: String) = FileUtil.isConvertibleToPDF(fileName)

    /**
     * Assigned by the require callbacks in dependency below.
     */
    private lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>

    private lateinit var internalStoraProvider: FeatureProvider<InternalStorageProvider>

    private lateinit var externalStorageProvider: FeatureProvider<ExternalStorageProvider>

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponent = it }
        .require(ExternalStorageProvider::class.java) { externalStorageProvider = it }
        .require(InternalStorageProvider::class.java) { internalStoraProvider = it }
        .optional(OpenLinkController.Provider::class.java) { openLinkControllerProvider = it }
        .optional(SabyDocViewerFragmentFactory::class.java) { sabyDocViewerFragmentFactoryProvider = it }
        .build()

    override fun doAfterInitialize() {
        super.doAfterInitialize()
        try {
            AttachmentsLoadingFeatureFacade.initializeFileLoader()
        } catch (e: SbisException) {
            // Retry the file loader initialization in the background with a short pause between attempts.
            scope.launch(Dispatchers.IO) {
                // Up to three more calls follow the failed one in the enclosing try: attempt 1
                // runs at once and attempts 2 and 3 each wait 100 ms first, so the loader is
                // started at most four times in total.
                val maxAttemps = 3
                var attempt = 1
                var exq: SbisException? = null
                while (attempt < maxAttemps + 1) {
                    try {
                        if (attempt > 1) {
                            delay(100)
                        }
                        AttachmentsLoadingFeatureFacade.initializeFileLoader()
                        // Clearing the stored error on success keeps a failure from an earlier
                        // attempt from being logged.
                        exq = null
                        break
                    } catch (e: SbisException) {
                        exq = e
                        attempt++
                    }
                }
                // Only the last error is logged, and only when every retry failed.
                exq?.let(Timber::e)
            }
        }
    }

    override val customizationOptions: Unit = Unit

    override fun initialize() {
        AttachmentsLoadingFeatureFacade.configure(object : AttachmentsLoadingDependencies {
            // lazy defers the provider's get() until the facade first reads the storage, rather
            // than calling it when configure runs.
            override val externalStorage: SbisExternalStorage by lazy { externalStorageProvider.get().externalStorage }
            override val internalStorage: SbisInternalStorage by lazy { internalStoraProvider.get().internalStorage }
        }, commonSingletonComponent.get())
    }

}
