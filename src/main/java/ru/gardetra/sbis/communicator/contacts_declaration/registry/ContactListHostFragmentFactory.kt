package ru.gardetra.sbis.communicator.contacts_declaration.registry

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика хост-фрагмента, переключающего реестры контактов и сотрудников.
 */
interface ContactListHostFragmentFactory : Feature {

    /**
     * Создать хост-фрагмент.
     * @param openEmployees открыть реестр сотрудников, иначе реестр контактов
     */
    fun createContactListHostFragment(openEmployees: Boolean): Fragment
}
