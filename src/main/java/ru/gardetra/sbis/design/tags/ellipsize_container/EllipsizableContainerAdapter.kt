/*
 * Supplies the container's items to a RecyclerView and appends the MORE_BTN_DATA sentinel after
 * every list passed to setData. getItemViewType maps that sentinel to a private view type.
 * onCreateViewHolder builds the more button's TagView with the current size and click listener.
 * Any other view type throws unless a subclass overrides creation.
 */
package ru.gardetra.sbis.design.tags.ellipsize_container

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.tags.view.TagView
import ru.gardetra.sbis.design.tags.view.data.TagData
import ru.gardetra.sbis.design.tags.view.data.TagSize

private const val MORE_BUTTON_TYPE = 1001
/**
 * Адаптер элементов контрола [EllipsizableContainerView]
 *
 * @property context - контекст.
 *
 * @see [EllipsizableContainerView]
 */
abstract class EllipsizableContainerAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var moreButtonSize: TagSize = TagSize.S

    var moreButtonClickListener: View.OnClickListener? = null

    var items: List<Any> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is TagData -> {
                // Matching uses equals, so an item gets MORE_BUTTON_TYPE only if it equals
                // MORE_BTN_DATA; every other item gets the base type 0.
                when (items[position]) {
                    MoreButtonViewHolder.MORE_BTN_DATA -> MORE_BUTTON_TYPE
                    else -> super.getItemViewType(position)
                }
            }
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Reapplying moreButtonSize on each bind lets a size change reach an existing button after the
     * next notifyDataSetChanged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MoreButtonViewHolder)?.size = moreButtonSize
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MORE_BUTTON_TYPE -> MoreButtonViewHolder(context).run {
                (itemView as TagView).apply {
                    size = moreButtonSize
                    setOnClickListener(moreButtonClickListener)
                }
                this
            }
            else -> throw IllegalStateException("can't create holder with type $viewType")
        }
    }

    /**
     * Задать отображаемые элементы контейнера.
     *
     * @see EllipsizableContainerApi.setItems
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: List<Any>) {
        // An empty list still yields one entry, the button, and the layout manager takes the last
        // position as that button.
        this.items = items + MoreButtonViewHolder.MORE_BTN_DATA
        notifyDataSetChanged()
    }
}
