package ru.gardetra.sbis.communicator.declaration.model

import java.io.Serializable

/**
 * Тип реестра раздела сообщений: реестры тем (диалоги, чаты) и реестры контактов, сотрудников.
 */
sealed class CommunicatorRegistryType : Serializable {

    /** Реестр тем переписки. */
    sealed class ThemeRegistryType : CommunicatorRegistryType()

    /** Реестр диалогов с начальным фильтром [dialogType]. */
    data class DialogsRegistry(val dialogType: DialogType? = null) : ThemeRegistryType()

    /** Реестр чатов с начальным фильтром [chatType]. */
    data class ChatsRegistry(val chatType: ChatType? = null) : ThemeRegistryType()

    /** Реестр контактов. */
    object ContactsRegistry : CommunicatorRegistryType()

    /** Реестр сотрудников. */
    object EmployeesRegistry : CommunicatorRegistryType()
}
