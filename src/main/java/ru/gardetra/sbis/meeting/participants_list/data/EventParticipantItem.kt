/*
 * Wraps one event participant for list diffing: identity comes from the person's uuid, and content
 * from the person data, name and company or department.
 */
package ru.gardetra.sbis.meeting.participants_list.data

import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

class EventParticipantItem(
        val personData: PersonData,
        val name: String,
        val companyOrDepartment: String?
) : ComparableItem<EventParticipantItem> {

    override fun areTheSame(other: EventParticipantItem): Boolean =
            personData.uuid == other.personData.uuid

    /**
     * Two items with the same uuid count as changed when any of the three fields differs.
     */
    override fun hasTheSameContent(other: EventParticipantItem): Boolean =
            personData == other.personData
                    && name == other.name
                    && companyOrDepartment == other.companyOrDepartment
}
