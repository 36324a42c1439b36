/*
 * Holds a main text and two list managers, one for problems and one for companies, which a layout
 * binds for a problem-employee notice. The object passes itself as its only binding variable. Its
 * equals and hashCode extend the base versions with these three fields.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.problememployee

import android.util.SparseArray
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.view.limitedstringlistview.LimitedStringListViewManager

/**
 * Модель вью для оповещения о неблагонадежном сотруднике.
 *
 * @param [uuid] уникальный идентификатор.
 */
internal class ProblemEmployeeVM(uuid: String) : BaseNotificationVM(uuid) {
    override fun createBindingVariables(): SparseArray<Any> {
        // Capacity 1 fits the single entry, and the layout reaches every field through this
        // object.
        return SparseArray<Any>(1).apply {
            put(BR.ProblemEmployeeVM, this@ProblemEmployeeVM)
        }
    }

    /** Основное сообщение. */
    var mainText: String? = null

    /**Менеджер списка проблем сотрудника.*/
    var problemListManager: LimitedStringListViewManager? = null

    /**Менеджер списка компаний сотрудника.*/
    var companyListManager: LimitedStringListViewManager? = null

    /** @SelfDocumented */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals this one, even when its
        // fields match.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ProblemEmployeeVM

        // The managers are compared with their own equals, so the result depends on how that class
        // defines it.
        if (mainText != other.mainText) return false
        if (problemListManager != other.problemListManager) return false
        if (companyListManager != other.companyListManager) return false

        return true
    }

    /** @SelfDocumented */
    override fun hashCode(): Int {
        // Combines the same fields that equals checks, so equal objects hash alike; a null field
        // adds 0.
        var result = super.hashCode()
        result = 31 * result + (mainText?.hashCode() ?: 0)
        result = 31 * result + (problemListManager?.hashCode() ?: 0)
        result = 31 * result + (companyListManager?.hashCode() ?: 0)
        return result
    }
}
