/*
 * Wraps a NotificationHeaderVM as the header row of the card and binds itself under
 * BR.ProblemEmployeeEventTypeVM. Its identity string is only the class name, and equality and hash
 * are delegated entirely to the wrapped header.
 */
package ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common_views.notification.NotificationHeaderVM
import ru.gardetra.sbis.notification_ui.BR

/**
 * Вью модель для отображения заголовка события, относнящегося к сотруднику
 *
 * @param headerWithDateVM данные заголовка
 */
internal class ProblemEmployeeEventTypeVM(val headerWithDateVM: NotificationHeaderVM) :
    UniversalBindingItem(ProblemEmployeeEventTypeVM::class.java.name) {

    /**
     * 0 matches the event type layout in ProblemEmployeeAdapter.
     */
    override fun getViewType(): Int = ITEM_VIEW_TYPE

    override fun createBindingVariables(): SparseArray<Any> {
        return SparseArray<Any>(1).apply {
            put(BR.ProblemEmployeeEventTypeVM, this@ProblemEmployeeEventTypeVM)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (ProblemEmployeeEventTypeVM::class.java != other?.javaClass) return false
        other as ProblemEmployeeEventTypeVM
        // Depends on NotificationHeaderVM's own equals, so two headers that compare equal make
        // these items equal.
        if (headerWithDateVM != other.headerWithDateVM) return false
        return true
    }

    override fun hashCode(): Int {
        return headerWithDateVM.hashCode()
    }

    private companion object {
        const val ITEM_VIEW_TYPE = 0
    }
}
