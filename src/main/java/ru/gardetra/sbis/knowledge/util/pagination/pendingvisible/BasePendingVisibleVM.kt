package ru.gardetra.sbis.knowledge.util.pagination.pendingvisible

import androidx.databinding.ObservableField
import ru.gardetra.sbis.knowledge.util.pagination.PaginationVM

/**
 * Базовая модель представления элемента списка, открывающая доступ только к определенным состояниям видимости.
 *
 */
abstract class BasePendingVisibleVM(id: String) : PaginationVM(id), PendingVisibleVM {

    override var state = ObservableField(PendingVisibleState.CREATED)

    /**
     * The cast requires the other item to be a BasePendingVisibleVM. Afterwards both items share
     * one state field and see the same visibility.
     */
    override fun rebind(otherItem: PaginationVM) {
        super.rebind(otherItem)
        (otherItem as BasePendingVisibleVM).state = state
    }
}
