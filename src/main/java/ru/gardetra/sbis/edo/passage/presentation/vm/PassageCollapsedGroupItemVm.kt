/*
 * A list item for a folded group: it holds the group key and the items inside it. The key also
 * serves as the item identifier, and the item binds itself under the view model variable.
 */
package ru.gardetra.sbis.edo.passage.presentation.vm

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.edo.passage.BR

/**
 * Свернутая группа.
 *
 * @property groupKey ключ группы.
 * @property children элементы, входящие в группу.
 */
class PassageCollapsedGroupItemVm(
    val groupKey: String,
    val children: List<PassageItemVm>,
) : UniversalBindingItem(groupKey) {

    override fun getViewType(): Int = 9

    override fun createBindingVariables(): SparseArray<Any> {
        return SparseArray<Any>(1).apply {
            put(BR.viewModel, this@PassageCollapsedGroupItemVm)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals this one.
        if (other?.javaClass != PassageCollapsedGroupItemVm::class.java) return false

        other as PassageCollapsedGroupItemVm

        // The item is equal only when the key and the child list both match, and order counts: the
        // same key with children [a, b] versus [b, a] is unequal.
        return if (groupKey != other.groupKey) false else children == other.children
    }

    override fun hashCode(): Int {
        var result = groupKey.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }


}
