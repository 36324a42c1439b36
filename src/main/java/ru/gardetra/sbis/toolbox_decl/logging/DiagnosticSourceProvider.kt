package ru.gardetra.sbis.toolbox_decl.logging

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Источник диагностических данных для логов.
 */
interface DiagnosticSourceProvider : Feature {

    /** Название источника. */
    val name: String

    /** Диагностические данные. */
    fun diagnosticData(): String
}
