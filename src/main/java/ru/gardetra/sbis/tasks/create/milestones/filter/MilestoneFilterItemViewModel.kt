/*
 * Holds one filter row's state for data binding: the enum value, an observable checked flag, and a
 * click callback that forwards this view model to a replaceable handler. The companion is the
 * adapter's merge-mode checker; it matches rows by enum identity and copies only the checked flag
 * onto the kept model.
 */
package ru.gardetra.sbis.tasks.create.milestones.filter

import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.tasks.create.milestones.MilestoneFilterItem

/**
 * Вью-модель для представления фильтров по вехам.
 */
internal class MilestoneFilterItemViewModel(
    val item: MilestoneFilterItem
) {
    val isChecked = ObservableField(false)
    var clickHandler: (MilestoneFilterItemViewModel) -> Unit = EMPTY_ON_CLICK

    /**
     * onClick reads clickHandler on each call, so a handler set or reset later still takes effect.
     */
    val onClick: () -> Unit = { clickHandler(this@MilestoneFilterItemViewModel) }

    fun release() {
        clickHandler = EMPTY_ON_CLICK
    }

    companion object : ItemChecker.ForViewModelMerge<MilestoneFilterItemViewModel>() {

        val EMPTY_ON_CLICK: (MilestoneFilterItemViewModel) -> Unit = {}

        override fun areItemsTheSame(oldModel: MilestoneFilterItemViewModel, newModel: MilestoneFilterItemViewModel): Boolean {
            return oldModel.item === newModel.item
        }

        override fun merge(oldModel: MilestoneFilterItemViewModel, newModel: MilestoneFilterItemViewModel) {
            oldModel.isChecked.set(newModel.isChecked.get())
        }
    }
}
