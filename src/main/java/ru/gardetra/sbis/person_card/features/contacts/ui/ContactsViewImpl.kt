/*
 * Turns the contacts model into list cells and binds them to the view, and turns clicks on those
 * cells into events. The renderer rebuilds the list when the model changes. Non-empty contact
 * groups become single or grouped cells in order, each told whether its type differs from the
 * group before it. A location cell comes last when there is location data. Cell helpers are
 * created lazily once per rebuild and shared by every cell of their kind; their callbacks send
 * phone or non-phone events.
 */
package ru.gardetra.sbis.person_card.features.contacts.ui

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.person_card.features.contacts.ContactsInfoView
import ru.gardetra.sbis.person_card.features.contacts.ui.ContactsView.Event
import ru.gardetra.sbis.person_card.features.contacts.ui.ContactsView.Event.NonPhoneContactClick
import ru.gardetra.sbis.person_card.features.contacts.ui.ContactsView.Event.NonPhoneContactLongClick
import ru.gardetra.sbis.person_card.features.contacts.ui.ContactsView.Event.NonPhoneGroupedContactsClick
import ru.gardetra.sbis.person_card.features.contacts.ui.ContactsView.Event.PhoneContactClick
import ru.gardetra.sbis.person_card.features.contacts.ui.ContactsView.Event.PhoneContactLongClick
import ru.gardetra.sbis.person_card.features.contacts.ui.ContactsView.Event.PhoneGroupedContactsClick
import ru.gardetra.sbis.person_card.features.contacts.ui.ContactsView.Model
import ru.gardetra.sbis.person_card.features.contacts.ui.cells.grouped_contacts.GroupedContactsItem
import ru.gardetra.sbis.person_card.features.contacts.ui.cells.grouped_contacts.GroupedContactsModel
import ru.gardetra.sbis.person_card.features.contacts.ui.cells.grouped_contacts.GroupedContactsVHHelper
import ru.gardetra.sbis.person_card.features.contacts.ui.cells.location.LocationItem
import ru.gardetra.sbis.person_card.features.contacts.ui.cells.location.LocationModel
import ru.gardetra.sbis.person_card.features.contacts.ui.cells.location.LocationVHHelper
import ru.gardetra.sbis.person_card.features.contacts.ui.cells.single_contact.SingleContactItem
import ru.gardetra.sbis.person_card.features.contacts.ui.cells.single_contact.SingleContactModel
import ru.gardetra.sbis.person_card.features.contacts.ui.cells.single_contact.SingleContactVHHelper

/**
 * A group of exactly this size gets a single-contact cell; every other non-empty size gets a
 * grouped cell.
 */
private const val SINGLE_CONTACT = 1

