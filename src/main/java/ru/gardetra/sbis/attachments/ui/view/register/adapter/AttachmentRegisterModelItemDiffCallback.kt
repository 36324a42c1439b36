/*
 * Tells DiffUtil how two attachment lists relate: items match by local ids, and equal content is
 * reported only in one narrow case, so most matched items get a change notification.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter

import androidx.recyclerview.widget.DiffUtil

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.id.equalsByLocalIds

/**
 * DiffUtil.Callback для моделей [AttachmentModel]
 */
internal class AttachmentRegisterModelItemDiffCallback(
    private val oldList: List<AttachmentRegisterModel>,
    private val newList: List<AttachmentRegisterModel>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldModel = oldList[oldItemPosition]
        val newModel = newList[newItemPosition]
        // Identity rests on equalsByLocalIds alone, not on the models' other fields.
        return oldModel.id equalsByLocalIds newModel.id
    }

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    /**
     * An item staying at index 0 or landing elsewhere returns false even with equal fields; old
     * index 3 to new index 0 with equal type, flags, localUri and state returns true.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldModel = oldList[oldItemPosition]
        val newModel = newList[newItemPosition]

        // Содержимое считается неизменным только для элемента, перешедшего на первую позицию
        return oldItemPosition != 0 &&
                newItemPosition == 0 &&
                oldModel.type == newModel.type &&
                oldModel.flags == newModel.flags &&
                oldModel.localUri == newModel.localUri &&
                oldModel.state == newModel.state
    }
}
