/*
 * Shows article list items in a RecyclerView, creating a view holder per article view type and
 * handing every holder the same binding variables: the click handler, a nested view pool and a
 * rich view pool. While attached, it pre-inflates five rich text item views in the background and
 * hands them out before inflating new ones, and it keeps a PrecomputedRichViewPool tied to the
 * RecyclerView context. Rich text views are released when their holders are recycled. Detaching
 * clears all pools, so attach and detach calls must come in pairs. Sticky header data is read from
 * the model of the holder currently laid out at a position.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.recyclerview.widget.RecyclerView

import java.util.LinkedList

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.knowledge.BR
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.articlelist.ArticleStickyHeaderInfoHolder
import ru.gardetra.sbis.knowledge.util.crud3.adapter.Crud3Adapter
import ru.gardetra.sbis.mvp.layoutmanager.sticky.StickyHeaderInfoProvider
import ru.gardetra.sbis.richtext.view.RichViewLayout
import ru.gardetra.sbis.richtext.view.prefetch.PrecomputedRichViewPool

import timber.log.Timber

/**
 * @description Адаптер статей
 *
 * @param actionHandler Обработчик событий клика по статье
 * @param withBottomEmptyHolder если true, внизу списка отображается заглушка
 */
class ArticleListAdapter(private val actionHandler: ArticleItemActionHandler,
                                  withBottomEmptyHolder: Boolean)
    : Crud3Adapter(), StickyHeaderInfoProvider<ArticleStickyHeaderInfoHolder> {

    /**
     * Filled by onAttachedToRecyclerView; richTextVh takes views from the head and falls back to
     * normal inflation when the pool is empty.
     */
    private val richTextHolderPool: LinkedList<View> = LinkedList()
    private val recycledViewPool: CollectionView.RecycledViewPool = CollectionView.RecycledViewPool()
    /**
     * Holds up to CACHE_SIZE entries and is attached to a context only between
     * onAttachedToRecyclerView and onDetachedFromRecyclerView.
     */
    private val richViewPool = PrecomputedRichViewPool(CACHE_SIZE)

    /**
     * The same map, keyed by data binding variable ids, goes to every view holder this adapter
     * creates, so all items share the handler and both pools.
     */
    private val bindingVariables = SparseArray<Any>().apply {
        put(BR.ArticleItemActionHandler, actionHandler)
        put(BR.ArticleRecycledViewPool, recycledViewPool)
        put(BR.ArticleRichViewPool, richViewPool)
    }

    init {
        mWithBottomEmptyHolder = withBottomEmptyHolder
        setSupportMoveChanges(true)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        richViewPool.attach(recyclerView.context)
        // Keeps only one off-screen view in RecyclerView's own cache, so scrolled-out holders
        // reach the recycled pool, and onViewRecycled, sooner.
        recyclerView.setItemViewCacheSize(1)
        val inflater = AsyncLayoutInflater(recyclerView.context)
        // Runs five inflations, 0 through 4 inclusive. Each finished view arrives later on the
        // main thread through the callback, so the pool can still be empty when the first rich
        // text holders are requested.
        for (i in 0..4) {
            try {
                // The RecyclerView is passed as parent only to build layout params; the view is
                // not added to it.
                inflater.inflate(R.layout.knowledge_article_richtext_list_item, recyclerView) { view, _, _ ->
                    richTextHolderPool += view
                }
            } catch (e: Exception) {
                // A failed inflate request is logged and skipped, leaving the pool with fewer
                // views.
                Timber.d(e)
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cleared so that views tied to this RecyclerView's context are not reused after
        // detaching.
        recycledViewPool.clear()
        richTextHolderPool.clear()
        richViewPool.detach()
    }

    override fun getStickyHeaderInfo(position: Int): ArticleStickyHeaderInfoHolder? {
        // -1 is RecyclerView.NO_POSITION; the method returns null without a lookup.
        if (position == -1) {
            return null
        }
        // Only holders currently laid out are found. A position off screen, or a model that is not
        // an ArticleStickyHeaderInfoHolder, gives null.
        val holder = mRecyclerView?.findViewHolderForAdapterPosition(position) as? UniversalViewHolder<*>
        return holder?.dataModel as? ArticleStickyHeaderInfoHolder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<UniversalBindingItem> {
        // Each article view type maps to its own layout; any other type goes to the base adapter.
        return when (viewType) {
            ArticleListViewType.VIEW_TYPE_MEDIA ->
                imgViewHolder(parent)

            ArticleListViewType.VIEW_TYPE_ATTACHMENT_BRIEF ->
                paperclipVh(parent)

            ArticleListViewType.VIEW_TYPE_RICH_TEXT ->
                richTextVh(parent)

            ArticleListViewType.VIEW_TYPE_RICH_TEXT_BODY_ONLY ->
                richTextBodyVh(parent)

            ArticleListViewType.VIEW_TYPE_RICH_TEXT_BODY_WITH_HEADER ->
                richTextHeaderVh(parent)

            ArticleListViewType.VIEW_TYPE_RICH_TEXT_BODY_WITH_FOOTER ->
                richTextFooterVh(parent)

            ArticleListViewType.VIEW_TYPE_DESCRIPTION ->
                descriptionVh(parent)

            ArticleListViewType.VIEW_TYPE_WIDGET_FRAME ->
                widgetFrameVh(parent)

            ArticleListViewType.VIEW_TYPE_WIDGET_FRAME_BODY_ONLY ->
                widgetFrameBodyVh(parent)

            ArticleListViewType.VIEW_TYPE_WIDGET_FRAME_BODY_WITH_HEADER ->
                widgetFrameHeaderVh(parent)

            ArticleListViewType.VIEW_TYPE_WIDGET_FRAME_BODY_WITH_FOOTER ->
                widgetFrameFooterVh(parent)

            ArticleListViewType.VIEW_TYPE_WIDGET_DESCRIPTION ->
                widgetDescriptionVh(parent)

            else ->
                super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onViewRecycled(holder: AbstractViewHolder<UniversalBindingItem>) {
        super.onViewRecycled(holder)
        // Only the four rich text types contain a RichViewLayout to release; description, media,
        // attachment and widget types are left as they are.
        if (holder.itemViewType == ArticleListViewType.VIEW_TYPE_RICH_TEXT
                || holder.itemViewType == ArticleListViewType.VIEW_TYPE_RICH_TEXT_BODY_WITH_HEADER
                || holder.itemViewType == ArticleListViewType.VIEW_TYPE_RICH_TEXT_BODY_ONLY
                || holder.itemViewType == ArticleListViewType.VIEW_TYPE_RICH_TEXT_BODY_WITH_FOOTER) {
            val articleText = holder.itemView.findViewById<RichViewLayout>(R.id.knowledge_article_text)
            // The null check covers a layout that has no view with this id.
            articleText?.recycle()
        }
    }

    private fun imgViewHolder(parent: ViewGroup) =
        creatVh(R.layout.knowledge_article_media_list_item, parent)

    private fun paperclipVh(parent: ViewGroup) =
        creatVh(R.layout.knowledge_article_attachment_brief_list_item, parent)

    private fun richTextVh(parent: ViewGroup): AbstractViewHolder<UniversalBindingItem> {
        // poll returns null on an empty pool instead of throwing.
        val richTextItem = richTextHolderPool.poll()
        richTextItem?.let {
            // A pooled view is bound as it is, and parent is not used for it.
            return UniversalViewHolder(
                UniversalTwoWayPaginationAdapter.createBinding(richTextItem),
                bindingVariables
            )
        }
        return creatVh(R.layout.knowledge_article_richtext_list_item, parent)
    }

    private fun richTextHeaderVh(parent: ViewGroup) =
        creatVh(R.layout.knowledge_article_richtext_list_header_item, parent)

    private fun richTextBodyVh(parent: ViewGroup) =
        creatVh(R.layout.knowledge_article_richtext_list_body_item, parent)

    private fun richTextFooterVh(parent: ViewGroup) =
        creatVh(R.layout.knowledge_article_richtext_list_footer_item, parent)

    private fun descriptionVh(parent: ViewGroup) =
        creatVh(R.layout.knowledge_article_description_list_item, parent)

    private fun widgetFrameVh(parent: ViewGroup) =
        creatVh(R.layout.knowledge_article_widget_frame_list_item, parent)

    private fun widgetFrameBodyVh(parent: ViewGroup) =
        creatVh(R.layout.knowledge_article_widget_frame_list_body_item, parent)

    private fun widgetFrameHeaderVh(parent: ViewGroup) =
        creatVh(R.layout.knowledge_article_widget_frame_list_header_item, parent)

    private fun widgetFrameFooterVh(parent: ViewGroup) =
        creatVh(R.layout.knowledge_article_widget_frame_list_footer_item, parent)

    private fun widgetDescriptionVh(parent: ViewGroup) =
        creatVh(R.layout.knowledge_article_widget_description_list_item, parent)

    /**
     * Every holder built here gets the shared bindingVariables.
     */
    private fun creatVh(@LayoutRes layoutId: Int, parent: ViewGroup): AbstractViewHolder<UniversalBindingItem> =
        UniversalViewHolder(UniversalTwoWayPaginationAdapter.createBinding(layoutId, parent), bindingVariables)

    companion object {
        // Entry count passed to PrecomputedRichViewPool.
        private const val CACHE_SIZE = 400
    }
}
