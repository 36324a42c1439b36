/*
 * Builds the view model of one speaker from a SpeakersConfiguration. Flags in its nested
 * SpeakersFieldConfiguration, plus its own topic flag, decide which participant fields appear, and
 * each hidden field becomes an empty string rather than null. The name, position, a combined
 * department-and-phone line, the topic and the colors are then packed into a SpeakerItemVM around
 * a PersonItemVM.
 */
package ru.gardetra.sbis.meetings_common.mapers

import android.content.Context
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.meetings_common.Utils
import ru.gardetra.sbis.meetings_common.ui.SpeakersConfiguration
import ru.gardetra.sbis.meetings_common.vm.PersonItemVM
import ru.gardetra.sbis.meetings_common.vm.SpeakerItemVM
import ru.gardetra.sbis.persons.PersonName

/**
 * Маппер для спикера
 */
class SpeakerVMMapper(context: Context) : BaseModelMapper<SpeakersConfiguration, SpeakerItemVM>(context) {

    override fun apply(configuration: SpeakersConfiguration): SpeakerItemVM {
        val isPatronymicVisible = configuration.configuration.isShowSpeakerPatronymic
        val participant = configuration.participant
        val fio = PersonName(
            participant.firstName,
            participant.lastName,
            if (isPatronymicVisible) participant.patronymic else ""
        ).fullName

        val position = when {
            configuration.configuration.isShowSpeakerPosition -> participant.position
            else -> ""
        }
        // When the company is shown, a blank department falls back to the company, so department "
        // " and company "Org" give "Org".
        val department = if (configuration.configuration.isShowSpeakerCompany) {
            if (!participant.department.isBlank())
                participant.department
            else participant.company
        } else {
            ""
        }
        val phone = when {
            configuration.configuration.isShowSpeakerPhone -> participant.phone
            else -> ""
        }
        val theme = when {
            // The topic flag lives on the outer configuration, not among the field flags, and
            // defaults to true.
            configuration.isShowSpeechTopic -> participant.speakerTheme
            else -> ""
        }

        // Department and phone share the second description line; blank ones are left out.
        val additionalDescription = listOf(department, phone).filter { it.isNotBlank() }.joinToString(", ")
        return SpeakerItemVM(PersonItemVM(Utils.mapPersonData(participant), fio, position), additionalDescription, theme, configuration.colorsVM)
    }
}
