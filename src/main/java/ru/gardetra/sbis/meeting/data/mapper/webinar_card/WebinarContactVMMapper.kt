/*
 * Maps a single contact participant and its colors into a webinar card contact item, building the
 * person view model directly from the participant's fields.
 */
package ru.gardetra.sbis.meeting.data.mapper.webinar_card

import android.content.Context

import ru.gardetra.sbis.meeting.data.mapper.BaseVMMapper
import ru.gardetra.sbis.meeting.data.vm.webinar.cell.WebinarCardContactItem
import ru.gardetra.sbis.meetings_common.Utils
import ru.gardetra.sbis.meetings_common.ui.ContactConfiguration
import ru.gardetra.sbis.meetings_common.vm.PersonItemVM

/** Маппер контактной информации, конвертирующий данные модели мероприятия в модель целевого слоя */
class WebinarContactVMMapper(context: Context) :
        BaseVMMapper<ContactConfiguration, WebinarCardContactItem>(context) {
    override fun createBlank(data: ContactConfiguration): WebinarCardContactItem {
        // The participant supplies the collage data, the display name and the contact info. The
        // colors come from the configuration itself.
        val participant = data.participant
        val contactVM = WebinarCardContactItem(
                personItemVM = PersonItemVM(
                        collageVM = Utils.mapPersonData(participant),
                        name = "${participant.lastName} ${participant.firstName}",
                        contactInfo = participant.contactInfo
                ),
                colorsVM = data.colorsVM
        )
        return contactVM
    }
}
