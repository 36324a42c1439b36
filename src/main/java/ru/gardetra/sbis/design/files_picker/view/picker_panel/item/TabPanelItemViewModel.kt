package ru.gardetra.sbis.design.files_picker.view.picker_panel.item

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.design.files_picker.view.models.TabPanelItemState

/**
 * Интерфейс модели вкладки на панели.
 * Содержит состояние и событие для выбора вкладки пользователем.
 *
 */
interface TabPanelItemViewModel {
    /**
     * Mutable so the adapter can switch selection; onSelect passes the user's choice back.
     */
    val state: MutableLiveData<TabPanelItemState>
    fun onSelect()
}
