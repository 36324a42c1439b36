/*
 * Performs navigation for the table article list. Articles and instructions open as new
 * activities, using intents from ArticleIntentProvider. Folders are added as child fragments in
 * the host fragment's container frame. A nested folder takes its base, base content and
 * content-type saving flag from the shared ArticleTableTransferModel, so it keeps the settings of
 * the current list.
 */
package ru.gardetra.sbis.knowledge.articlelist.table.ui.router

import java.util.UUID

import ru.gardetra.sbis.knowledge.articlelist.ArticleFolderUUID
import ru.gardetra.sbis.knowledge.articlelist.ArticleListContentType
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode
import ru.gardetra.sbis.knowledge.articlelist.ArticleListTransferModel
import ru.gardetra.sbis.knowledge.articlelist.table.ui.ArticleTableTransferModel
import ru.gardetra.sbis.knowledge.contract.ArticleIntentProvider
import ru.gardetra.sbis.socnet_common.router.AbstractSocnetRouter
import ru.gardetra.sbis.socnet_common.router.FragmentTransactionAnimations
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider

/** @SelfDocumented. */
internal class ArticleTableRouterImpl(
    private val containerIdProvider: SocnetFragmentContainerIdProvider,
    private val model: ArticleTableTransferModel,
    private val articleIntentProvider: ArticleIntentProvider
) : AbstractSocnetRouter(),
    ArticleTableRouter {

    override fun openArticle(articleUuid: UUID) {
        executeOnFragment {
            val intent = articleIntentProvider.getSingleArticleIntent(it.requireContext(), articleUuid)
            it.startActivity(intent)
        }
    }

    /**
     * The nested list is always built in FRAGMENT_ROOT_STACK mode with TABLE content, so a folder
     * opened from the table is shown as a table too.
     */
    override fun openFolder(folderUuid: ArticleFolderUUID) {
        // The same container frame id is used to find the host fragment and to place the child
        // fragment.
        executeOnHostFragment(containerIdProvider.getContainerFrameId()) {
            val fragment = articleIntentProvider.getArticleListFragment(
                ArticleListTransferModel(
                    baseUuid = model.baseUuid,
                    mode = ArticleListMode.FRAGMENT_ROOT_STACK,
                    folderUuid = folderUuid,
                    baseContent = model.baseContent,
                    contentType = ArticleListContentType.TABLE,
                    saveContentType = model.saveContentType
                )
            )
            addChildFragmentWithBackStack(
                it,
                fragment,
                containerIdProvider.getContainerFrameId(),
                FragmentTransactionAnimations.rightInRightOutAnimations()
            )
        }
    }

    override fun openInstruction(documentUuid: UUID) {
        executeOnFragment {
            // getInstructionIntent may return null, and then no activity is started.
            articleIntentProvider.getInstructionIntent(it.requireContext(), documentUuid)
                ?.let(it::startActivity)
        }
    }
}
