/*
 * Builds fixed option lists for a bottom sheet, covering two choices: meeting type and
 * participation. Each function creates two MeetingBottomSheetOption objects through apply and
 * returns them in a fixed order. Each option gets a value from MeetingActionType, a localized
 * name, an icon glyph from SbisMobileIcon and a color resolved from a theme attribute. The stored
 * optionValue ties a picked option back to its action type.
 */
package ru.gardetra.sbis.meetings_common.bottomsheet

import android.content.Context
import androidx.annotation.AttrRes
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.meetings_common.R
import ru.gardetra.sbis.meetings_common.action.MeetingActionType
import ru.gardetra.sbis.meetings_common.bottomsheet.model.MeetingBottomSheetOption

/**
 * Утилиты для генерации коллекций опций для определенных действий
 */
object BottomSheetPanelUtils {

    /**
     * Both color parameters are theme attribute ids, not color values. They are resolved against
     * the given context's theme, so that theme must define them.
     */
    fun getOptionsListForChangeMeetingType(
        context: Context,
        @AttrRes conferenceColor: Int,
        @AttrRes videoConferenceColor: Int
    ): List<MeetingBottomSheetOption> {
        val optionSimpleConference = MeetingBottomSheetOption().apply {
            optionValue = MeetingActionType.SET_MEETING_TYPE_CONFERENCE.value
            name = context.resources.getString(R.string.meetings_common_meeting_title_simple_text)
            icon = SbisMobileIcon.Icon.smi_Meeting.getCharacter().toString()
            iconColor = ThemeUtil.getThemeColorInt(context, conferenceColor)
        }

        val optionVideoConference = MeetingBottomSheetOption().apply {
            optionValue = MeetingActionType.SET_MEETING_TYPE_VIDEO_CONFERENCE.value
            name = context.resources.getString(R.string.meetings_common_conference_title_simple_text)
            icon = SbisMobileIcon.Icon.smi_videoCamera.getCharacter().toString()
            iconColor = ThemeUtil.getThemeColorInt(context, videoConferenceColor)
        }

        return listOf(
            optionSimpleConference,
            optionVideoConference
        )
    }

    /**
     * Names come from resourceProvider and colors come from context, so both are required. The
     * accept option uses the success text color and the reject option uses the danger text color.
     */
    fun getOptionsListForParticipate(context: Context, resourceProvider: ResourceProvider): List<MeetingBottomSheetOption> {
        val optionParticipate = MeetingBottomSheetOption().apply {
            optionValue = MeetingActionType.ACCEPT.value
            name = resourceProvider.getString(R.string.meetings_common_button_text_participate)
            icon = SbisMobileIcon.Icon.smi_Successful.getCharacter().toString()
            iconColor = ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.successTextColor)
        }

        val optionNotParticipate = MeetingBottomSheetOption().apply {
            optionValue = MeetingActionType.REJECT.value
            name = resourceProvider.getString(R.string.meetings_common_button_text_not_participate)
            icon = SbisMobileIcon.Icon.smi_Negative.getCharacter().toString()
            iconColor = ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.dangerTextColor)
        }

        return listOf(
            optionParticipate,
            optionNotParticipate
        )
    }
}
