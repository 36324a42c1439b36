/*
 * View holder that shows a custom block's title as a small-title top navigation bar, full width
 * and shifted right by the S offset.
 */
package ru.gardetra.sbis.design.link_share.presentation.adapter.holder

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

class CustomBlockTitleHolder(parent: ViewGroup) : AbstractViewHolder<BaseItem<Any>>(
    SbisTopNavigationView(parent.context).apply {
        /**
         * MarginLayoutParams are set up front so the left margin is applied once the bar is
         * attached as a list item.
         */
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
            .apply {
                leftMargin = Offset.S.getDimenPx(context)
            }
    }
) {

    override fun bind(model: BaseItem<Any>) {
        super.bind(model)
        // model.data must be a String, or the cast throws; the content and background are set
        // again on every bind, so a recycled bar always shows the current title.
        with(itemView as SbisTopNavigationView) {
            content = (
                SbisTopNavigationContent.SmallTitle(
                    title = PlatformSbisString.Value(model.data as String)
                )
            )
            setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
        }
    }
}
