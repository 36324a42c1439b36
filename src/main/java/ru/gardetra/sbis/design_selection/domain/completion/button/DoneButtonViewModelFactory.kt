package ru.gardetra.sbis.design_selection.domain.completion.button

import javax.inject.Inject
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.live_data.DoneButtonDelegate

/**
 * Фабрика модели кнопки подтверждения выбора.
 */
class DoneButtonViewModelFactory @Inject constructor() {

    /** Модель кнопки для конфигурации [config]. */
    fun create(config: SelectionConfig): DoneButtonDelegate<SelectionItem> =
        DoneButtonViewModel(config.selectionMode)
}
