package ru.gardetra.sbis.employee.employee_register.features.host.ui.view

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState

/**
 * Описывает представление Host-фрагмента модуля реестра сотрудников.
 */
internal interface EmployeesHostView : MviView<EmployeesHostView.Model, Unit> {

    /**
     * Модель представления.
     *
     * @property syncState состояние синхронизации.
     */
    @ExcludeFromCoverageGenerated
    data class Model(
        val syncState: SbisTopNavigationSyncState
    )

    /**
     * Фабрика представления.
     */
    fun interface Factory : (View) -> EmployeesHostView
}
