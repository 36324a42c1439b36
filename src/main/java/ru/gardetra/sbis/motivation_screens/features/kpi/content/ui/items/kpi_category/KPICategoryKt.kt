/*
 * Maps a generated KpiViewModel into a KPICategory row. The name becomes the title, and a
 * BLACK_BOLD line colour makes it bold. The value and its colour are converted for the UI, while
 * folderId and isManual come from the caller.
 */
@file:JvmName("KPICategoryKt")

package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.kpi_category

import java.util.UUID
import ru.gardetra.sbis.motivation.generated.KpiColor
import ru.gardetra.sbis.motivation.generated.KpiViewModel
import ru.gardetra.sbis.motivation_common.kpi.toDomain
import ru.gardetra.sbis.motivation_common.kpi.toUIValueVariant

@Suppress("LocalVariableName")
internal fun KpiViewModel.toDomain(
    folderId: UUID,
    alignValueAsMoney: Boolean,
    isManual: Boolean
): KPICategory = KPICategory(
    folderId = folderId,
    id = id,
    title = name,
    titleIsBold = lineColor == KpiColor.BLACK_BOLD,
    value = value.toUIValueVariant(
        alignValueAsMoney,
    ),
    valueColor = valueColor.toDomain(),
    isManual = isManual
)
