package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Инициализация провайдера фабрики выбора файлов.
 */
internal val FilesPickerFactoryProviderSetter: (FeatureProvider<SbisFilesPickerFactory>) -> Unit = {
    ThemesRegistryPlugin.filesPickerFactoryProvider = it
}
