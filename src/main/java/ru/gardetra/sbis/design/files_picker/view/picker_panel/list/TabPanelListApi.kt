/*
 * Defines how the tab list is filled, from a map of tabs to the models that drive them.
 */
package ru.gardetra.sbis.design.files_picker.view.picker_panel.list

import ru.gardetra.sbis.design.files_picker.view.models.TabPanelItem
import ru.gardetra.sbis.design.files_picker.view.picker_panel.item.TabPanelItemViewModel

/**
 * Implemented by the tab list view, which builds one child view per map entry.
 */
internal interface TabPanelListApi {

    /**
     * Установить вкладки панели табов, заменив текущие.
     */
    fun setTabPanelAdapter(tabPanelAdapter: Map<out TabPanelItem, TabPanelItemViewModel>)

}
