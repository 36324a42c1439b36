package ru.gardetra.sbis.achievements.feature.document.domain.common.recipients

import androidx.annotation.VisibleForTesting

const val MAX_DISPLAYED_PUBLICATION_DEPARTMENTS = 30

private const val MAX_DISPLAYED_PUBLICATION_RECEIVERS = 10

/**
 * Извлекает и отдает выборку отделов.
 */
@VisibleForTesting
fun List<Recipient>.extractDepartments(maxDepartments: Int = MAX_DISPLAYED_PUBLICATION_DEPARTMENTS): List<String> {
    // Duplicates and null or blank names are dropped before take, so up to maxDepartments distinct
    // names come back in first-seen order.
    return asSequence()
        .map { it.getDepartment() }
        .distinct()
        .filter { !it.isNullOrBlank() }
        .filterNotNull()
        .take(maxDepartments)
        .toList()
}
