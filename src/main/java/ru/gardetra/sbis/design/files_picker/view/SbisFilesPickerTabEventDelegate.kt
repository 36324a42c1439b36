/*
 * Turns tab events into view-model state for the picker's header, footer and more button.
 * attachDelegate must run first, because every handler reads the lateinit viewModel, binding and
 * resources, and reading them earlier throws. A selection event stores the units and swaps the add
 * button for the tab panel. A visibility event hides or restores the controls, and a menu event
 * records a per-tab menu that decides whether the more button shows.
 */
package ru.gardetra.sbis.design.files_picker.view

import android.content.res.Resources
import ru.gardetra.sbis.design.context_menu.SbisMenu
import ru.gardetra.sbis.design.files_picker.R
import ru.gardetra.sbis.design.files_picker.databinding.FilesPickerFragmentBinding
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabEvent

/**
 * Делегат с логикой обработки [SbisFilesPickerTabEvent]
 */
class SbisFilesPickerTabEventDelegate: SbisFilesPickerTabEventDelegateApi {

    lateinit var viewModel: SbisFilesPickerViewModel
    lateinit var binding: FilesPickerFragmentBinding
    lateinit var resources: Resources

    /**
     * Keyed by tab in insertion order; a second SetupHeaderMenu for the same tab replaces its
     * earlier menu.
     */
    override val menuMap: MutableMap<SbisFilesPickerTab, SbisMenu> = LinkedHashMap()

    /**
     * Установить видимость нижней панели (футер).
     *
     * @param addBtnVisible Флаг, определяющий видимость кнопки добавления.
     * @param tabPanelVisible Флаг, определяющий видимость панели с вкладками.
     */
    private fun setFooterVisibility(
        addBtnVisible: Boolean = false,
        tabPanelVisible: Boolean = false) {
        viewModel.addBtnVisible.value = addBtnVisible
        viewModel.tabPanelVisible.value = tabPanelVisible
    }

    /**
     * Установить видимость заголовка и выставить значение заголовка.
     *
     * @param visible Флаг, определяющий видимость заголовка.
     */
    private fun setHeaderTitle(visible: Boolean) {
        viewModel.headerTitleVisible.value = visible
        // The count goes into the string resource, so 3 selected units yields a title built with
        // 3; the text is refreshed even when the title is being hidden.
        binding.contentHeaderSelectedFiles.text = resources.getString(
            R.string.files_picker_panel_header_title,
            viewModel.selectedUnits.size
        )
    }

    /**
     * Установить видимость шапки.
     *
     * @param visible Флаг, определяющий видимость шапки.
     */
    private fun setHeaderVisibility(visible: Boolean = false) {
        viewModel.headerVisible.value = visible
    }

    override fun attachDelegate(
        model: SbisFilesPickerViewModel,
        binding: FilesPickerFragmentBinding,
        resources: Resources) {
        this.viewModel = model
        this.binding = binding
        this.resources = resources
    }

    override fun handleSbisFilesPickerTabEvent(
        event: SbisFilesPickerTabEvent,
        tab: SbisFilesPickerTab) {
        when (event) {
            is SbisFilesPickerTabEvent.OnUnitsSelected -> {
                viewModel.selectedUnits = event.selectedUnits
                // A missing compression flag counts as false.
                viewModel.compressImages = event.compressImages ?: false
                val hasUnits = event.selectedUnits.isNotEmpty()
                // The add button and the tab panel are mutually exclusive: with 2 units the add
                // button shows and the tabs hide, and with an empty list it is the reverse.
                setFooterVisibility(addBtnVisible = hasUnits, tabPanelVisible = !hasUnits)
                setHeaderTitle(hasUnits)
                // pushRightNow submits the selection at once through addUnitsAction instead of
                // waiting for the add button.
                if (event.pushRightNow) {
                    viewModel.addUnitsAction()
                } else {
                    setFooterVisibility(addBtnVisible = hasUnits, tabPanelVisible = !hasUnits)
                }
            }

            is SbisFilesPickerTabEvent.SwitchControlsVisibility -> {
                if (event.isVisible.not()) {
                    setFooterVisibility(addBtnVisible = false, tabPanelVisible = false)
                    setHeaderVisibility(visible = false)
                } else {
                    // The footer is rebuilt from the stored selection, not from the event, so it
                    // matches the last OnUnitsSelected.
                    val hasUnits = viewModel.selectedUnits.isNotEmpty()
                    setFooterVisibility(addBtnVisible = hasUnits, tabPanelVisible = !hasUnits)
                    setHeaderVisibility(visible = true)
                }
            }

            is SbisFilesPickerTabEvent.SetupHeaderMenu -> {
                menuMap[tab] = event.menu
                setMoreButtonVisibility(tab = tab)
            }
        }
    }

    override fun setMoreButtonVisibility(tab: SbisFilesPickerTab) {
        // The more button shows only for a tab that has a menu in menuMap.
        viewModel.moreBtnVisible.value = menuMap.containsKey(tab)
    }
}
