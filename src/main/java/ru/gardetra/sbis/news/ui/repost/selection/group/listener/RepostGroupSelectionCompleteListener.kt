/*
 * When a multi-selection of repost groups completes, the listener wraps the chosen items in a
 * result object and passes it to the result manager taken from the news singleton component.
 */
package ru.gardetra.sbis.news.ui.repost.selection.group.listener

import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.selection.ui.contract.listeners.MultiSelectionListener
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.news.ui.repost.selection.group.data.RepostGroupSelectorItem
import ru.gardetra.sbis.news.ui.repost.selection.group.result.NewsGroupSelectionResultData

/**
 * Реализация [MultiSelectionListener] для репостов.
 */
internal class RepostGroupSelectionCompleteListener : MultiSelectionListener<RepostGroupSelectorItem, FragmentActivity> {

    /**
     * The activity argument is not used, and no filtering happens, so an empty selection is still
     * wrapped and passed on.
     */
    override fun onComplete(activity: FragmentActivity, data: List<RepostGroupSelectorItem>) {
        NewsSingletonComponentProvider.get().newsRepostGroupSelectionResultManager.putNewData(NewsGroupSelectionResultData(data))
    }
}
