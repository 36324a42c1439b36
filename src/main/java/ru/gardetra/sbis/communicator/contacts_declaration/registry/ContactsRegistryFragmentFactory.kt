package ru.gardetra.sbis.communicator.contacts_declaration.registry

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика фрагмента реестра контактов.
 */
interface ContactsRegistryFragmentFactory : Feature {

    /**
     * Создать фрагмент реестра контактов.
     * @param mode режим отображения реестра
     */
    fun createContactsRegistryFragment(mode: ContactsRegistryMode): Fragment
}
