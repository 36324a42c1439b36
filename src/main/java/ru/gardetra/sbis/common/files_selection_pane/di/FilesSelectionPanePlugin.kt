/*
 * Plugin singleton that wires the file selection pane module. initialize stores the application
 * context. The dependency builder stores AndroidSystem and merges both optional provider sets into
 * one mutable providers set. The api exposes a lazily created AttachmentMenuFeatureFactoryImpl.
 * appContext and contentResolver throw if read before initialize or before the AndroidSystem
 * callback has run. CustomizationOptions carries the sources a host has switched off.
 */
package ru.gardetra.sbis.common.files_selection_pane.di

import android.content.ContentResolver
import android.content.Context
import ru.gardetra.sbis.common.feature.AndroidSystem
import ru.gardetra.sbis.common.files_selection_pane.contract.AttachmentMenuFeatureFactory
import ru.gardetra.sbis.common.files_selection_pane.contract.AttachmentMenuFeatureFactoryImpl
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionDataProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.SelectionDataProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин-контракт модуля выбора файлового источника
 *
 * @see BasePlugin
 */
object FilesSelectionPanePlugin : BasePlugin<FilesSelectionPanePlugin.CustomizationOptions>() {

    /**
     * Контекст приложения
     */
    internal lateinit var appContext: Context

    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    override fun initialize() {
        // The application context is stored instead of any shorter-lived context.
        appContext = application.applicationContext
    }

    /**
     * Created on the first request, after which the same instance is returned every time.
     */
    private val attachmentMenuFeatureFactoryProvider by lazy { AttachmentMenuFeatureFactoryImpl() }

    /**
     * Set only by the require callback below. Until then, reading contentResolver throws.
     */
    private lateinit var androidSystem: FeatureProvider<AndroidSystem>

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AttachmentMenuFeatureFactory::class.java) { attachmentMenuFeatureFactoryProvider },
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(AndroidSystem::class.java) { androidSystem = it }
        .optionalSet(SelectionDataProvider::class.java) { it?.let { set -> providers.addAll(set) } }
        .optionalSet(FilesSelectionDataProvider::class.java) { filesSelectionDataProviders ->
            filesSelectionDataProviders?.forEach {
                // Both optional sets feed the same providers set. A provider already present is
                // not added twice.
                providers.add(it as FeatureProvider<SelectionDataProvider>)
            }
        }
        .build()

    internal var providers: MutableSet<FeatureProvider<SelectionDataProvider>> = mutableSetOf()

    /**
     * Доступные на текущий момент провайдеры
     */
    internal val availableProviders: List<SelectionDataProvider>
        get() = providers.map { it.get() }

    internal val contentResolver: ContentResolver
        get() = androidSystem.get().contentResolver

    /**
     * Кастомизация опций подсистемы
     *
     * @property disabledSources выключить указанные в [setDisabledSources] источники выбора файлов
     */
    class CustomizationOptions {

        /**
         * Empty by default, so no source is disabled. Only setDisabledSources can change it.
         */
        internal var disabledSources: Set<FilesSelectionSource> = setOf()
            private set

        /**
         * Выключить указанные в [FilesSelectionSource] источники выбора файлов
         *
         * @param sources - источники
         */
        fun setDisabledSources(vararg sources: FilesSelectionSource) {
            // Replaces the previous set instead of adding to it. Calling with no arguments
            // re-enables every source, and repeated arguments collapse into one entry.
            disabledSources = sources.toSet()
        }
    }

}
