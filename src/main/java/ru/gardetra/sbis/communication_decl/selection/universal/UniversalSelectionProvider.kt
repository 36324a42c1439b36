package ru.gardetra.sbis.communication_decl.selection.universal

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.communication_decl.selection.universal.manager.UniversalSelectionResultManager
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Экран универсального выбора.
 */
interface UniversalSelectionProvider : UniversalSelectionResultManager.Provider, Feature {

    /** Интент активити универсального выбора с конфигурацией [config]. */
    fun getUniversalSelectionIntent(context: Context, config: UniversalSelectionConfig): Intent
}