internal class ContactsViewImpl(
    private val view: ContactsInfoView
) : BaseMviView<Model, Event>(), ContactsView {

    // Rebuilds the list only when the model actually changed
    override val renderer: ViewRenderer<Model> = diff {
        // The whole model is the compared value, so a change to any field rebuilds and rebinds the
        // entire list.
        diff(get = { it }, set = { view.bindData(buildList(it)) })
    }

    private fun buildList(model: Model): ListData {
        // Lazy delegates build each helper only if a cell of that kind is created, and one
        // instance is then shared by all such cells in this pass.
        val singleVHHelper by createSingleContactVHHelper()
        val groupedVHHelper by createGroupedContactVHHelper()

        val items = buildList {
            // Empty groups are dropped because both item builders call first() on the group, which
            // would throw.
            val filteredList = model.contacts.filterNot { it.isEmpty() }
            // Holds the previous kept group so each cell can be compared with its predecessor; it
            // is null for the first cell.
            var lastContactsGroup: List<Contact>? = null
            filteredList.forEach { contactGroup ->
                add(
                    if (contactGroup.size == SINGLE_CONTACT) {
                        createSingleContactItem(contactGroup, lastContactsGroup, singleVHHelper)
                    } else {
                        createGroupedContactsItem(contactGroup, lastContactsGroup, groupedVHHelper)
                    }
                )
                // Updated only after add, so the cell just built was compared with the group
                // before it.
                lastContactsGroup = contactGroup
            }

            // The location cell is always placed after every contact cell, and is left out when
            // there is no location info.
            if (model.location.hasAnyLocationInfo()) {
                add(createLocationItem(model.location))
            }
        }

        // Dividers and top and bottom margins are all turned off for this list.
        return Plain(
            items,
            options = Options(hasDividers = false, hasTopMargin = false, hasBottomMargin = false)
        )
    }

    private fun createLocationItem(model: LocationModel): LocationItem =
        LocationItem(model, LocationVHHelper())

    /**
     * Only the first contact of the current and previous groups is used for the type comparison.
     */
    private fun createSingleContactItem(
        group: List<Contact>,
        previousContact: List<Contact>?,
        vhHelper: SingleContactVHHelper
    ): SingleContactItem {
        return SingleContactItem(
            SingleContactModel(
                contact = group.first(),
                previousItemHasDifferentType =
                previousItemHasDifferentType(previousContact?.firstOrNull(), group.first())
            ),
            vhHelper
        )
    }

    private fun createGroupedContactsItem(
        group: List<Contact>,
        previousContact: List<Contact>?,
        vhHelper: GroupedContactsVHHelper
    ): GroupedContactsItem {
        return GroupedContactsItem(
            GroupedContactsModel(
                contacts = group,
                previousItemHasDifferentType =
                previousItemHasDifferentType(previousContact?.firstOrNull(), group.first())
            ),
            vhHelper
        )
    }

    /**
     * A single phone contact sends phone events and any other type sends non-phone events; a long
     * click wraps the contact's info text in a one-element list.
     */
    private fun createSingleContactVHHelper() = lazy(LazyThreadSafetyMode.NONE) {
        SingleContactVHHelper(
            onClick = { contact, view ->
                if (contact.isPhoneType) {
                    dispatch(PhoneContactClick(contact, view))
                } else {
                    dispatch(NonPhoneContactClick(contact, view))
                }
            },
            onLongClick = { contact ->
                if (contact.isPhoneType) {
                    dispatch(PhoneContactLongClick(listOf(contact.info.toString())))
                } else {
                    dispatch(NonPhoneContactLongClick(listOf(contact.info.toString())))
                }
            }
        )
    }

    /**
     * A group counts as phone only when every contact in it is a phone, so a mixed group sends
     * non-phone events. Long clicks reuse the single-contact long-click events, carrying the info
     * text of every contact.
     */
    private fun createGroupedContactVHHelper() = lazy(LazyThreadSafetyMode.NONE) {
        GroupedContactsVHHelper(
            onClick = { contactsGroup, view ->
                if (contactsGroup.all { it.isPhoneType }) {
                    dispatch(PhoneGroupedContactsClick(contactsGroup, view))
                } else {
                    dispatch(NonPhoneGroupedContactsClick(contactsGroup, view))
                }
            },
            onLongClick = { contactsGroup ->
                val infoList = contactsGroup.map { contact ->
                    contact.info.toString()
                }
                if (contactsGroup.all { it.isPhoneType }) {
                    dispatch(PhoneContactLongClick(infoList))
                } else {
                    dispatch(NonPhoneContactLongClick(infoList))
                }
            }
        )
    }

    /**
     * Decides whether a cell starts a new type block. The first cell always does. A work phone
     * after an internal work phone stays in the same block. The rule is one-way, so an internal
     * work phone after a work phone counts as different.
     */
    private fun previousItemHasDifferentType(
        previousContact: Contact?,
        currentContact: Contact
    ): Boolean {
        return when {
            previousContact == null -> true
            previousContact.type == ContactType.INTERNAL_WORK_PHONE
                    && currentContact.type == ContactType.WORK_PHONE -> false
            else -> previousContact.type != currentContact.type
        }
    }
}
