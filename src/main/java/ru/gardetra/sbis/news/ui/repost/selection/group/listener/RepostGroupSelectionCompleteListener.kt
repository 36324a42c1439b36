package ru.gardetra.sbis.news.ui.repost.selection.group.listener

import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.selection.ui.contract.listeners.MultiSelectionListener
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.news.ui.repost.selection.group.data.RepostGroupSelectorItem
import ru.gardetra.sbis.news.ui.repost.selection.group.result.NewsGroupSelectionResultData

/**
 * Реализация [MultiSelectionListener] для репостов.
 */
internal class RepostGroupSelectionCompleteListener : MultiSelectionListener {

    override fun onComplete(activity: FragmentActivity, data: List<*>) {
        // The cast is unchecked because of type erasure. Elements are only typed when getGroups
        // reads them, so a list of another item type fails there rather than here.
        NewsSingletonComponentProvider.get().newsRepostGroupSelectionResultManager.putNewData(NewsGroupSelectionResultData(data as List<RepostGroupSelectorItem>?))
    }
}
