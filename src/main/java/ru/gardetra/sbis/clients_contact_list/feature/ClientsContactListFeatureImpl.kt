/*
 * Implements ClientsContactListFeature by exposing the injected SelectionContactsResultManager as
 * the interface property and delegating fragment creation to
 * ClientsContactListHostFragment.newInstance; the class keeps no other state.
 */
package ru.gardetra.sbis.clients_contact_list.feature

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.ClientsAccessMode
import ru.gardetra.sbis.clients_contact_list.ClientsContactListHostFragment
import ru.gardetra.sbis.clients_contact_list_feature.data.ContactFilterConfig
import ru.gardetra.sbis.clients_contact_list_feature.feature.ClientsContactListFeature
import ru.gardetra.sbis.clients_contact_list_feature.feature.ContactSelectionMode
import ru.gardetra.sbis.clients_contact_list_feature.feature.SelectionContactsResultManager

/**
 * Реализация фичи, создающая фрагмент Контакты из модуля Клиенты.
 */
class ClientsContactListFeatureImpl(override val selectionContactsResultManager: SelectionContactsResultManager) :
    ClientsContactListFeature {

    /**
     * Passes the selection mode, filter config and access mode unchanged and in the same order to
     * the host fragment's factory, and returns its result as a plain Fragment.
     */
    override fun getClientsContactListFragment(
        selectionMode: ContactSelectionMode,
        filterConfig: ContactFilterConfig,
        accessMode: ClientsAccessMode
    ): Fragment =
        ClientsContactListHostFragment.newInstance(selectionMode, filterConfig, accessMode)
}
