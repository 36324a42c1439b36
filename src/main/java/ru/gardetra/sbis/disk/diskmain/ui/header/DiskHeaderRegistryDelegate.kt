package ru.gardetra.sbis.disk.diskmain.ui.header

import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem
import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviState

/** Делегат, который позволяет дополнить состояние заголовка дополнительными данными.
 * Данные передаются как [DiskHeaderViewModel.Registry].
 */
internal interface DiskHeaderRegistryDelegate {

    /** Построить состояние хэдера. */
    fun buildRegistryViewModel(state: DiskMviState): DiskHeaderViewModel.Registry?

    /** Обработчик нажатия на таб. */
    fun onTabClicked(tab: SbisTabsViewItem)
}
