package ru.gardetra.sbis.tasks.impl.list.approve

import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker

/**
 * Merge item для разделения папок и списка на вкладке списка задач "На согласовании".
 */
internal class ToApproveTopFoldersItem {
    /**
     * The companion is the merge checker, so the class object can be registered as this item's
     * cell checker.
     */
    companion object : ItemChecker.ForViewModelMerge<ToApproveTopFoldersItem>()

    /**
     * Starts visible.
     */
    val visibility: ObservableField<Boolean> = ObservableField(true)

}
