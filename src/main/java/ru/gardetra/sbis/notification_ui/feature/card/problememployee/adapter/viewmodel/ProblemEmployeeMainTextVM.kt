/*
 * Holds the main event text as a String and binds itself under BR.ProblemEmployeeMainTextVM for
 * the layout with view type 1. The identity string is just the class name, and equality and hash
 * both come from the text alone.
 */
package ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_ui.BR

/**
 * Вью модель для отображения главного текста события.
 *
 * @param text текст события
 */
internal class ProblemEmployeeMainTextVM(val text: String) :
    UniversalBindingItem(ProblemEmployeeMainTextVM::class.java.name) {

    override fun getViewType(): Int = ITEM_VIEW_TYPE

    override fun createBindingVariables(): SparseArray<Any> {
        return SparseArray<Any>(1).apply {
            put(BR.ProblemEmployeeMainTextVM, this@ProblemEmployeeMainTextVM)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so null and any other type return false before the
        // cast.
        if (other == null || ProblemEmployeeMainTextVM::class.java != other.javaClass) return false
        val that = other as ProblemEmployeeMainTextVM
        return text == that.text
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    private companion object {
        const val ITEM_VIEW_TYPE = 1
    }
}
