package ru.gardetra.sbis.disk.diskmain.ui.header

import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem

/**
 * View events for [DiskHeaderView].
 */
sealed interface DiskHeaderViewEvent {
    /**
     * User has clicked back button.
     */
    data object OnBackButtonClicked : DiskHeaderViewEvent

    /**
     * User has clicked the menu button on the header.
     */
    data object OnMenuButtonClicked : DiskHeaderViewEvent

    /**
     * User has clicked the tab on the header.
     *
     * @property tab Clicked tab.
     */
    data class OnTabClicked(val tab: SbisTabsViewItem) : DiskHeaderViewEvent

    /**
     * User has clicked the label on the header.
     */
    data object OnLabelClicked : DiskHeaderViewEvent
}
