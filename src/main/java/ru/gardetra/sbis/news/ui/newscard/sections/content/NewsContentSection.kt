/*
 * Builds the content section of a news card by creating a NewsContentAdapter from the given
 * listeners and handing it, with the controller, to ListSection.
 */
package ru.gardetra.sbis.news.ui.newscard.sections.content

import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.adapter.listener.NewsActionListener
import ru.gardetra.sbis.news.ui.newscard.adapter.ButtonPanelClickHandler
import ru.gardetra.sbis.news.ui.newscard.adapter.OnExpandCollageClickListener
import ru.gardetra.sbis.news.ui.newscard.adapter.OpenRepostNewsClickHandler
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostVisibilityScopeClickHandler
import ru.gardetra.sbis.news.view.votingview.OnVotingActionListener
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper

/**
 * The parameters arrive in a different order than the adapter takes them and are forwarded by
 * position, so a change to either list must keep this mapping. No pool is passed, so each
 * section's adapter creates its own default RecycledViewPool, shared only with its nested repost
 * adapters.
 */
class NewsContentSection(
    controller: ListController,
    openRepostNewsClickHandler: OpenRepostNewsClickHandler,
    repostVisibilityScopeClickHandler: RepostVisibilityScopeClickHandler?,
    attachmentOpenHelper: AttachmentOpenHelper,
    votingViewListener: OnVotingActionListener,
    expandCollageListener: OnExpandCollageClickListener,
    actionListener: NewsActionListener,
    buttonPanelClickHandler: ButtonPanelClickHandler
) : ListSection<UniversalBindingItem, ListController, NewsContentAdapter>(
    controller,
    NewsContentAdapter(
        attachmentOpenHelper,
        votingViewListener,
        expandCollageListener,
        actionListener,
        openRepostNewsClickHandler,
        repostVisibilityScopeClickHandler,
        buttonPanelClickHandler
    )
)
