package ru.gardetra.sbis.employee.employees_declaration

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.deeplink.SerializableDeeplinkAction
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика фрагмента "Сотрудники и контрагенты"
 */
interface EmployeesAndContactsHostFragmentFactory : Feature {

    /**
     * Создать новый фрагмент "Сотрудники и контрагенты"
     * @param contentType открываемая вкладка
     * @param action действие, которое следует выполнить
     * @return фрагмент "Сотрудники и контрагенты"
     */
    fun createEmployeesAndContactsHostFragment(
        contentType: EmployeesAndContactsContentType = EmployeesAndContactsContentType.EMPLOYEES_AND_CONTACTS,
        action: SerializableDeeplinkAction? = null
    ): Fragment
}
