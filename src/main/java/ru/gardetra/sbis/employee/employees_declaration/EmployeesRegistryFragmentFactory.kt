package ru.gardetra.sbis.employee.employees_declaration

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика фрагмента реестра сотрудников.
 */
interface EmployeesRegistryFragmentFactory : Feature {

    /**
     * Создать фрагмент реестра сотрудников.
     * @param mode режим отображения реестра
     */
    fun createEmployeesRegistryFragment(mode: RegistryMode): Fragment
}
