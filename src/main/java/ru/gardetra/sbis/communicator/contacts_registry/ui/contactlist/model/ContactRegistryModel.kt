package ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.model

/**
 * Модель элемента списка реестра контактов: контакт [ContactsModel] или заглушка [ContactsStubModel].
 */
abstract class ContactRegistryModel
