package ru.gardetra.sbis.my_profile.features.profile.store

/**
 * Обработать информацию о новом подткрежденном контакте.
 *
 * @param executor executor используется для обработки новых сообщений.
 * @param state состояния, при необходимости.
 */
internal fun handleNewVerifiedContact(executor: Executor, state: ProfileStore.State) {
    // Обновим состояние
    executor.dispatchMessage(
        Message.ContactsMessage.UpdateContacts(
            wasEditing = null,
            contacts = state.contactsState.contacts
        )
    )
    // The cached verified contact is reset only after the current contacts are dispatched; the
    // fresh profile is requested afterwards.
    executor.dispatchMessage(Message.ContactsMessage.UpdateCachedVerifiedContact(contact = null))

    // Запросим актуальный профиль
    executor.executeAction(Action.LoadMyProfile(personUuid = state.personUuid))
}
