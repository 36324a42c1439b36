/*
 * Wraps a CustomBreadCrumb for the breadcrumbs builder. It creates the view through the item's own
 * factory, then finds the width the builder uses when fitting items into the row.
 */
package ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.util

import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.CustomBreadCrumb
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils

internal class CustomBreadCrumbItemViewHolder<T : Any>(
    override val item: CustomBreadCrumb<T>,
    parent: ViewGroup
) : BreadCrumbItemViewHolder() {

    override val view: View = item.viewFactory.createView(parent, item.model)

    /**
     * Only a non-negative layout width counts as explicit, so MATCH_PARENT and WRAP_CONTENT, which
     * are negative, give null.
     */
    override val explicitWidth: Int? = view.layoutParams?.width?.takeIf { it >= 0 }

    override val desiredWidth: Int = explicitWidth ?: run {
        // With no explicit width, the view is measured without limits, so desiredWidth is its full
        // content width.
        view.measure(
            MeasureSpecUtils.makeUnspecifiedSpec(),
            MeasureSpecUtils.makeUnspecifiedSpec()
        )
        view.measuredWidth
    }
}
