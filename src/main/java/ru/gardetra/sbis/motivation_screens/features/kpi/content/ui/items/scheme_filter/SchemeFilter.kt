package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.scheme_filter

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.motivation_common.kpi.ValueVariant

/** Display model of the filter for KPIs. */
data class SchemeFilter(
    /** Value of the percent. */
    val percent: ValueVariant.Percent?,
    /** Current scheme id. */
    val schemeId: Long,
    /** Current scheme name. */
    val schemeName: String
) {
    /** Should the Filter Panel be displayed? */
    val showFilterPanel = schemeName.isNotEmpty()

    /** Action on item click. */
    var clickAction: () -> Unit = Options.noClickAction

    /** Action on filter open. */
    var openFilterAction: () -> Unit = Options.noClickAction

    /**
     * Convert domain model to list item.
     *
     * @param clickAction    Action on item click.
     * @param openFilterAction    Action on filter open.
     *
     * @return Item for the scheme filter in the list.
     */
    fun toItem(clickAction: () -> Unit, openFilterAction: () -> Unit): Item<SchemeFilter, SchemeFilterViewHolder> {
        return Item(
            this,
            SchemeFilterViewHolderVHHelper(),
            options = Options(
                Options.noClickAction,
                Options.noClickAction,
                0,
                false,
                false,
                true,
                false,
                false,
                false,
                true
            )
        ).also {
            // Actions are stored as vars outside the constructor, so they take no part in the
            // data-class equals and hashCode. Each call replaces the actions on this same
            // instance, which also changes them for any item built from it earlier.
            this.clickAction = clickAction
            this.openFilterAction = openFilterAction
        }
    }
}
