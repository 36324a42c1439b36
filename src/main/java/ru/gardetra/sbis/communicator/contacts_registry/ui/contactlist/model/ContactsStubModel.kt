package ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.model

import ru.gardetra.sbis.design.stubview.StubViewContent

/** Заглушка. */
internal data class ContactsStubModel(val content: StubViewContent? = null) :
    ContactRegistryModel()
