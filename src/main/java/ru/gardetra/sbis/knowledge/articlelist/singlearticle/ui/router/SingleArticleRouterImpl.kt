/*
 * Opens the article list in place of an open article and tells the review feature that a knowledge
 * base was opened. replaceToKnowledgeBase builds an ArticleListTransferModel from the given uuid
 * and the router's mode, gets the list fragment from articleIntentProvider and swaps it in. The
 * swap uses the container frame id with right-in animations.
 */
package ru.gardetra.sbis.knowledge.articlelist.singlearticle.ui.router

import java.util.UUID

import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode
import ru.gardetra.sbis.knowledge.articlelist.ArticleListTransferModel
import ru.gardetra.sbis.knowledge.contract.ArticleIntentProvider
import ru.gardetra.sbis.knowledge.contract.review.KnowledgeReviewEvent
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.socnet_common.router.AbstractSocnetRouter
import ru.gardetra.sbis.socnet_common.router.FragmentTransactionAnimations
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider

/**
 * Реализует логику роутинга для экрана полноценной статьи.
 *
 * @property containerIdProvider провайдер id контейнера фрагментов.
 * @property mode режим работы.
 * @property reviewFeature фича отзывов, уведомляемая об открытии базы знаний.
 */
internal class SingleArticleRouterImpl(
    private val containerIdProvider: SocnetFragmentContainerIdProvider,
    private val mode: ArticleListMode,
    private val reviewFeature: ReviewFeature?,
    private val articleIntentProvider: ArticleIntentProvider
) : AbstractSocnetRouter(), SingleArticleRouter {

    override fun replaceToKnowledgeBase(uuid: UUID) {
        // All the steps below run in the block given to executeOnHostFragment for the container
        // frame id, and targetFragment is the fragment that block receives.
        executeOnHostFragment(containerIdProvider.getContainerFrameId()) { targetFragment ->
                val transferModel = ArticleListTransferModel(
                    baseUuid = uuid,
                    mode = mode
                )
                // The list fragment is not built here. articleIntentProvider creates it from the
                // transfer model, so uuid goes in as baseUuid together with the router's mode.
                val nextFragment = articleIntentProvider.getArticleListFragment(transferModel)
                replaceChildFragment(targetFragment,
                    nextFragment,
                    containerIdProvider.getContainerFrameId(),
                    FragmentTransactionAnimations.rightInNothingOutAnimations()
                )
                // This runs only after the replacement has been requested. When reviewFeature is
                // null, no event is sent.
                reviewFeature?.onEvent(KnowledgeReviewEvent.BASE_OPENED, REVIEW_DELAY)
        }
    }
}

/**
 * This is the delay argument passed with BASE_OPENED to onEvent. It is file-private, so only this
 * router uses it.
 */
private const val REVIEW_DELAY = 500L
