/*
 * Turns a feed's menu options into typed action objects and orders them for the menu. apply maps
 * each option by its action, drops link and external-share entries when the feed has no external
 * URL, and sorts the rest by the fixed priority from sortCondition.
 */
package ru.gardetra.sbis.news.data.mapper

import ru.gardetra.sbis.news.data.model.ComplainAction
import ru.gardetra.sbis.news.data.model.CopyLinkAction
import ru.gardetra.sbis.news.data.model.EditAction
import ru.gardetra.sbis.news.data.model.MenuOptionNewsAction
import ru.gardetra.sbis.news.data.model.RepostAction
import ru.gardetra.sbis.news.data.model.ShareOutAction
import ru.gardetra.sbis.news.ui.repost.wizard.RepostWizardParams
import ru.gardetra.sbis.socnet.generated.ActionOnNews
import ru.gardetra.sbis.socnet.generated.Feed

/**
 * Реализация [FeedActionsMapper]
 *
 * @see FeedActionsMapper
 */
class FeedActionsMapperImpl : FeedActionsMapper {

    /**
     * Lower numbers come first; unlisted actions get Int.MAX_VALUE and, since sortedBy is stable,
     * stay at the end in their original order.
     */
    private fun sortCondition(action: ActionOnNews) = when (action) {
        ActionOnNews.EDIT -> 0
        ActionOnNews.RESTORE -> 1
        ActionOnNews.FAVORITE_SELECT, ActionOnNews.FAVORITE_UNSELECT -> 2
        ActionOnNews.SHARE_EXTERNAL -> 3
        ActionOnNews.SHARE -> 4
        ActionOnNews.GET_LINK -> 5
        ActionOnNews.REPORT -> 6
        ActionOnNews.HIDE -> 7
        else -> Int.MAX_VALUE
    }

    override fun apply(feed: Feed): List<MenuOptionNewsAction> {
        return feed.actionOptions
            .map {
                when (it.action) {
                    ActionOnNews.EDIT -> EditAction(it)
                    ActionOnNews.REPORT -> ComplainAction(it)
                    // Yields null when there is no external URL, and the later filterNotNull
                    // removes it.
                    ActionOnNews.GET_LINK -> feed.externalUrl?.let { url -> CopyLinkAction(url, it) }
                    ActionOnNews.SHARE_EXTERNAL -> feed.externalUrl?.let { url -> ShareOutAction(url, it) }
                    // The repost starts from objectId when the feed allows opening the repost,
                    // else from eventId.
                    ActionOnNews.SHARE -> RepostAction(
                            RepostWizardParams(
                                    originUuid = if (feed.canOpenRepost) feed.objectId else feed.eventId,
                                    repostWarningMessage = feed.repostWarning,
                                    availableDestinations = feed.availableRepostDestinations
                            ),
                            it
                    )
                    else -> MenuOptionNewsAction(it)
                }
            }
            .filterNotNull()
            .sortedBy { sortCondition(it.controllerAction) }
    }
}
