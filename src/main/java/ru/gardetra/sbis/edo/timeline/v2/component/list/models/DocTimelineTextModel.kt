package ru.gardetra.sbis.edo.timeline.v2.component.list.models

import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Модель текстового сообщения в таймлайне согласования.
 */
internal data class DocTimelineTextModel(
    val text: CharSequence,
    val textColor: TextColor,
)
