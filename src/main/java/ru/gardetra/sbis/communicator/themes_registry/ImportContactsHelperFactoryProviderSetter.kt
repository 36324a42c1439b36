package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.communicator.common.import_contacts.ImportContactsHelper
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Инициализация провайдера фабрики хелпера импорта контактов.
 */
internal val ImportContactsHelperFactoryProviderSetter: (FeatureProvider<ImportContactsHelper.Factory>?) -> Unit = {
    ThemesRegistryPlugin.importContactsHelperFactoryFeatureProvider = it
}
