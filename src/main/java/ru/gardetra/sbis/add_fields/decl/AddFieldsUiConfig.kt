package ru.gardetra.sbis.add_fields.decl

import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * A data class, so configs with equal fields compare equal.
 */
data class AddFieldsUiConfig(
    /** Отступ сверху. Значение по умолчанию - [Offset.XL] */
    val topPadding: SbisDimen = Offset.XL,
    /** Отключить ли дополнительные отступы */
    val exactOuterPaddings: Boolean = false
)
