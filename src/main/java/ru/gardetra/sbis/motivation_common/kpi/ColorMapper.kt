/*
 * Maps each generated KPI color onto a design-system text color through a when expression that
 * must cover every enum entry.
 */
package ru.gardetra.sbis.motivation_common.kpi

import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.motivation.generated.KpiColor

/**
 * Сконвертировать локальный цвет в контракт дизайн-системы
 */
internal fun KpiColor.toDomain(): TextColor = when (this) {
    KpiColor.BLACK -> TextColor.DEFAULT
    KpiColor.GREY -> TextColor.UNACCENTED
    // Bold black shares DEFAULT with BLACK, so the weight is not carried over.
    KpiColor.BLACK_BOLD -> TextColor.DEFAULT

    KpiColor.GREEN -> TextColor.SUCCESS
    KpiColor.RED -> TextColor.DANGER
    KpiColor.YELLOW -> TextColor.WARNING
}
