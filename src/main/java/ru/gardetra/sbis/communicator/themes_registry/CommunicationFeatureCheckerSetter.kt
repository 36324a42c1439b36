package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.communicator.declaration.feature_checker.CommunicationFeatureChecker
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Инициализация CommunicationFeatureChecker.
 */
internal val CommunicationFeatureCheckerSetter: (FeatureProvider<CommunicationFeatureChecker>?) -> Unit =
    { ThemesRegistryPlugin.communicationFeatureCheckerProvider = it }
