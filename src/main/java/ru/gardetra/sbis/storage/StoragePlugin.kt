/*
 * Registers one object that implements both storage provider contracts. As a result, the external
 * and internal storage features resolve to the same instance, which holds one SbisExternalStorage
 * and one SbisInternalStorage.
 */
package ru.gardetra.sbis.storage

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.storage.contract.InternalStorageProvider
import ru.gardetra.sbis.storage.external.SbisExternalStorage
import ru.gardetra.sbis.storage.internal.SbisInternalStorage

/**
 * Плагин хранилищ приложения. Предоставляет [ExternalStorageProvider] и [InternalStorageProvider].
 */
object StoragePlugin : BasePlugin<Unit>() {

    /**
     * lazy delays building the storages until the first feature request. That is the moment
     * application is read, not when the plugin object is initialized.
     */
    private val storageProvider by lazy {
        object : ExternalStorageProvider, InternalStorageProvider {
            override val externalStorage = SbisExternalStorage()
            override val internalStorage = SbisInternalStorage(application)
        }
    }

    /**
     * Both wrappers return the same storageProvider, so every consumer shares the two storage
     * objects.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ExternalStorageProvider::class.java) { storageProvider },
        FeatureWrapper(InternalStorageProvider::class.java) { storageProvider }
    )

    /**
     * The plugin declares no dependencies.
     */
    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions = Unit
}
