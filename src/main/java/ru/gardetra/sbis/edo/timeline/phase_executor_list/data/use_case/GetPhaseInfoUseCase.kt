/*
 * Looks up one phase of a document on a timeline and converts it into the parcelable PhaseInfo
 * model. The timeline is held as Any and tried as each of two generated timeline types. Its phase
 * state answers the lookup, and each passage entry is mapped to a PassageInfo with a PassageId.
 * The work runs on the IO dispatcher, and a missing phase or any exception gives null.
 */
package ru.gardetra.sbis.edo.timeline.phase_executor_list.data.use_case

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

import ru.gardetra.sbis.edo.timeline.phase_executor_list.data.models.PassageId
import ru.gardetra.sbis.edo.timeline.phase_executor_list.data.models.PassageInfo
import ru.gardetra.sbis.edo.timeline.phase_executor_list.data.models.PhaseInfo
import ru.gardetra.sbis.mobile.docflow.generated.HierarchicalTimeline
import ru.gardetra.sbis.mobile.docflow.generated.MobileTimeline
import ru.gardetra.sbis.mobile.docflow.generated.TlStatePassageInfo

/**
 * UseCase для получения информации по фазе с таймлайна.
 */
class GetPhaseInfoUseCase(
        private val timeline: Any,
) {

    /**
     * Возвращает информацию о фазе из [timeline].
     *
     * @param docExtId   идентификатор документа
     * @param eventCloudId идентификатор события
     *
     * @return информация о фазе или null, если её не удалось определить
     */
    suspend operator fun invoke(docExtId: String, eventCloudId: Long): PhaseInfo? = withContext(Dispatchers.IO) {
        try {
            // Any value that is neither timeline type becomes null here, so both lookups below
            // give null and the call returns null.
            val source: Any? = timeline as? HierarchicalTimeline ?: timeline as? MobileTimeline
            // HierarchicalTimeline is asked first; MobileTimeline is tried only when that whole
            // chain yields null.
            val info = (source as? HierarchicalTimeline)?.getTlStatePhase()?.getPhaseInfo(docExtId, eventCloudId)
                    ?: (source as? MobileTimeline)?.tlStatePhase?.getPhaseInfo(docExtId, eventCloudId)
                    ?: return@withContext null
            val passages = mapPassagesInfo(info.passageInfo)
            return@withContext PhaseInfo(docExtId, info.name, info.begin, passages)
        } catch (e: Exception) {
            // Failures are only logged at debug level, so callers see them as the same null as a
            // missing phase.
            Timber.d(e)
            return@withContext null
        }
    }

    private fun mapPassagesInfo(models: List<TlStatePassageInfo>) = models.map { mapPassageInfo(it) }

    private fun mapPassageInfo(model: TlStatePassageInfo) = PassageInfo(
            name = model.name,
            passageId = PassageId(eventCloudId = model.eventCloudId, passageId = model.passageId)
    )

}
