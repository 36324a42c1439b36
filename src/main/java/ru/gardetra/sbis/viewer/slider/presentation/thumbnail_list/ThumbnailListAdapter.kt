/*
 * Feeds thumbnail items to a RecyclerView and forwards item clicks, by adapter position, to an
 * optional listener. Content changes come either as single removals, each notifying one removed
 * slot, or as a whole new list paired with a DiffUtil result computed elsewhere, which is
 * dispatched after the data is swapped.
 */
package ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.viewer.R
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item.OnThumbnailListItemClickListener
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item.ThumbnailListItem

/**
 * Адаптер для списка с миниатюрами.
 */
class ThumbnailListAdapter : UniversalBindingAdapter<ThumbnailListItem, UniversalViewHolder<ThumbnailListItem>>() {

    /**
     * Слушатель нажатий на элементы списка миниатюр.
     */
    var onThumbnailListItemClickListener: OnThumbnailListItemClickListener? = null

    /**
     * Удаляет элемент списка.
     */
    fun removeItem(position: Int) {
        // An out-of-range position, including any position on an empty list, is ignored and sends
        // no notification.
        if (position in 0..mContent.lastIndex) {
            mContent.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Заменяет содержимое списка и оповещает его уже посчитанным результатом сравнения [diffResult].
     */
    fun setContent(content: List<ThumbnailListItem>, diffResult: DiffUtil.DiffResult) {
        setContent(content, false)
        // The data must be replaced before dispatching, because the dispatched updates make the
        // RecyclerView read the new contents.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UniversalViewHolder<ThumbnailListItem> =
            when (viewType) {
                // Only view type 0 is handled; any other type throws.
                0 -> UniversalViewHolder<ThumbnailListItem>(createBinding(
                        R.layout.viewer_slider_thumbnail_list_item,
                        parent
                ))
                else -> throw IllegalStateException("Unexpected view type $viewType")
            }.apply {
                itemView.setOnClickListener {
                    // The position is read at click time, so it reflects removals made after the
                    // holder was bound.
                    onThumbnailListItemClickListener?.onThumbnailListItemClick(adapterPosition)
                }
            }
}
