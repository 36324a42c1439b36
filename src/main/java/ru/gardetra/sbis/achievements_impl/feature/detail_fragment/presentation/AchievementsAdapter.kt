/*
 * Connects the view-model list adapter to the sectioned list. The constructor copies the given
 * cell layouts into the adapter and adds a divider cell. Each position is then exposed as a
 * section item whose view type comes from this adapter, and recycled holders are passed to an
 * optional callback.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation

import android.util.SparseArray
import ru.gardetra.sbis.achievements_impl.R
import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewHolder
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter

internal class AchievementsAdapter(map: Map<Class<out Any>, CellInfo>) :
    ViewModelAdapter(), ListSectionAdapter<UniversalBindingItem> {

    init {
        // Caller cells are copied first, so a DividerCell entry in the map is replaced by the
        // divider registration below.
        map.forEach { (clazz, cellInfo) ->
            cellMap[clazz] = cellInfo
        }
        // Ячейка-разделитель поддерживается только в режиме DiffUtils
        check(mode != ViewModelAdapter.Mode.VIEW_MODEL_MERGE) { "Can't create cell for $mode" }
        // DividerCell is a data class, so plain equality serves as both the identity check and the
        // content check: two dividers with equal height, color and config count as the same
        // unchanged item.
        val dividerChecker = object : ItemChecker.ForDiffUtils() {
            override fun areItemsTheSame(old: Any, new: Any): Boolean = old == new

            override fun areContentsTheSame(old: Any, new: Any): Boolean = old == new
        }
        cellMap[DividerCell::class.java] = CellInfo(
            R.layout.achievements_cell_divider,
            BR.viewModel,
            dividerChecker
        )
    }

    override fun getSectionItem(position: Int): UniversalBindingItem {
        val viewModel = getViewModel<Any>(position)

        // The item is keyed by the view model's simple class name and supplies an empty set of
        // binding variables.
        return object : UniversalBindingItem(viewModel.javaClass.simpleName) {
            // The view type is read when it is asked for, using the position captured when the
            // item was made.
            override fun getViewType(): Int = getItemViewType(position)

            override fun createBindingVariables(): SparseArray<Any?> = SparseArray()
        }
    }

    var onRecycleVH: ((ViewHolder) -> Unit)? = null

    /**
     * The base recycling runs first, and then the external hook, if one is set, sees the same
     * holder.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)

        onRecycleVH?.invoke(holder)
    }

}
