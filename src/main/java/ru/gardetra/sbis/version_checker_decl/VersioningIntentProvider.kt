package ru.gardetra.sbis.version_checker_decl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик интентов экранов версионирования.
 */
interface VersioningIntentProvider : Feature
