package ru.gardetra.sbis.news.ui.newslist.adapter.holder

import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BlockedListVM

/** View-holder для блокированного списка. */
@Suppress("LeakingThis")
internal class BlockedListViewHolder(
    binding: ViewDataBinding,
    viewType: Int,
    handler: ItemActionHandler
) : BaseNewsListViewHolder<BlockedListVM>(binding, viewType, handler)
