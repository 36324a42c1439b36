package ru.gardetra.sbis.achievements.feature.news_section.ui

import java.util.UUID

/**
 * Коллбеки для клика по элементам списочной части
 */
internal data class SectionContentActions(
    val openCloseAttachments: () -> Unit,
    val openCloseEmployees: () -> Unit,
    val loadMoreEmployees: () -> Unit,
    val openCloseEmployeeComment: (UUID) -> Unit
)
