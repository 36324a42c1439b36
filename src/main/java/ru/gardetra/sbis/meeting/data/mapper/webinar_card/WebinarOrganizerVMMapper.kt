/*
 * Builds a WebinarCardOrganizerItem from an OrganizerConfiguration by pairing the organizer's
 * person data with the configuration's button colors.
 */
package ru.gardetra.sbis.meeting.data.mapper.webinar_card

import android.content.Context
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.meeting.data.mapper.BaseVMMapper
import ru.gardetra.sbis.meeting.data.vm.webinar.cell.WebinarCardOrganizerItem
import ru.gardetra.sbis.meetings_common.ui.OrganizerConfiguration
import ru.gardetra.sbis.meetings_common.vm.PersonItemVM

/**
 * Маппер представления организатора вебинара.
 */
internal class WebinarOrganizerVMMapper(context: Context,)
    : BaseVMMapper<OrganizerConfiguration, WebinarCardOrganizerItem>(context) {
    /**
     * Создание представления организатора.
     */
    override fun createBlank(source: OrganizerConfiguration): WebinarCardOrganizerItem {
        val colorsVM = source.colorsVM
        val organizerVM = source.organizer
        // Inside with(organizerVM), photoUrl, name, fullDescription, id, isCompany and webUrl are
        // the organizer's fields. name feeds both the displayed fio and the initials stub shown
        // when there is no photo, and the first PersonData argument is passed as null.
        return with(organizerVM) {
            WebinarCardOrganizerItem(
                person = PersonItemVM(
                    PersonData(
                        null,
                        photoUrl,
                        InitialsStubData.createByFullName(name),
                    ),
                    fio = name,
                    occupation = fullDescription,
                ),
                id = id,
                isFlagContractor = isCompany,
                webUrl = webUrl,
                colors = colorsVM
            )
        }
    }
}
