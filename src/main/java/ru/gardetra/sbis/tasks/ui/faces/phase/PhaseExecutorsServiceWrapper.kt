/*
 * Builds the controller argument for a phase executor search, and chooses the filter kind by
 * whether taskReglamentUuid is set.
 */
package ru.gardetra.sbis.tasks.ui.faces.phase

import ru.gardetra.sbis.tasks.generated.Faces
import ru.gardetra.sbis.tasks.generated.FilterObject
import ru.gardetra.sbis.tasks.repository.mapper.FilterObjectMapper
import ru.gardetra.sbis.tasks.ui.faces.common.ExecutorsServiceWrapper
import ru.gardetra.sbis.tasks.util.FacesCache

/** Обёртка грид методов для РВ исполнителей конкретной фазы */
@Deprecated("Переход на CRUD-овый модуль задач")
internal class PhaseExecutorsServiceWrapper(
    faces: Faces,
    facesCache: FacesCache
) : ExecutorsServiceWrapper<PhaseExecutorsFilter>(faces, facesCache) {

    override fun toControllerArg(filter: PhaseExecutorsFilter): FilterObject {
        val mapper = FilterObjectMapper()
        return with(filter) {
            // When taskReglamentUuid is present, the reassigners filter receives text,
            // passageUuid, that uuid and eventId. When it is null, the plain text-and-eventId
            // filter is built and passageUuid is not used.
            taskReglamentUuid?.let { mapper.mapWithReassignersFilter(text, passageUuid, it, eventId) }
                ?: mapper.mapWithSearchTextAndEventId(text, eventId)
        }
    }
}
