package ru.gardetra.sbis.design_selection.domain.completion.button

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.communication_decl.selection.SelectionMode
import ru.gardetra.sbis.design_selection.contract.customization.selected.panel.SelectedData
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.live_data.DoneButtonDelegate

/**
 * Модель кнопки подтверждения выбора: в одиночном режиме выбор завершается нажатием на элемент, иначе
 * кнопка видна, пока выбран хотя бы один элемент.
 */
internal class DoneButtonViewModel(
    private val selectionMode: SelectionMode
) : DoneButtonDelegate<SelectionItem> {

    private val visible = MutableStateFlow(false)

    override val doneButtonVisible: StateFlow<Boolean> get() = visible

    override fun setSelectedData(data: SelectedData<SelectionItem>) {
        visible.value = selectionMode != SelectionMode.SINGLE && data.items.isNotEmpty()
    }
}
