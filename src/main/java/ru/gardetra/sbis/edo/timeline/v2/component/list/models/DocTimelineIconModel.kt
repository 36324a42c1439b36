package ru.gardetra.sbis.edo.timeline.v2.component.list.models

import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Модель иконки.
 */
internal data class DocTimelineIconModel(
    val icon: SabyFontIcon?,
    val iconColor: IconColor,
)
