/*
 * Implements the article list router by running each navigation request against the host fragment
 * through executeOnFragment. Requests become started activities built from injected providers,
 * movable panels added to the fragment's child fragment manager, or calls to helpers for
 * downloads, attachments, rich text images and the options menu. The router's only state of its
 * own is a CompositeDisposable holding the asynchronous conversation-intent subscriptions from
 * discussArticle; detachComponent clears it after the base router detaches, so a late result is
 * not delivered. Conversation support is optional: without a ConversationProvider the discuss
 * action does nothing.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui.router

import java.util.UUID

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.edo_decl.document.DocumentType
import ru.gardetra.sbis.info_decl.forum.ForumCommentAccessLevel
import ru.gardetra.sbis.info_decl.forum.ForumCommentPermission
import ru.gardetra.sbis.info_decl.forum.ForumScreenProvider
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.articlecontents.ui.ArticleContentsFragment
import ru.gardetra.sbis.knowledge.articlelist.list.ui.ArticleDownloadHelper
import ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.RichTextArticleListVM
import ru.gardetra.sbis.knowledge.articleoptions.data.ArticleOptionsTransferModel
import ru.gardetra.sbis.knowledge.articleoptions.ui.ArticleMenu
import ru.gardetra.sbis.knowledge.articleoptions.ui.ArticleOptionListener
import ru.gardetra.sbis.knowledge.contract.ArticleIntentProvider
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl
import ru.gardetra.sbis.richtext.span.view.BaseAttributesVM
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.socnet_common.router.AbstractSocnetRouter
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper
import ru.gardetra.sbis.socnet_common.util.ContainerMovableUtil
import ru.gardetra.sbis.socnet_common.view.richtext.SocnetRichTextViewClickListener
import ru.gardetra.sbis.socnet_rating.contract.SocnetRatingFeature
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider

/**
 * Fragment tag for the contents panel; showArticleContents checks it before adding, so only one
 * such panel exists at a time.
 */
private const val ARTICLE_CONTENTS_PANEL_TAG = "ARTICLE_CONTENTS_PANEL_TAG"

