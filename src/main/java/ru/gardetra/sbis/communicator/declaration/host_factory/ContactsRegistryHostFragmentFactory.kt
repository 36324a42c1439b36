package ru.gardetra.sbis.communicator.declaration.host_factory

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communicator.declaration.model.CommunicatorRegistryType
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс для создания [Fragment] для реестра контактов
 */
interface ContactsRegistryHostFragmentFactory: Feature {

    /**
     * Создать экземпляр [Fragment] с реестром выбранного типа контактов (контакты или сотрудники)
     */
    fun createContactsHostFragment(
        regType: CommunicatorRegistryType = CommunicatorRegistryType.ContactsRegistry,
        action : DeeplinkAction? = null
    ): Fragment
}
