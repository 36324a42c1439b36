package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.communication_decl.complain.ComplainFragmentFeature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Инициализация фичи сообщения о нарушении.
 */
internal val ComplainFragmentFeatureSetter: (FeatureProvider<ComplainFragmentFeature>?) -> Unit = {
    ThemesRegistryPlugin.complainFragmentFeatureProvider = it
}
