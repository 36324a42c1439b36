package ru.gardetra.sbis.edo.timeline.v2.component.list.models

import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Модель комментария.
 */
internal data class DocTimelineCommentModel(
    val comment: CharSequence,
    val commentColor: TextColor,
)
