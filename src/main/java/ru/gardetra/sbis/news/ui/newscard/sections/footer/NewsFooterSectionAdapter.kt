/*
 * Supplies the footer rows of a news card, picking one of three layouts by view type: a source row
 * bound to the click handler, an empty placeholder, or a divider. Change detection uses
 * UniversalDiffCallback over the current content and the incoming list.
 */
package ru.gardetra.sbis.news.ui.newscard.sections.footer

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.diffutil.UniversalDiffCallback
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.ui.newscard.adapter.OpenOutsideClickHandler

/**
 * Адаптер секции подвала новостной карточки.
 *
 * @param openOutsideClickHandler обработчик перехода к источнику
 */
internal class NewsFooterSectionAdapter(
    private val openOutsideClickHandler: OpenOutsideClickHandler
) : UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<UniversalBindingItem>>(),
    ListSectionAdapter<UniversalBindingItem> {

    /**
     * Lets the owning section read items using the same positions the adapter itself uses.
     */
    override fun getSectionItem(position: Int): UniversalBindingItem? = getItem(position)

    override fun createDiffUtilCallback(newItems: MutableList<out UniversalBindingItem>): DiffUtil.Callback {
        return object : UniversalDiffCallback<UniversalBindingItem>(mContent, newItems) {
            /**
             * Answers true unconditionally, so this UniversalDiffCallback hook returns the same
             * answer for every item pair.
             */
            override fun needRebindOldItemToNewContent(): Boolean = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UniversalViewHolder<UniversalBindingItem> {
        // Any view type other than the three constants throws IllegalStateException, so every item
        // placed in this section must report one of them.
        return when (viewType) {
            // Only the source row receives the click handler, registered under the
            // BR.OpenOutsideClickHandler binding variable so its layout can call it.
            ViewTypes.SOURCE -> UniversalViewHolder(
                createBinding(R.layout.news_open_outside_item, parent),
                BR.OpenOutsideClickHandler,
                openOutsideClickHandler
            )
            // The empty placeholder uses a layout from the comment module's resources, not this
            // module's R.
            ViewTypes.EMPTY -> UniversalViewHolder(
                createBinding(ru.gardetra.sbis.socnet_comment.R.layout.socnet_comment_list_empty, parent)
            )
            ViewTypes.DIVIDER -> UniversalViewHolder(
                createBinding(R.layout.news_comment_divider, parent)
            )
            else -> throw IllegalStateException("Unknown viewType $viewType")
        }
    }

    /** Типы объектов внутри секции нижнего блока. */
    object ViewTypes {
        /**
         * Matched against viewType in onCreateViewHolder, so items must report exactly these
         * values.
         */
        const val SOURCE = 14
        const val EMPTY = 16
        const val DIVIDER = 21
    }
}
