/*
 * Creates the holders for the news list, choosing one by view type: regular news, motivational
 * news, banner link and blocked news, with any other type left to the parent adapter. When
 * attached to a RecyclerView, it installs a fresh recycled-view pool and starts nine asynchronous
 * inflations of the regular news layout. onCreateViewHolder uses those prepared views first and
 * inflates on demand once they run out. Every regular news holder gets the same two interview view
 * pools held here, so interview child views can be reused between rows.
 */
package ru.gardetra.sbis.news.ui.newslist.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.recyclerview.widget.RecyclerView

import java.util.LinkedList

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.universal.swipe.UniversalTwoWayPaginationSwipeableAdapter
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.databinding.NewsBannerLinkListItemBinding
import ru.gardetra.sbis.news.databinding.NewsBlockedListItemBinding
import ru.gardetra.sbis.news.databinding.NewsListItemBinding
import ru.gardetra.sbis.news.databinding.NewsMotivationListItemBinding
import ru.gardetra.sbis.news.ui.newslist.adapter.holder.BannerLinkListViewHolder
import ru.gardetra.sbis.news.ui.newslist.adapter.holder.BlockedListViewHolder
import ru.gardetra.sbis.news.ui.newslist.adapter.holder.MotivationListViewHolder
import ru.gardetra.sbis.news.ui.newslist.adapter.holder.NewsListViewHolder
import ru.gardetra.sbis.news.view.votingview.OnVotingActionListener
import ru.gardetra.sbis.news.view.votingview.model.InterviewItemViewType
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper

import timber.log.Timber

/**
 * Адаптер для списка новостей.
 *
 * @param votingActionListener слушатель действий голосования.
 * @param attachmentOpenHelper обработчик открытия вложений.
 * @param itemActionHandler обработчик кликов по вьюхам.
 */
