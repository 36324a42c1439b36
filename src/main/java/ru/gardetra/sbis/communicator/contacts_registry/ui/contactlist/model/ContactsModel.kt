package ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.model

import java.util.Date
import ru.gardetra.sbis.communicator.contacts_declaration.model.contact.ContactProfile

/**
 * Модель контакта в списке реестра контактов.
 *
 * @property contactProfile данные контакта.
 * @property lastMessageDate дата последнего сообщения с контактом.
 * @property section раздел списка, к которому относится контакт.
 * @property isSegmentVisible показывать ли перед контактом разделитель раздела.
 */
data class ContactsModel internal constructor(
    val contactProfile: ContactProfile,
    val lastMessageDate: Date?,
    internal val section: ContactSection,
    val isSegmentVisible: Boolean
) : ContactRegistryModel()
