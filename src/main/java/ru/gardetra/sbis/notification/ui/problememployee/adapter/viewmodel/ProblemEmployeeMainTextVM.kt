/*
 * Wraps the main notification text as a list item of the main-text view type, bound to its layout
 * as the single variable.
 */
package ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.ui.problememployee.adapter.ProblemEmployeeAdapter

/**
 * VM для отображение основного текста в обращении о вылете.
 */
class ProblemEmployeeMainTextVM(
    val text: String,
) : UniversalBindingItem(id = ProblemEmployeeMainTextVM::class.java.name) {

    override fun createBindingVariables(): SparseArray<Any> {
        val result = SparseArray<Any>(1)
        result.put(BR.ProblemEmployeeMainTextVM, this)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ProblemEmployeeMainTextVM

        // Only the text decides equality. Since the id is also fixed, two instances with the same
        // text match both by id and by content.
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun getViewType(): Int {
        return ProblemEmployeeAdapter.VIEW_TYPE_MAIN_TEXT
    }

}
