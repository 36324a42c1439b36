/*
 * Loads the screen's owner, access rights and starting filter, and dispatches each result as a
 * message in turn. A failed client read or edit-permission check is logged and treated as no
 * client or no edit access. Selection preloading runs last and only when an owner key exists.
 */
package ru.gardetra.sbis.clients_contact_list.store

import ru.gardetra.sbis.ClientsAccessMode
import ru.gardetra.sbis.clients_contact_list.data.OwnerId
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

import timber.log.Timber

/**
 * Загрузка внешних данных экрана: владелец списка и его имя, доступ и стартовый фильтр.
 */
internal suspend fun ContactsStoreFactory.ExecutorImpl.loadScreenData(
    factory: ContactsStoreFactory,
    getState: () -> ContactsStore.State,
) {
    // Only a Client owner is read from storage; any other owner id leaves client null.
    val client = (ownerId as? OwnerId.Client)?.let {
        runCatching { readClientById(it.id) }
            .onFailure { throwable -> Timber.e(throwable) }
            .getOrNull()
    }
    val key = client.resolveOwnerKey()
    dispatch(ContactsStoreFactory.Message.OwnerLoaded(key, client?.name))

    if (key != null) {
        val editAccess = runCatching {
            factory.contactsPermissionProvider.canEditContacts(OwnerKey.isLegalClient(key))
        }.onFailure { throwable ->
            Timber.e(throwable)
        }.getOrDefault(false)
        dispatch(ContactsStoreFactory.Message.EditContactsAccessUpdated(editAccess))
    }

    // Write access needs both a writable accessMode and a contractor access level above READ.
    val accessLevel = factory.clientsPermissionProvider.contractorAccess()
    dispatch(
        ContactsStoreFactory.Message.AccessUpdated(
            accessLevel,
            ClientsAccessMode.isCanWrite(accessMode) && accessLevel > PermissionLevel.READ,
        ),
    )
    dispatch(ContactsStoreFactory.Message.FilterUpdated(getState().createFilter()))

    // Without an owner key, there is nothing to preload the selection for.
    if (key == null) return

    runCatching { preloadSelection(key, getState().selectedContacts) }
        .onFailure { throwable -> Timber.e(throwable) }
}
