package ru.gardetra.sbis.design.universal_selection.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionConfig
import ru.gardetra.sbis.design.universal_selection.domain.UniversalSelectionDependenciesProvider
import ru.gardetra.sbis.design_selection.ui.main.SelectionFragment

/**
 * Создаёт экран универсального выбора.
 */
internal object UniversalSelectionFragmentFactory {

    /** Экран выбора по конфигурации [config]. */
    fun createFragment(config: UniversalSelectionConfig): Fragment =
        SelectionFragment.newInstance(config, UniversalSelectionDependenciesProvider())
}
