/*
 * Routes navigation out of the article carousel. Articles and instructions open as new activities,
 * with intents from ArticleIntentProvider. The unread list is added as a child fragment, with back
 * stack, to the host fragment. The knowledge base UUID and content given at construction are used
 * only to build that unread list.
 */
package ru.gardetra.sbis.knowledge.articlelist.carousel.ui.router

import java.util.UUID
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseContent
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode
import ru.gardetra.sbis.knowledge.articlelist.ArticleListQueryFilter
import ru.gardetra.sbis.knowledge.articlelist.ArticleListTransferModel
import ru.gardetra.sbis.knowledge.contract.ArticleIntentProvider
import ru.gardetra.sbis.socnet_common.router.AbstractSocnetRouter
import ru.gardetra.sbis.socnet_common.router.FragmentTransactionAnimations
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider

/**
 * Реализация роутера для каруселей.
 *
 */
internal class ArticleCarouselRouterImpl(
    private val containerIdProvider: SocnetFragmentContainerIdProvider,
    private val knowledgeBaseUuid: UUID,
    private val baseContent: KnowledgeBaseContent,
    private val articleIntentProvider: ArticleIntentProvider
) : AbstractSocnetRouter(), ArticleCarouselRouter {

    /**
     * Starts the single-article screen with the fragment's context; requireContext throws if the
     * fragment is not attached.
     */
    override fun openArticle(articleUuid: UUID) {
        executeOnFragment { fragment ->
            fragment.startActivity(articleIntentProvider.getSingleArticleIntent(fragment.requireContext(), articleUuid))
        }
    }

    /**
     * The instruction intent can be null, and then nothing is started and the call does nothing.
     */
    override fun openInstruction(documentUuid: UUID) {
        executeOnFragment { fragment ->
            articleIntentProvider.getInstructionIntent(fragment.requireContext(), documentUuid)?.let { intent ->
                fragment.startActivity(intent)
            }
        }
    }

    /**
     * Pushes an unread-only article list in FRAGMENT_ROOT_STACK mode into the container frame,
     * sliding in from and out to the right. The container id is read twice: once to find the host
     * fragment and once as the target container.
     */
    override fun openUnreadArticleList() {
        executeOnHostFragment(containerIdProvider.getContainerFrameId()) { hostFragment ->
            addChildFragmentWithBackStack(
                hostFragment,
                articleIntentProvider.getArticleListFragment(
                    ArticleListTransferModel(
                        baseUuid = knowledgeBaseUuid,
                        mode = ArticleListMode.FRAGMENT_ROOT_STACK,
                        queryFilter = ArticleListQueryFilter.UNREAD,
                        baseContent = baseContent
                    )
                ),
                containerIdProvider.getContainerFrameId(),
                FragmentTransactionAnimations.rightInRightOutAnimations(),
                null
            )
        }
    }
}
