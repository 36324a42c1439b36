/*
 * Meeting action carrying the data for a menu of options.
 */
package ru.gardetra.sbis.meetings_common.action

import ru.gardetra.sbis.meetings_common.bottomsheet.model.MeetingOptionData

data class OpenMenuOptionsAction(
    val optionData: MeetingOptionData,
) : MeetingAction()
