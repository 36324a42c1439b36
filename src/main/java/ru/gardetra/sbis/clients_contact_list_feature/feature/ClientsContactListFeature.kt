package ru.gardetra.sbis.clients_contact_list_feature.feature

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.ClientsAccessMode
import ru.gardetra.sbis.clients_contact_list_feature.data.ContactFilterConfig
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Clients contact list feature
 */
interface ClientsContactListFeature : Feature {

    /**
     * @param selectionMode Данными параметром может быть указан настрйки выбора контактов пользователем.
     * @param filterConfig - конфигурация для фильтрации списка контактов для конкретной задачи.
     * @param accessMode режим доступа, по умолчанию только чтение.
     * @return Фрагмент списка контактов клиентов.
     */
    fun getClientsContactListFragment(
        selectionMode: ContactSelectionMode,
        filterConfig: ContactFilterConfig,
        accessMode: ClientsAccessMode = ClientsAccessMode.READ
    ): Fragment

    /** Менеджер с логикой обработки результата выбора контактов вопользователем. */
    val selectionContactsResultManager: SelectionContactsResultManager

}
