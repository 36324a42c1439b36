package ru.gardetra.sbis.news.ui.newscard.sections.newscontent

import ru.gardetra.sbis.news.view.votingview.OnVotingActionListener
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.adapter.listener.NewsActionListener
import ru.gardetra.sbis.news.ui.newscard.adapter.OnExpandCollageClickListener
import ru.gardetra.sbis.news.ui.newscard.adapter.OpenRepostNewsClickHandler
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostVisibilityScopeClickHandler
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper

/**
 * Secondary-секция, отображающая и управляющая самим содержимым карточки новости.
 */
class NewsContentSection(
    controller: ListController,
    openRepostNewsClickHandler: OpenRepostNewsClickHandler,
    repostVisibilityScopeClickHandler: RepostVisibilityScopeClickHandler?,
    helper: AttachmentOpenHelper,
    votingActionListener: OnVotingActionListener,
    expandCollageClickListener: OnExpandCollageClickListener,
    newsActionListener: NewsActionListener,
) : ListSection<UniversalBindingItem, ListController, NewsContentAdapter>(
    controller,
    NewsContentAdapter(
        helper,
        votingActionListener,
        expandCollageClickListener,
        newsActionListener,
        openRepostNewsClickHandler,
        repostVisibilityScopeClickHandler
    )
)
