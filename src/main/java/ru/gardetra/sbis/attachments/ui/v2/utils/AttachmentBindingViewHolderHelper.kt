package ru.gardetra.sbis.attachments.ui.v2.utils

import androidx.annotation.LayoutRes
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper

/**
 * Помощник [DataBindingViewHolder] для элементов списка вложений: создаёт макет [layoutResId] и,
 * кроме модели элемента, устанавливает в него переменные data binding [propertiesMap].
 */
internal class AttachmentBindingViewHolderHelper<DATA>(
    @LayoutRes layoutResId: Int,
    private val propertiesMap: Map<Int, Any>
) : DataBindingViewHolderHelper<DATA>(layoutResId) {

    override fun bindToViewHolder(item: DATA, viewHolder: DataBindingViewHolder) {
        propertiesMap.forEach { (id, value) -> viewHolder.setVariable(id, value) }
        super.bindToViewHolder(item, viewHolder)
    }
}
