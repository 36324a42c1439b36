package ru.gardetra.sbis.design_selection.ui.main.vm.contract.live_data

import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design_selection.contract.customization.selected.panel.SelectedData
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Делегат кнопки подтверждения выбора элементов [ITEM].
 */
interface DoneButtonDelegate<ITEM : SelectionItem> {

    /** Видимость кнопки подтверждения. */
    val doneButtonVisible: StateFlow<Boolean>

    /** Изменение выбранных элементов. */
    fun setSelectedData(data: SelectedData<ITEM>)
}
