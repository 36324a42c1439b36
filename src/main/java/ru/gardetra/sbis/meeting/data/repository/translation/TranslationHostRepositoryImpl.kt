/*
 * Forwards webinar and broadcast actions by UUID to one of two controllers. Webinar attendance,
 * window opening and quality ratings go to the inherited meetingController, and joining and
 * leaving a translation go to the translation controller. Each call resolves its controller
 * through get() and holds no other state.
 */
package ru.gardetra.sbis.meeting.data.repository.translation

import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.meeting.data.repository.EventBaseRepositoryImpl
import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityAssessmentType
import ru.gardetra.sbis.meetings.generated.IMeetingController
import ru.gardetra.sbis.meetings.generated.IWebinarTranslationController
import ru.gardetra.sbis.meetings.generated.MeetingBase

class TranslationHostRepositoryImpl(
    provider: DependencyProvider<IMeetingController>,
    private val translationController: DependencyProvider<IWebinarTranslationController>
) : EventBaseRepositoryImpl(provider), TranslationHostRepository {

    override fun attendToWebinar(uuid: UUID) {
        meetingController.get().attendWebinar(uuid)
    }

    override fun attendToTranslation(uuid: UUID) {
        translationController.get().attend(uuid)
    }

    /**
     * Leaving goes through the translation controller, while attendToWebinar joins through the
     * meeting controller.
     */
    override fun leftWebinar(uuid: UUID) {
        translationController.get().leave(uuid)
    }

    override fun onBroadcastWindowOpen(uuid: UUID) {
        meetingController.get().onBroadcastWindowOpen(uuid)
    }

    @Throws(SbisException::class)
    override fun setQualityAssessment(base: MeetingBase, typeQuality: QualityAssessmentType) {
        // Sends the type's typeName rather than the type itself, and any SbisException from the
        // controller passes straight to the caller.
        meetingController.get().setQualityAssessment(base, typeQuality.typeName)
    }
}
