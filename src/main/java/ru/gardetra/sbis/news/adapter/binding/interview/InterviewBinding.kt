/*
 * Binds interview data to one of two alternative views: a VotingView for a single interview model,
 * or a text view that shows a list of questions. The constructor passes the attachment opener, the
 * optional attachment view pool and the action listener to the VotingView once, so each later bind
 * only swaps content and visibility. Binding empty data clears both views and hides them. The pool
 * and recycle methods pass straight through to the VotingView, so a caller can share or release
 * its child views.
 */
package ru.gardetra.sbis.news.adapter.binding.interview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.adapter.binding.BaseViewBinding
import ru.gardetra.sbis.news.view.votingview.OnVotingActionListener
import ru.gardetra.sbis.news.view.votingview.VotingView
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper

/**
 * Объект привязки опросов или интервью.
 *
 * @see InterviewData
 */
internal class InterviewBinding(
        rootView: View,
        listener: OnVotingActionListener,
        openHelper: AttachmentOpenHelper,
        attachmentsViewPool: RecyclerView.RecycledViewPool?
) : BaseViewBinding<InterviewData>(rootView) {

    private val mVotingView: VotingView = findView(R.id.news_voting_view)
    private val mVotingList: SbisTextView = findView(R.id.news_voting_list)

    /**
     * This setup runs once per binding, not on every bind.
     */
    init {
        mVotingView.configureAttachments(openHelper, attachmentsViewPool)
        mVotingView.setVotingActionListener(listener)
    }

    private fun bindInterviewList(data: InterviewListData) {
        mVotingList.text = data.questions
    }

    private fun bindSingleInterview(data: SingleInterviewData) {
        mVotingView.setData(data.model)
    }

    override fun onBindEmpty() {
        // Content is cleared as well as hidden, so a reused view keeps no data from the previous
        // interview.
        mVotingView.setData(null)
        mVotingList.text = null
        mVotingView.visibility = View.GONE
        mVotingList.visibility = View.GONE
    }

    /**
     * Освобождение ресурсов дочерних элементов.
     */
    fun recycleInterviewChildViews() {
        mVotingView.recycleChildViews()
    }

    /**
     * Установить набор дочерних элементов интервью.
     */
    fun setInterviewViewPool(pool: CollectionView.RecycledViewPool?) {
        mVotingView.setRecycledViewPool(pool)
    }

    override fun onBindData(model: InterviewData) {
        // After either branch exactly one view is visible. The other view is hidden before the new
        // content is set. Any other InterviewData subtype matches neither branch and leaves both
        // views as they were.
        when (model) {
            is SingleInterviewData -> {
                mVotingList.visibility = View.GONE
                mVotingView.visibility = View.VISIBLE
                bindSingleInterview(model)
            }
            is InterviewListData -> {
                mVotingView.visibility = View.GONE
                mVotingList.visibility = View.VISIBLE
                bindInterviewList(model)
            }
        }
    }
}