class NewsListAdapter(
        private val votingActionListener: OnVotingActionListener,
        private val attachmentOpenHelper: AttachmentOpenHelper,
        private val itemActionHandler: ItemActionHandler
) : UniversalTwoWayPaginationSwipeableAdapter<UniversalBindingItem>(itemActionHandler) {

    /**
     * Filled by the AsyncLayoutInflater callbacks and drained by poll() in onCreateViewHolder, so
     * it may still be empty or only partly filled when the first holders are created.
     */
    private val newsListItemViewPool = LinkedList<View>()
    /**
     * Passed to every regular news holder. Limits are set per interview item type, keyed by the
     * enum ordinal: the two answer row types may keep up to 100 spare views, and the other three
     * types 10 each.
     */
    private val interviewViewPool = CollectionView.RecycledViewPool().apply {
        setMaxRecycledViews(InterviewItemViewType.ITEM_ANSWER_CHECK.ordinal, 100)
        setMaxRecycledViews(InterviewItemViewType.ITEM_ANSWER_RADIO.ordinal, 100)
        setMaxRecycledViews(InterviewItemViewType.ITEM_USER_ANSWERS_DIFF.ordinal, 10)
        setMaxRecycledViews(InterviewItemViewType.ITEM_USER_ANSWERS_SEPARATOR.ordinal, 10)
        setMaxRecycledViews(InterviewItemViewType.ITEM_USER_ANSWER.ordinal, 10)
    }
    /**
     * Passed to each NewsListViewHolder with the default per-type limits.
     */
    private val interviewAttachmentsViewPool = RecyclerView.RecycledViewPool()

    /**
     * @see RecyclerView.Adapter.onAttachedToRecyclerView
     */
    @SuppressLint("CheckResult")
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The new pool caps view types 0 and 1 (regular and motivational news) at 10 spare holders
        // each, and the item cache keeps three off-screen holders.
        val pool1 = RecyclerView.RecycledViewPool()
        pool1.setMaxRecycledViews(0, 10)
        pool1.setMaxRecycledViews(1, 10)
        recyclerView.setRecycledViewPool(pool1)
        recyclerView.setItemViewCacheSize(3)

        // заранее асинхронно создаём вьюхи новостей для последующего переиспользования
        val inflater = AsyncLayoutInflater(recyclerView.context)
        // The range 0..8 is inclusive, so nine views are requested. A failed request is only
        // logged, and the remaining requests still run.
        for (i in 0..8) {
            try {
                inflater.inflate(R.layout.news_list_item, recyclerView) { view, _, _ ->
                    newsListItemViewPool.add(view)
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    override fun setContent(newContent: MutableList<UniversalBindingItem>?, notifyDataSetChanged: Boolean) {
        // A full refresh with an empty list also clears the selection. Because of short-circuit
        // order, newContent is dereferenced only when notifyDataSetChanged is true, and in that
        // case it must not be null.
        if (notifyDataSetChanged && newContent!!.isEmpty() && mSelectionHelper != null) {
            mSelectionHelper!!.resetSelection()
        }
        super.setContent(newContent, notifyDataSetChanged)
    }

    /**
     * Two items count as the same entry when their itemTypeId values are equal, whatever their
     * other fields hold.
     */
    override fun isMatching(src: UniversalBindingItem, item: UniversalBindingItem): Boolean =
            CommonUtils.equals(src.itemTypeId, item.itemTypeId)

    /**
     * @see UniversalTwoWayPaginationAdapter.onCreateViewHolder
     */
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): AbstractViewHolder<UniversalBindingItem> = when (viewType) {
        // обычная новость
        0 -> {
            // poll() returns null on an empty queue, which falls back to synchronous inflation.
            // Otherwise the prepared view is wrapped in a binding instead of being inflated again.
            val cachedView = newsListItemViewPool.poll()
            val binding = (if (cachedView == null) {
                UniversalTwoWayPaginationAdapter.createBinding(R.layout.news_list_item, parent)
            } else {
                UniversalTwoWayPaginationAdapter.createBinding(cachedView)
            }) as NewsListItemBinding

            NewsListViewHolder(
                    binding,
                    BR.ItemActionHandler,
                    itemActionHandler,
                    attachmentOpenHelper,
                    votingActionListener,
                    interviewViewPool,
                    interviewAttachmentsViewPool
            )
        }
        // мотивационная новость
        1 -> MotivationListViewHolder(
                UniversalTwoWayPaginationAdapter.createBinding(R.layout.news_motivation_list_item, parent) as NewsMotivationListItemBinding,
                BR.ItemActionHandler,
                itemActionHandler
        )
        // заблокированная новость
        3 -> BlockedListViewHolder(
                UniversalTwoWayPaginationAdapter.createBinding(R.layout.news_blocked_list_item, parent) as NewsBlockedListItemBinding,
                BR.ItemActionHandler,
                itemActionHandler
        )
        // баннер-ссылка
        2 -> BannerLinkListViewHolder(
            UniversalTwoWayPaginationAdapter.createBinding(R.layout.news_banner_link_list_item, parent) as NewsBannerLinkListItemBinding,
            BR.ItemActionHandler,
            itemActionHandler
        )
        else -> super.onCreateViewHolder(parent, viewType)
    } as AbstractViewHolder<UniversalBindingItem>

    /**
     * @see UniversalTwoWayPaginationAdapter.provideStubItem
     */
    override fun provideStubItem(): UniversalBindingItem = UniversalTwoWayPaginationAdapter.UniversalBindingStubItem()

    /**
     * Reports whether the row at position spans the full width, judged only by its view type. The
     * types created in this adapter (0 to 3) never do.
     */
    fun isFullSpan(position: Int): Boolean {
        val viewType = getItemViewType(position)
        return isFullSpanViewType(viewType)
    }

    // типы элементов, занимающих всю ширину списка
    private fun isFullSpanViewType(viewType: Int): Boolean = when (viewType) {
        -4,
        -3,
        -5 -> true
        else -> false
    }
}
