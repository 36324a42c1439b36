/*
 * Holds the display data for one KPI category row and wraps it in a list Item rendered by a new
 * KPICategoryVHHelper.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.kpi_category

import java.util.UUID
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.motivation_common.kpi.ValueVariant

internal data class KPICategory(
    val folderId: UUID,
    val id: Long,
    val title: String,
    val titleIsBold: Boolean,
    val value: ValueVariant?,
    val valueColor: TextColor,
    val isManual: Boolean,
) {

    /**
     * The row's own folderId is captured in the click lambda, so the caller's clickAction receives
     * the folder of the tapped row.
     */
    fun toItem(clickAction: (kpiFolderId: UUID) -> Unit): Item<KPICategory, KPICategoryViewHolder> =
        Item(this, KPICategoryVHHelper(),
            options = Options(
                clickAction = { clickAction(folderId) },
                isHighlightable = true
            )
        )
}
