/*
 * Builds the header's holder by taking a view from viewProvider and wrapping it in a new
 * FrameLayout, full width and content height; binding does nothing.
 */
package ru.gardetra.sbis.auth_settings.list.ui.header

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

internal class SecuritySettingsHeaderViewHolderHelper(
    private val viewProvider: () -> View
) : ViewHolderHelper<Unit, SecuritySettingsHeaderViewHolder> {

    // The provided view may still be attached to a previous container, so it is detached before being wrapped.
    override fun createViewHolder(parentView: ViewGroup): SecuritySettingsHeaderViewHolder =
        FrameLayout(parentView.context).also {
            // viewProvider is called once for each holder created.
            with(viewProvider()) {
                (parent as? ViewGroup)?.removeView(this)
                it.addView(this, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
            }
        }.run(::SecuritySettingsHeaderViewHolder)

    /**
     * There is nothing to bind, because the item's data is Unit and all content comes from the
     * provided view.
     */
    override fun bindToViewHolder(item: Unit, viewHolder: SecuritySettingsHeaderViewHolder) = Unit
}
