/*
 * Turns list navigation requests into child fragment transactions. Each open method resolves the
 * host fragment for the container id from containerIdProvider and adds a new child there, with
 * back stack and right-in/right-out animations. Knowledge base openings and base searches share
 * openArticleList, which builds an ArticleListTransferModel for the fragment obtained from
 * articleIntentProvider. Folders, single articles and the two fast access folders each get their
 * own fragment type. Plain base openings also notify reviewFeature, when present, passing
 * KNOWLEDGE_BASE_OPEN_DELAY.
 */
package ru.gardetra.sbis.knowledge.baselist.router

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode
import ru.gardetra.sbis.knowledge.articlelist.ArticleListTransferModel
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListSearchQuery
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.ui.SingleArticleFragment
import ru.gardetra.sbis.knowledge.baselist.KnowledgeBaseFastAccessFragment
import ru.gardetra.sbis.knowledge.baselist.KnowledgeBaseFolderFragment
import ru.gardetra.sbis.knowledge.contract.ArticleIntentProvider
import ru.gardetra.sbis.knowledge.contract.review.KnowledgeReviewEvent
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.socnet_common.router.AbstractSocnetRouter
import ru.gardetra.sbis.socnet_common.router.FragmentTransactionAnimations
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider
import ru.gardetra.sbis.wiki.generated.FastAccessMode

/**
 * Роутер для списка баз знаний.
 *
 * @property containerIdProvider поставщик Id контейнера для дочерних фрагментов.
 * @property reviewFeature прикладной фичет для вызова отзывов.
 * @property articleIntentProvider фичет для открытия фрагментов.
 * @property inSearchMode true, если открыт поиск.
 */
internal class KnowledgeBaseListRouterImpl(
    private val containerIdProvider: SocnetFragmentContainerIdProvider,
    private val reviewFeature: ReviewFeature?,
    private val articleIntentProvider: ArticleIntentProvider,
    private val inSearchMode: Boolean = false
) : AbstractSocnetRouter(), KnowledgeBaseListRouter {

    /**
     * Opens the article in FRAGMENT_ROOT_STACK mode. The container id is read twice: once to find
     * the host, and once as the parent container for the child.
     */
    override fun openArticle(articleUuid: UUID) {
        executeOnHostFragment(containerIdProvider.getContainerFrameId()) { fragment ->
            addChildFragmentWithBackStack(
                parentFragment = fragment,
                fragment = SingleArticleFragment.newInstance(
                    fileId = articleUuid,
                    mode = ArticleListMode.FRAGMENT_ROOT_STACK
                ),
                parentContainerId = containerIdProvider.getContainerFrameId(),
                animations = FragmentTransactionAnimations.rightInRightOutAnimations()
            )
        }
    }

    /**
     * folderNavigationAvailability is the inverse of inSearchMode, so a router built for search marks
     * every list it opens as not coming from the base list.
     */
    private fun openArticleList(knowledgeBaseUuid: UUID, searchQuery: ArticleListSearchQuery? = null) {
        executeOnHostFragment(containerIdProvider.getContainerFrameId()) { fragment ->
            addChildFragmentWithBackStack(
                parentFragment = fragment,
                fragment = articleIntentProvider.getArticleListFragment(
                    ArticleListTransferModel(
                        baseUuid = knowledgeBaseUuid,
                        mode = ArticleListMode.FRAGMENT_ROOT_STACK,
                        folderNavigationAvailability = !inSearchMode,
                        searchQuery = searchQuery
                    )
                ),
                parentContainerId = containerIdProvider.getContainerFrameId(),
                animations = FragmentTransactionAnimations.rightInRightOutAnimations()
            )
            // Only a plain opening with a null searchQuery, as from openKnowledgeBase, reports
            // BASE_OPENED. Searches from openArticleListSearch do not, and nothing is sent when
            // reviewFeature is null. The event is raised after the transaction is requested, with
            // KNOWLEDGE_BASE_OPEN_DELAY (500) as its delay.
            if (searchQuery == null) reviewFeature?.onEvent(KnowledgeReviewEvent.BASE_OPENED, KNOWLEDGE_BASE_OPEN_DELAY)
        }
    }

    /**
     * Passes the query through, so the opened list starts with that search and no review event
     * fires.
     */
    override fun openArticleListSearch(knowledgeBaseUuid: UUID, searchQuery: ArticleListSearchQuery) {
        openArticleList(knowledgeBaseUuid, searchQuery)
    }

    /**
     * A nested folder opens as its own KnowledgeBaseFolderFragment, not as an article list.
     */
    override fun openFolder(folderUuid: UUID) {
        executeOnHostFragment(containerIdProvider.getContainerFrameId()) { fragment ->
            addChildFragmentWithBackStack(
                parentFragment = fragment,
                fragment = KnowledgeBaseFolderFragment.newInstance(folderUuid = folderUuid),
                parentContainerId = containerIdProvider.getContainerFrameId(),
                animations = FragmentTransactionAnimations.rightInRightOutAnimations()
            )
        }
    }

    /**
     * Opening a base means an article list with no search query, which is the case that triggers
     * the review event.
     */
    override fun openKnowledgeBase(knowledgeBaseUuid: UUID) = openArticleList(knowledgeBaseUuid)

    override fun openLastAccessFolder() = openFastAccessFolder(FastAccessMode.LAST)

    override fun openLastAndFavoriteAccessFolder() = openFastAccessFolder(FastAccessMode.LAST_AND_FAVORITED)

    /**
     * Shared by both fast access entries; the mode passed to newInstance is the only difference
     * between them.
     */
    private fun openFastAccessFolder(mode: FastAccessMode) {
        executeOnHostFragment(containerIdProvider.getContainerFrameId()) { fragment ->
            addChildFragmentWithBackStack(
                parentFragment = fragment,
                fragment = KnowledgeBaseFastAccessFragment.newInstance(mode = mode),
                parentContainerId = containerIdProvider.getContainerFrameId(),
                animations = FragmentTransactionAnimations.rightInRightOutAnimations()
            )
        }
    }
}

// Задержка для вызова отзыва при открытии базы знаний
internal const val KNOWLEDGE_BASE_OPEN_DELAY = 500L
