/*
 * Turns contact profiles into list models. Each model gets a section chosen by contact type and a
 * flag for whether a section divider is drawn above it. A divider appears where the section
 * changes from the previous item, and only for sections with a divider title. lastItem, when set,
 * stands in for the item before index 0, so a list mapped in parts does not repeat a divider
 * across the boundary.
 */
package ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.mapper

import ru.gardetra.sbis.communicator.contacts_declaration.model.contact.ContactProfile
import ru.gardetra.sbis.communicator.contacts_declaration.model.contact.data.ContactType
import ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.model.ContactRegistryModel
import ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.model.ContactSection
import ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.model.ContactsModel

/**
 * Маппер отображаемых данных.
 * Расставляет [ContactProfile] по разделам, проставляет для каждого [ContactRegistryModel] секцию и [ContactsModel.isSegmentVisible].
 */
internal class ContactRegistryModelMapper {

    /**
     * When null, the first item has no previous section, so it shows a divider if its section has
     * a title.
     */
    var lastItem: ContactsModel? = null

    private fun getSection(contact: ContactProfile): ContactSection = when (contact.getContactType()) {
        ContactType.IMPORTED -> ContactSection.INVITE_TO_SABY
        ContactType.EMPLOYEES -> ContactSection.EMPLOYEES
        // Both contact-list types map to one section, so moving from one to the other draws no
        // divider.
        ContactType.IN_MY_CONTACTS,
        ContactType.IN_ALL_CONTACTS,
        -> ContactSection.MY_CONTACTS
    }

    private fun getSegmentDividerVisibility(sourceList: List<ContactProfile>, currentIndex: Int, currentSection: ContactSection): Boolean {
        // Compares with the raw profile before the current one, recomputing its section rather
        // than reading an already built model.
        val previousSection = if (currentIndex > 0) {
            getSection(sourceList[currentIndex - 1])
        } else {
            lastItem?.section
        }

        // Example: sections EMPLOYEES, EMPLOYEES, MY_CONTACTS with lastItem null give true, false,
        // true, if both sections have titles. A section without a title never shows a divider.
        return currentSection.dividerTitleRes != null &&
                currentSection != previousSection
    }

    /**
     * Проставляет секции.
     */
    fun apply(sourceList: List<ContactProfile>): List<ContactRegistryModel> =
        sourceList.mapIndexed { index, item ->
            val section = getSection(item)

            ContactsModel(
                contactProfile = item,
                lastMessageDate = item.getLastMessageDate(),
                section = section,
                isSegmentVisible = getSegmentDividerVisibility(sourceList, index, section)
            )
        }
}
