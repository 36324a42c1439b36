package ru.gardetra.sbis.design.recipient_selection.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.design.recipient_selection.domain.RecipientSelectionDependenciesProvider
import ru.gardetra.sbis.design_selection.ui.main.SelectionFragment

/**
 * Создаёт экран выбора получателей.
 */
internal object RecipientSelectionFragmentFactory {

    /** Экран выбора по конфигурации [config]. */
    fun createFragment(config: RecipientSelectionConfig): Fragment =
        SelectionFragment.newInstance(config, RecipientSelectionDependenciesProvider())
}
