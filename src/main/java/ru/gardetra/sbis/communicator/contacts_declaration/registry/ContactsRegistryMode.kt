package ru.gardetra.sbis.communicator.contacts_declaration.registry

/**
 * Режим отображения реестра контактов.
 */
enum class ContactsRegistryMode {
    /** Реестр контактов. */
    REGISTRY
}
