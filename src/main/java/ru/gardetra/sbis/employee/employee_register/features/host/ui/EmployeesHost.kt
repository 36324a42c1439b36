package ru.gardetra.sbis.employee.employee_register.features.host.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * Implemented by the host fragment, which forwards the list to its tab panel.
 */
interface EmployeesHost {
    /**
     * Привязать прокручиваемый список к панели вкладок хоста
     * @param view список, прокрутку которого должна учитывать панель вкладок
     */
    fun attachScrollableView(view: RecyclerView)
}