internal class ArticleListRouterImpl constructor(
    private val attachmentOpenHelper: AttachmentOpenHelper,
    private val forumScreenProvider: ForumScreenProvider,
    private val downloadFragmentFactory: DownloadFragmentFactory,
    private val storageProvider: ExternalStorageProvider,
    private val ratingFeature: SocnetRatingFeature,
    private val articleIntentProvider: ArticleIntentProvider,
    private val conversationProvider: ConversationProvider?
) : AbstractSocnetRouter(), ArticleListRouter {

    /**
     * Collects subscriptions made by discussArticle; it is cleared rather than disposed on detach,
     * so it can accept new subscriptions if the router is used again.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun detachComponent() {
        super.detachComponent()
        // Disposes any pending conversation-intent request, so its result cannot start an activity
        // after detach.
        compositeDisposable.clear()
    }


    override fun discussArticle(extDocumentUuid: UUID) {
        // With no provider injected the call returns without any effect.
        val conversationProvider = this.conversationProvider ?: return

        // The UUID is sent as a string with the discussion document type; the intent arrives
        // asynchronously and is observed on the Android main thread before the fragment is
        // touched.
        val disposable = conversationProvider.getConversationActivityIntentForDocument(UUIDUtils.toString(extDocumentUuid), DocumentType.DOCUMENT_DISCUSSION)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { communicatorActivityIntent ->
                executeOnFragment {
                    it.startActivity(communicatorActivityIntent)
                }
            }
        // Registered so detachComponent can cancel it while it is still pending.
        compositeDisposable.add(disposable)
    }

    override fun downloadArticle(model: ArticleOptionsTransferModel) {
        executeOnFragment {
            // The file is saved to the downloads directory of external storage, and the helper
            // receives the child fragment manager for any UI it shows.
            ArticleDownloadHelper.downloadArticle(
                downloadFragmentFactory,
                storageProvider.externalStorage.downloadsDir.dir,
                it.childFragmentManager,
                model
            )
        }
    }

    override fun openAttachment(model: AttachmentModel) {
        executeOnFragment {
            // A one-element list with start index 0 opens exactly the given attachment.
            attachmentOpenHelper.open(it.requireContext(), listOf(model), 0)
        }
    }

    override fun openInstruction(documentUuid: UUID) {
        executeOnFragment {
            val instructionIntent = articleIntentProvider.getInstructionIntent(it.requireContext(), documentUuid)

            // The provider may return null; in that case nothing is started.
            instructionIntent?.let(it::startActivity)
        }
    }

    override fun openRichTextImage(vm: RichTextArticleListVM, image: BaseAttributesVM, serialIndex: Int) {
        executeOnFragment {
            // A new click listener is built on each call so the image opens with the same
            // behaviour as a tap in rich text, using vm and serialIndex to locate it.
            SocnetRichTextViewClickListener(
                it.requireContext(),
                attachmentOpenHelper,
                vm
            ).onViewClick(image, serialIndex)
        }
    }

    override fun showArticleContents(baseUuid: UUID, relevantArticleUuid: UUID?) {
        executeOnFragment { fragment ->
            val fragmentManager = fragment.childFragmentManager

            // Also checks pending transactions, so two quick calls before the first commit still
            // add only one panel.
            if (fragmentManager.hasFragmentOrPendingTransaction(ARTICLE_CONTENTS_PANEL_TAG)) return@executeOnFragment

            val articleContentsFragmentCreator = ArticleContentsFragment.ArticleContentsCreator(baseUuid, relevantArticleUuid)
            // The panel starts at Percent(0.5f), expands to Percent(0.8f) and hides at
            // Percent(0.0f); the theme keeps the scroll position.
            ContainerMovableUtil.showInContainer(
                context = fragment.requireContext(),
                contentCreator = articleContentsFragmentCreator,
                fragmentManager = fragmentManager,
                fragmentTag = ARTICLE_CONTENTS_PANEL_TAG,
                movablePanelThemeRes = R.style.KnowledgeMovablePanelDefaultSaveScrollTheme,
                peekHeightParams = listOf(
                    ContainerMovableDelegateImpl.PeekHeightParams(
                        peekHeightType = ContainerMovableDelegateImpl.PeekHeightType.EXPANDED,
                        peekHeight = MovablePanelPeekHeight.Percent(0.8f)
                    ),
                    ContainerMovableDelegateImpl.PeekHeightParams(
                        peekHeightType = ContainerMovableDelegateImpl.PeekHeightType.HIDDEN,
                        peekHeight = MovablePanelPeekHeight.Percent(0.0f)
                    ),
                    ContainerMovableDelegateImpl.PeekHeightParams(
                        peekHeightType = ContainerMovableDelegateImpl.PeekHeightType.INIT,
                        peekHeight = MovablePanelPeekHeight.Percent(0.5f)
                    )
                )
            )
        }
    }

    override fun showArticleOptions(model: ArticleOptionsTransferModel, listener: ArticleOptionListener) {
        executeOnFragment {
            // The model's uuid is passed separately along with the fragment that hosts the menu.
            ArticleMenu.show(model, listener, it, model.uuid)
        }
    }

    override fun showCommentList(
        documentId: UUID,
        themeId: UUID,
        fileId: UUID,
        commentPermission: ForumCommentPermission,
        commentAccessLevel: ForumCommentAccessLevel
    ) {
        executeOnFragment {
            // Unlike openInstruction, the returned intent is started without a null check; the
            // fourth argument is always null.
            val commentIntent =
                forumScreenProvider.getForumCommentIntent(it.requireContext(), documentId, themeId, null, fileId, commentPermission, commentAccessLevel)
            it.startActivity(commentIntent)
        }
    }

    override fun showRatingBlock(objectUuid: String, actionBlockSettings: ActionBlockSettings, viewTag: String?) {
        executeOnFragment {
           // The same literal tag is given to the rating fragment creator and used as the
           // container fragment tag, and viewTag is forwarded to both.
           ContainerMovableUtil.showInContainer(
                    it.requireContext(),
                    ratingFeature.getActionBlockFragmentCreator(objectUuid, actionBlockSettings, "ARTICLE_LIST_RATING_BLOCK_TAG", viewTag),
                    it.childFragmentManager,
                    fragmentTag = "ARTICLE_LIST_RATING_BLOCK_TAG",
                    viewTag = viewTag
                )
        }
    }
}
