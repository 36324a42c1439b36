/*
 * Supplies the rows of one section in a sectioned list: each supported view type becomes a
 * data-bound row, and content updates are diffed by item equality. createDiffUtilCallback compares
 * the adapter's current content with an incoming list. onCreateViewHolder inflates one of four
 * layouts and binds a click handler into two of them. getSectionItem exposes items by position to
 * the sectioned-list contract.
 */
package ru.gardetra.sbis.news.ui.newscard.sections.newsrating

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.databinding.NewsRatingItemBinding
import ru.gardetra.sbis.news.ui.newscard.adapter.OpenOutsideClickHandler
import ru.gardetra.sbis.news.ui.newscard.adapter.RatingPanelClickHandler

class NewsRatingSectionAdapter(
    private val ratingPanelClickHandler: RatingPanelClickHandler,
    private val openOutsideClickHandler: OpenOutsideClickHandler
) : UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<UniversalBindingItem>>(),
    ListSectionAdapter<UniversalBindingItem> {

    override fun createDiffUtilCallback(newList: List<UniversalBindingItem>): DiffUtil.Callback {
        // Текущий список фиксируется на момент создания колбэка
        val oldList = mContent
        // Indices come from DiffUtil and stay within the sizes reported below.
        return object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldList.size

            override fun getNewListSize(): Int = newList.size

            /**
             * Identity and content checks both use equals. An item whose fields change is
             * therefore seen as a removal plus an insertion, not as an in-place change.
             */
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition] == newList[newItemPosition]

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    override fun getSectionItem(position: Int): UniversalBindingItem? = getItem(position)

    /**
     * Any view type other than 3, 14, 15 or 16 throws IllegalStateException, so items in this
     * section must report one of these values.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UniversalViewHolder<UniversalBindingItem> {
        return when (viewType) {
            3 -> {
                // The handler is stored under the binding variable BR.RatingPanelClickHandler, so
                // the layout's clicks reach ratingPanelClickHandler.
                UniversalViewHolder(
                    createBinding(R.layout.news_rating_item, parent) as NewsRatingItemBinding,
                    BR.RatingPanelClickHandler,
                    ratingPanelClickHandler
                )
            }
            14 -> {
                UniversalViewHolder(
                    createBinding(R.layout.news_open_outside_item, parent),
                    BR.OpenOutsideClickHandler,
                    openOutsideClickHandler
                )
            }
            // This row gets no handler, so it only displays bound data.
            15 -> {
                UniversalViewHolder(
                    createBinding(R.layout.news_comment_header_item, parent)
                )
            }
            // The layout comes from the socnet_comment module's resources rather than this
            // module's R.
            16 -> {
                UniversalViewHolder(
                    createBinding(ru.gardetra.sbis.socnet_comment.R.layout.socnet_comment_list_empty, parent)
                )
            }
            else -> throw IllegalStateException("Unknown viewType $viewType")
        }
    }
}
