/*
 * Wraps a comment text as a list item of the comment view type and exposes itself to its layout as
 * the single binding variable.
 */
package ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.ui.problememployee.adapter.ProblemEmployeeAdapter

/**
 * VM для отображения дополнительного комментария или причины вылета в обращении о вылете.
 */
class ProblemEmployeeCommentVM(
    val comment: CharSequence,
    id: Int,
) : UniversalBindingItem(id = String.format("%s-%s", ProblemEmployeeCommentVM::class.java.name, id)) {

    override fun createBindingVariables(): SparseArray<Any> {
        val result = SparseArray<Any>(1)
        result.put(BR.ProblemEmployeeCommentVM, this)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ProblemEmployeeCommentVM

        // Equality ignores the numeric id given to the constructor, so two comments with the same
        // text but different ids compare equal.
        if (!CommonUtils.equals(comment, other.comment)) return false

        return true
    }

    override fun hashCode(): Int {
        return comment.hashCode()
    }

    override fun getViewType(): Int {
        return ProblemEmployeeAdapter.VIEW_TYPE_COMMENT
    }

}
