/*
 * Builds the view model shown while a webinar waits to start. createUIModel gathers a toolbar
 * title, the name, the translation state, the start time, speakers and participants from the
 * meeting, and apply pairs a ready model with that meeting. Speaker and participant entries go
 * through two helper mappers that are created on first use and then reused; any entry for which a
 * helper returns null is skipped. The translation state uses the host mapper's shared conversion,
 * so both cards read states the same way.
 */
package ru.gardetra.sbis.meeting.data.mapper.webinar_card.translation

import android.content.Context

import java.util.Date

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.data.mapper.meeting_card.MeetingCardParticipantItemVMMapper
import ru.gardetra.sbis.meeting.data.mapper.webinar_card.WebinarCardBaseMapper
import ru.gardetra.sbis.meeting.data.mapper.webinar_card.WebinarCardSpeakerVMMapper
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.WebinarWaitingVM
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings_common.landing.PersonColorsModel
import ru.gardetra.sbis.meetings_common.ui.SpeakersConfiguration
import ru.gardetra.sbis.meetings_common.ui.SpeakersFieldConfiguration

/**
 * Маппер, трансформирующий [MeetingBase] в [WebinarWaitingVM].
 */
internal class WebinarWaitingCardMapper(
    context: Context,
    resourceProvider: ResourceProvider
) : WebinarCardBaseMapper<WebinarWaitingVM>(context, resourceProvider) {

    /**
     * Created on first access and then reused for every later speaker.
     */
    private val speakerMapper: WebinarCardSpeakerVMMapper by lazy {
        WebinarCardSpeakerVMMapper(context)
    }

    /**
     * Created lazily in the same way and reused for every participant.
     */
    private val participantItem: MeetingCardParticipantItemVMMapper by lazy {
        MeetingCardParticipantItemVMMapper(context)
    }

    /**
     * Unlike the host title, this shows only the date in the standard pattern, without the name;
     * with no date it falls back to the simple webinar title.
     */
    private fun formatToolbarTitle(dateTimeStart: Date?): String {
        return if (dateTimeStart != null)
            DateFormatUtils.format(
                dateTimeStart,
                resourceProvider.getString(R.string.meeting_webinar_standard_date_text_format)
            )
        else
            resourceProvider.getString(ru.gardetra.sbis.meetings_common.R.string.meetings_common_webinar_title_simple_text)
    }


    /**
     * The model is not changed here; only the meeting is attached alongside it.
     */
    override fun apply(base: MeetingBase, vm: WebinarWaitingVM): WebinarCardModel<WebinarWaitingVM> =
            WebinarCardModel(base, vm)

    /**
     * with(base) exposes speakers, participants, speakerFields and the other meeting fields
     * directly.
     */
    override fun createUIModel(base: MeetingBase): WebinarWaitingVM = with(base) {
        WebinarWaitingVM(
                formatToolbarTitle(dateTimeStart),
                name,
                TranslationHostVMMapper.findTranslationState(webinarTranslationState),
                dateTimeStart,
                speakers.mapNotNull {
                    // Each speaker is wrapped with the meeting's speakerFields settings, a false
                    // flag, and the theme's text and unaccented text colors. The colors are
                    // resolved again for every speaker.
                    speakerMapper.apply(
                        SpeakersConfiguration(
                            it,
                            SpeakersFieldConfiguration(speakerFields),
                            false,
                            PersonColorsModel(
                                ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.textColor),
                                ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.unaccentedTextColor)
                            )
                        )
                    )
                },
                participants.mapNotNull {
                    // Participants are mapped one by one, and null results are left out of the
                    // list.
                    participantItem.apply(it)
                }
        )
    }
}
