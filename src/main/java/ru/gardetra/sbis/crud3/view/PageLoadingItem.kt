/*
 * Defines the list item that shows a centered loading indicator for a page being loaded at the top
 * or bottom of the list. A single shared helper builds the row, a full-width container holding the
 * indicator, and binding does nothing, so top and bottom items look the same. The isTop value is
 * the item's data, which is what distinguishes the top item from the bottom one.
 */
package ru.gardetra.sbis.crud3.view

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Элемент индикатора загрузки страницы в начале ([isTop]) или в конце списка.
 */
class PageLoadingItem(isTop: Boolean) : Item<Boolean, RecyclerView.ViewHolder>(isTop, Helper) {

    /**
     * One helper object is shared by every PageLoadingItem.
     */
    private object Helper : ViewHolderHelper<Boolean, RecyclerView.ViewHolder> {

        /**
         * Full width, with height taken from the indicator, which sits centered inside.
         */
        override fun createViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder {
            val container = FrameLayout(parentView.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                addView(
                    SbisLoadingIndicator(parentView.context),
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER
                    )
                )
            }
            // An anonymous subclass is enough here; the holder keeps only the container.
            return object : RecyclerView.ViewHolder(container) {}
        }

        /**
         * The view never changes with the data, so there is nothing to bind.
         */
        override fun bindToViewHolder(data: Boolean, viewHolder: RecyclerView.ViewHolder) = Unit
    }
}
