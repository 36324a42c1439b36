/*
 * Registers two file-selection sources, one for the disk and one for the clipboard, as
 * FilesSelectionDataProvider features. It also declares the three features those sources need from
 * other modules. Each require callback stores its resolved provider in a lateinit field, and the
 * items and the clipboard preview read these fields through this singleton. Reading a field before
 * its callback has assigned it throws UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.files_selection_pane_disk_options

import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.disk.decl.buffer.BufferDocumentsProvider
import ru.gardetra.sbis.disk.decl.params.DiskParamsBuilderFactory
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionDataProvider
import ru.gardetra.sbis.files_selection_pane_disk_options.item.ClipboardFilesSelectionItem
import ru.gardetra.sbis.files_selection_pane_disk_options.item.DiskFilesSelectionItem
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин "Модуль выбора опций добавления файлов", содержащий элементы выбора документа/ов методом:
 * - [DiskFilesSelectionItem] - из Диска
 * - [ClipboardFilesSelectionItem] - из буфера
 */
object FilesSelectionPaneDiskOptionsPlugin : BasePlugin<Unit>() {

    /**
     * Both entries use the FilesSelectionDataProvider interface as their key, and each lambda
     * builds a fresh item every time it is invoked.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(FilesSelectionDataProvider::class.java) { DiskFilesSelectionItem() },
        FeatureWrapper(FilesSelectionDataProvider::class.java) { ClipboardFilesSelectionItem() }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(BufferDocumentsProvider::class.java) { bufferDocumentsProvider = it }
        .require(DiskParamsBuilderFactory::class.java) { diskParamsBuilderFactory = it }
        .require(DiskActivityIntentFactory::class.java) { diskActivityIntentFactory = it }
        .build()

    /**
     * Unit matches the BasePlugin<Unit> type argument, so this plugin takes no customization
     * options.
     */
    override val customizationOptions = Unit

    /**
     * Фабрика построения ключей-параметров для открытия нужного раздела фулл-диска.
     */
    internal lateinit var diskParamsBuilderFactory: FeatureProvider<DiskParamsBuilderFactory>

    /**
     * Получатель документов из буфера обмена.
     */
    internal lateinit var bufferDocumentsProvider: FeatureProvider<BufferDocumentsProvider>

    /**
     * This field is assigned only by the DiskActivityIntentFactory require callback above, and
     * accessing it before then throws.
     */
    internal lateinit var diskActivityIntentFactory: FeatureProvider<DiskActivityIntentFactory>
}
