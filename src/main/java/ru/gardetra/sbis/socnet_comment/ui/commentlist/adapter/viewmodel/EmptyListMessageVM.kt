/*
 * Describes an empty-list message row, made of a message text id and a divider flag, and binds
 * itself to its layout.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.socnet_comment.BR

/**
 * Every instance, subclasses included, gets the EmptyListMessageVM class name as its itemTypeId,
 * so all of them share one id.
 */
open class EmptyListMessageVM(
    val messageTextId: Int,
    val showDivider: Boolean = false
) : UniversalBindingItem(EmptyListMessageVM::class.java.name) {

    override fun createBindingVariables(): SparseArray<Any> {
        val bindingVariables = SparseArray<Any>(1)
        bindingVariables.put(BR.EmptyListMessageVM, this)
        return bindingVariables
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as EmptyListMessageVM
        if (messageTextId != other.messageTextId) return false
        if (showDivider != other.showDivider) return false
        return true
    }

    /**
     * For example, messageTextId 5 with showDivider true gives 31 * 5 + 1231 = 1386.
     */
    override fun hashCode(): Int {
        var result = messageTextId
        result = 31 * result + showDivider.hashCode()
        return result
    }


    override fun getViewType() = 2147059424
}
