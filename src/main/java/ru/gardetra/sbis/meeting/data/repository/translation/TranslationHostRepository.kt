/*
 * Declares how webinar broadcasts are joined, left and rated by UUID, adding these operations to
 * those inherited from EventBaseRepository.
 */
package ru.gardetra.sbis.meeting.data.repository.translation

import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.meeting.data.repository.EventBaseRepository
import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityAssessmentType
import ru.gardetra.sbis.meetings.generated.MeetingBase

interface TranslationHostRepository : EventBaseRepository {
    fun attendToWebinar(uuid: UUID)
    fun attendToTranslation(uuid: UUID)
    fun leftWebinar(uuid: UUID)
    fun onBroadcastWindowOpen(uuid: UUID)
    /**
     * Callers must handle SbisException when submitting a quality rating for a meeting.
     */
    @Throws(SbisException::class)
    fun setQualityAssessment(base: MeetingBase, typeQuality: QualityAssessmentType)
}
