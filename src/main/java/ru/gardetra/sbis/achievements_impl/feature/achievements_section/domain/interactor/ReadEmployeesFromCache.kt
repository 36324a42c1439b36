/*
 * Reads cached employee pages for every anchor id in the entity's employee filters except the
 * last. Each id is set as the anchor on a copy of the entity's filter, and the result goes to
 * processLoadedEmployees with fromCache = true. For example, ids [a, b, c] read pages a and b. An
 * empty list returns at once; otherwise provideFilter must be non-null.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor

import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.AchievementsSectionEntity
import ru.gardetra.sbis.piv_document.generated.DocumentEmployeeAnchor

/**
 * Вычитывает сотрудников из кэша по всем фильтрам сущности, за исключением последнего.
 */
internal suspend fun readEmployeesFromCache(
    entity: AchievementsSectionEntity,
    impl: AchievementsSectionInteractorImpl
) {
    val employeesFilter = entity.provideFilter()
    val filters = entity.provideEmployeesMapFilters()

    if (filters.isEmpty()) return

    filters.dropLast(1)
        .map { documentId ->
            val readFilter = employeesFilter!!.copy().apply {
                anchor = DocumentEmployeeAnchor(documentId)
            }
            impl.processLoadedEmployees(entity, impl.repository.readEmployeesFromCache(readFilter), true)
        }
}
