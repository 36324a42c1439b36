package ru.gardetra.sbis.employees_movable_view_selector

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment

/**
 * Выезжающая вью для выбора сотрудника
 */
@ExcludeFromCoverageGenerated
public object EmployeesMovableViewSelector {
    /**
     * Вызов выезжающего окна для выбора сотрудника
     * @param dependency - Зависимости для модуля
     * @return Выезжающее окно для выбора сотрудника
     */
    public fun newInstance(dependency: EmployeesMovableViewSelectorDependency): ContainerMovableFragment {
        // The only public entry point: EmployeesListFragment is internal, so callers get the ready
        // container instead.
        return EmployeesListFragment.newInstance(dependency)
    }
}
