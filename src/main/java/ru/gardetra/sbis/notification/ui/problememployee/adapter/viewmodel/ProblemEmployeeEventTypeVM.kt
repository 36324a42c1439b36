/*
 * Wraps a notification header view model as the event-type item and exposes itself as the single
 * binding variable. Its id is the class name alone, so all instances share one id.
 */
package ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common_views.notification.NotificationHeaderVM
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.ui.problememployee.adapter.ProblemEmployeeAdapter

/**
 * VM для отображения типа вылета в обращении о вылете.
 */
class ProblemEmployeeEventTypeVM(
    val headerWithDateVM: NotificationHeaderVM,
) : UniversalBindingItem(id = ProblemEmployeeEventTypeVM::class.java.name) {

    override fun createBindingVariables(): SparseArray<Any> {
        val result = SparseArray<Any>(1)
        result.put(BR.ProblemEmployeeEventTypeVM, this)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProblemEmployeeEventTypeVM

        // Equality and hashCode both delegate to the header view model, so whether two items match
        // depends on how that class defines equals.
        if (headerWithDateVM != other.headerWithDateVM) return false

        return true
    }

    override fun hashCode(): Int {
        return headerWithDateVM.hashCode()
    }

    override fun getViewType(): Int {
        return ProblemEmployeeAdapter.VIEW_TYPE_EVENT_TYPE
    }
}
