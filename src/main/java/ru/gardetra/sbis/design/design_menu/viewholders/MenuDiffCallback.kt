/*
 * Tells DiffUtil how to match menu rows between the old and new lists. Item rows count as the same
 * when their ids match; every other row kind counts as the same by class alone. Contents are
 * compared with equals, so any change in a model's fields triggers a rebind.
 */
package ru.gardetra.sbis.design.design_menu.viewholders

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.design.design_menu.view.item.RenderMenuItemModel
import ru.gardetra.sbis.design.design_menu.view.item.RenderMenuModel

/**
 * Класс, описывающий правила для [DiffUtil]
 *
 * @property oldList Старые данные
 * @property newList Новые данные
 * @constructor Create new Diff callback
 */
internal class MenuDiffCallback(
    private val oldList: List<RenderMenuModel>,
    private val newList: List<RenderMenuModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val renderMenuItemModel = oldList[oldItemPosition]
        val newRenderMenuItemModel = newList[newItemPosition]
        return if (renderMenuItemModel is RenderMenuItemModel && newRenderMenuItemModel is RenderMenuItemModel){
            renderMenuItemModel.id == newRenderMenuItemModel.id
        } else {
            // Dividers and custom rows have no id here, so any two rows of the same class are
            // treated as the same row, and only their contents decide whether they are rebound.
            renderMenuItemModel.javaClass == newRenderMenuItemModel.javaClass
        }
    }

    /**
     * Uses the models' equals, so a changed title, selection state or other field counts as a
     * content change.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
