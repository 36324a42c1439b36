/*
 * Fills a news content view from NewsContentData: the header goes through a
 * ContentHeaderViewHolder, attachments through a collage, and an optional interview through
 * InterviewBinding. The interview view pools come from the caller, and recycle() asks the
 * interview binding to recycle its child views.
 */
package ru.gardetra.sbis.news.ui.newslist.adapter.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.collage.CollageView
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.adapter.RestrictedCollageAdapter
import ru.gardetra.sbis.news.adapter.binding.interview.InterviewBinding
import ru.gardetra.sbis.news.adapter.holder.BaseDataViewHolder
import ru.gardetra.sbis.news.adapter.holder.ContentHeaderViewHolder
import ru.gardetra.sbis.news.adapter.item.data.NewsContentData
import ru.gardetra.sbis.news.view.votingview.OnVotingActionListener
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper

/**
 * Холдер для [NewsContentData] в списке.
 */
class ContentDataViewHolder(
        root: View,
        openHelper: AttachmentOpenHelper,
        votingActionListener: OnVotingActionListener,
        interviewViewPool: CollectionView.RecycledViewPool?,
        interviewAttachmentsViewPool: RecyclerView.RecycledViewPool?
) : BaseDataViewHolder<NewsContentData>() {

    private val headerViewHolder = ContentHeaderViewHolder(root, true, false)
    private val collageView = root.requireViewById<CollageView>(R.id.news_collage_view)
    private val interviewBinding: InterviewBinding

    init {
        interviewBinding = InterviewBinding(root.requireViewById(R.id.news_interview_container), votingActionListener, openHelper, interviewAttachmentsViewPool)
        interviewBinding.setInterviewViewPool(interviewViewPool)
        // A RestrictedCollageAdapter is installed only when the view has no adapter, so an adapter
        // already present is kept.
        if (collageView.adapter == null) {
            collageView.adapter = RestrictedCollageAdapter(openHelper)
        }
    }

    fun recycle() {
        interviewBinding.recycleInterviewChildViews()
    }

    override fun setData(data: NewsContentData) {
        headerViewHolder.setData(data.header)

        if (data.attachments.isEmpty()) {
            collageView.visibility = View.GONE
        } else {
            collageView.visibility = View.VISIBLE
            // Because of the as? cast, if the collage holds another adapter type the attachments
            // are not passed on, but the view is still made visible.
            val adapter = collageView.adapter as? RestrictedCollageAdapter
            adapter?.items = data.attachments
        }

        // Without interview data the interview block is hidden, so a reused view does not keep
        // showing the previous item's poll.
        data.interviewData?.let {
            interviewBinding.bind(it)
            interviewBinding.setVisibility(View.VISIBLE)
        } ?: kotlin.run {
            interviewBinding.setVisibility(View.GONE)
        }
    }

}
