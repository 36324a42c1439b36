/*
 * Maps a meeting into a translation view model through the webinar card base mapper. createUIModel
 * builds the model, and apply pairs a model with the source meeting. The model records whether the
 * user counts as organizer and which quality assessment type applies.
 */
package ru.gardetra.sbis.meeting.data.mapper.webinar_card.translation

import android.content.Context

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.meeting.data.mapper.webinar_card.WebinarCardBaseMapper
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel
import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityAssessmentType
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.TranslationVM
import ru.gardetra.sbis.meetings.generated.MeetingBase

/**
 * Маппер, трансформирующий [MeetingBase] в [TranslationVM].
 *
 */
internal class TranslationVMMapper(
    context: Context,
    resourceProvider: ResourceProvider
) : WebinarCardBaseMapper<TranslationVM>(context, resourceProvider) {

    /**
     * The model is used as given; only the meeting is attached.
     */
    override fun apply(base: MeetingBase, vm: TranslationVM): WebinarCardModel<TranslationVM> =
        WebinarCardModel(base, vm)

    /**
     * isOrganizer is true whenever the meeting has no meAsASpeaker entry.
     */
    override fun createUIModel(base: MeetingBase): TranslationVM = with(base) {
        TranslationVM(
            isOrganizer = meAsASpeaker == null,
            qualityAssessmentType =
            QualityAssessmentType.fromQualityAssessment(webinarQualityAssessment)
        )
    }
}
