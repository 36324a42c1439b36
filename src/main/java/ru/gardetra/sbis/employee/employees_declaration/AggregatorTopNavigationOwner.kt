package ru.gardetra.sbis.employee.employees_declaration

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState

/**
 * Агрегатор, владеющий верхней навигацией, которую с ним делят вложенные реестры.
 */
interface AggregatorTopNavigationOwner {

    /** Состояние синхронизации в верхней навигации. */
    var syncState: SbisTopNavigationSyncState

    /** Привязать прокручиваемый список к верхней навигации. */
    fun attachScrollableView(view: RecyclerView)
}
