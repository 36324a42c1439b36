/*
 * Turns one EmployeeProfile into a list row bound to the participant item layout. The person's
 * uuid, photo and initials become PersonData, and the display name is "last first". The row's
 * click action passes that uuid to OpenPersonCardCommand, which posts it to the view model only
 * when it is non-null.
 */
package ru.gardetra.sbis.meeting.participants_list.domain.mapper

import android.content.Context

import javax.inject.Inject

import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.participants_list.data.EventParticipantItem
import ru.gardetra.sbis.meeting.participants_list.domain.command.OpenPersonCardCommand
import ru.gardetra.sbis.meeting.participants_list.presentation.di.ParticipantsListScope
import ru.gardetra.sbis.profiles.generated.EmployeeProfile
import ru.gardetra.sbis.profiles.generated.Person

/**
 * Маппер элемента списка участников вебинара.
 *
 * @property openPersonCardCommand Команда для открытия карточки участника вебинара.
 */
@ParticipantsListScope
internal class WebinarParticipantItemMapper @Inject constructor(
    context: Context,
    private val openPersonCardCommand: OpenPersonCardCommand
) : BaseModelMapper<EmployeeProfile, BindingItem<EventParticipantItem>>(context) {

    /**
     * Initials are built from the last name and then the first name, the same order used in the
     * displayed name.
     */
    private fun Person.toPersonData() =
        PersonData(uuid, photoUrl, InitialsStubData.createByNameParts(name.last, name.first))

    override fun apply(source: EmployeeProfile): BindingItem<EventParticipantItem> {
        val item = EventParticipantItem(
            personData = source.person.toPersonData(),
            name = "${source.person.name.last} ${source.person.name.first}",
            companyOrDepartment = source.companyOrDepartment
        )
        // The same item is passed as both the first and third arguments. The click lambda reads
        // item.personData.uuid only when the row is clicked, so if that uuid is null the command
        // does nothing.
        return BindingItem(
            item,
            R.layout.meeting_webinar_participants_list_item_view,
            item,
            Options(clickAction = { openPersonCardCommand(item.personData.uuid) })
        )
    }

}
