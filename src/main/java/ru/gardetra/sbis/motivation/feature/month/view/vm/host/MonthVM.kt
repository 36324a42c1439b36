/*
 * Holds the toolbar and pager VMs for the month screen and releases both of their interactors when
 * the ViewModel is cleared, while storage and the configuration entity are only carried.
 */
package ru.gardetra.sbis.motivation.feature.month.view.vm.host

import androidx.lifecycle.ViewModel

import ru.gardetra.sbis.motivation.data.Storage
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthConfigurationEntity

internal class MonthVM(
    val toolbarVM: MonthToolbarVM,
    val pagerVM: MonthPagerVM,
    val storage: Storage,
    val monthConfigurationEntity: MonthConfigurationEntity
) : ViewModel() {

    override fun onCleared() {
        super.onCleared()
        toolbarVM.onClear()
        pagerVM.onClear()
    }

}
