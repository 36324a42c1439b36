package ru.gardetra.sbis.base_components.adapter

import android.view.View
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Холдер элемента [BaseItem]: привязывает данные элемента вместе с его подтипом вида.
 */
abstract class AbstractBaseItemViewHolder<T>(view: View) : AbstractViewHolder<BaseItem<T>>(view) {

    override fun bind(dataModel: BaseItem<T>) {
        super.bind(dataModel)
        bindHolder(dataModel.data, dataModel.viewType)
    }

    /** Привязать данные [item] элемента с подтипом вида [subType]. */
    abstract fun bindHolder(item: T, subType: Int)

    /** Элемент выбран ([isSelected]) или выбор снят. */
    open fun updateSelectionState(isSelected: Boolean) {
        itemView.isSelected = isSelected
    }
}
