/*
 * Binds one comment to its layout under the BR.ProblemEmployeeCommentVM variable. The identity
 * string passed to UniversalBindingItem adds the position, so several comments in one card get
 * distinct ids, while equals and hashCode look only at the comment text.
 */
package ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification_ui.BR

/**
 * Вью модель для отображения одного комментария к событию.
 *
 * @param comment текст комментария
 */
internal class ProblemEmployeeCommentVM(val comment: CharSequence, position: Int) :
    UniversalBindingItem("${ProblemEmployeeCommentVM::class.java.name}-$position") {

    /**
     * Must stay 2 to match the comment layout in ProblemEmployeeAdapter.
     */
    override fun getViewType(): Int = ITEM_VIEW_TYPE

    override fun createBindingVariables(): SparseArray<Any> {
        return SparseArray<Any>(1).apply {
            put(BR.ProblemEmployeeCommentVM, this@ProblemEmployeeCommentVM)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || ProblemEmployeeCommentVM::class.java != other.javaClass) return false
        val that = other as ProblemEmployeeCommentVM
        // Two comments at different positions with the same text are equal here, even though their
        // ids differ.
        return CommonUtils.equals(comment, that.comment)
    }

    override fun hashCode(): Int {
        return comment.hashCode()
    }

    private companion object {
        const val ITEM_VIEW_TYPE = 2
    }
}
