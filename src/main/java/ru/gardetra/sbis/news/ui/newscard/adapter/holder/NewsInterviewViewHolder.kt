/*
 * Sets up the holder for an interview post once, when it is created: it passes the voting listener
 * to the binding and gives the voting view its recycling pools, so each later bind only needs to
 * supply data.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.news.databinding.NewsInterviewItemBinding
import ru.gardetra.sbis.news.view.votingview.OnVotingActionListener
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper

/**
 * View holder для вью постов-интервью.
 */
internal class NewsInterviewViewHolder(binding: NewsInterviewItemBinding,
                                       listener: OnVotingActionListener,
                                       pool: CollectionView.RecycledViewPool,
                                       openHelper: AttachmentOpenHelper,
                                       interviewAttachmentsViewPool: RecyclerView.RecycledViewPool?)
    : UniversalViewHolder<UniversalBindingItem>(binding) {

    init {
        binding.setVotingActionListener(listener)
        // The voting view takes its item views from the pool given to the constructor instead of
        // keeping its own.
        binding.newsVotingView.setRecycledViewPool(pool)
        // The attachments pool can be null. configureAttachments gets it unchanged, along with the
        // helper that opens attachments.
        binding.newsVotingView.configureAttachments(openHelper, interviewAttachmentsViewPool)
    }
}
