package ru.gardetra.sbis.clients_contact_list.store

/** Применить текущее выделение и закрыть экран выбора контактов. */
internal suspend fun ContactsStoreFactory.ExecutorImpl.applySelection(
    factory: ContactsStoreFactory,
    state: ContactsStore.State,
) {
    factory.resultManager.onContactsSelected(state.selectedContacts)
    // The selection is handed to resultManager before the screen-closing label is published.
    publish(ContactsStore.Label.CloseScreen)
}
