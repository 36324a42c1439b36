package ru.gardetra.sbis.toolbox_decl.logging

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича логирования с окном логов.
 */
interface LoggingFeature : Feature
