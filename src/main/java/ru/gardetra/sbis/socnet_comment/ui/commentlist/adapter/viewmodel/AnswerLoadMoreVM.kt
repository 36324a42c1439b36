/*
 * Builds the "load more answers" row for one comment root and binds itself to its layout. Its id
 * and equality rest on rootUuid and messageType, the latter checked in BaseCommentVM.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.socnet_comment.BR

/**
 * One "load more" row per root: the id joins rootUuid and the class name, e.g.
 * "<rootUuid>_ru.gardetra…AnswerLoadMoreVM".
 */
class AnswerLoadMoreVM(
    anchor: CommentAnchor,
    messageType: CommentMessageType
) : BaseCommentVM("${anchor.rootUuid}_${AnswerLoadMoreVM::class.java.name}", anchor, messageType) {

    override fun createBindingVariables(): SparseArray<Any> {
        val bindingVariables = SparseArray<Any>(1)
        bindingVariables.put(BR.AnswerLoadMoreVM, this)
        return bindingVariables
    }

    /**
     * Rows are equal only with the same class, messageType and itemTypeId, which means the same
     * rootUuid. hashCode mixes the same two parts, so it stays consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as UniversalBindingItem
        if (itemTypeId != other.itemTypeId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + itemTypeId.hashCode()
        return result
    }

    /**
     * Fixed constant, shared by every instance.
     */
    override fun getViewType() = 2147059427

}
