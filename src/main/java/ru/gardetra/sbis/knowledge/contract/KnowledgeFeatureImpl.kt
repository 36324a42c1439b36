/*
 * Builds fragments and intents for knowledge-base screens and supplies a link-open handler that
 * turns link previews into intents. Each link branch first tries to convert the URL through
 * DiskInternalApi into a knowledge-base link. If that yields nothing, it reads a UUID from a query
 * parameter or a fallback source. With that UUID it picks one of three targets: a deeplink routed
 * through the main activity, a dedicated knowledge activity, or a generic document activity. The
 * only shared state is the injected dependency, which supplies the main-activity intent, the
 * navigation service and the intent creators.
 */
package ru.gardetra.sbis.knowledge.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.viewer.KnowledgeBaseViewerArgs
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.deeplink.OpenKnowledgeBaseDeepLinkAction
import ru.gardetra.sbis.deeplink.OpenKnowledgeFolderDeepLinkAction
import ru.gardetra.sbis.deeplink.OpenSingleArticleDeepLinkAction
import ru.gardetra.sbis.deeplink.SerializableDeeplinkAction
import ru.gardetra.sbis.disk.generated.DiskInternalApi
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseRegistryConfiguration
import ru.gardetra.sbis.knowledge.articlelist.ArticleListActivity
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode
import ru.gardetra.sbis.knowledge.articlelist.ArticleListTransferModel
import ru.gardetra.sbis.knowledge.articlelist.host.ui.ArticleHostFragment
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.ui.SingleArticleFragment
import ru.gardetra.sbis.knowledge.baselist.KnowledgeBaseFolderFragment
import ru.gardetra.sbis.knowledge.baselist.folder.KnowledgeBaseFolderActivity
import ru.gardetra.sbis.knowledge.knowledgehost.ui.KnowledgeBaseContainerFragment
import ru.gardetra.sbis.knowledge.knowledgehost.ui.KnowledgeHostFragment
import ru.gardetra.sbis.knowledge.knowledgehost.ui.router.KnowledgeBaseRegistry
import ru.gardetra.sbis.personal_documents_decl.PersonalDocumentType
import ru.gardetra.sbis.personal_documents_decl.instruction.OpenPublishedInstruction
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

class KnowledgeFeatureImpl(private val context: Context, private val dependency: KnowledgeDependency) : KnowledgeFeature,
        LinkOpenHandler.Provider {

    /**
     * Yields null when the dependency has no docOpener; otherwise it opens the UUID as an
     * instruction-type document with an empty title and the published-instruction click action.
     */
    override fun getInstructionIntent(context: Context, documentUuid: UUID): Intent? = dependency.docOpener
            ?.createOpenIntent(context, request = OpenDocByModelRequest(DefaultDocModel(
                    documentUuid,
                    PersonalDocumentType.INSTRUCTION.docType,
                    docTitle = "",
                    docClickAction = OpenPublishedInstruction), "Instructions"))

    override fun getInstructionNavigationIntent(): Intent {
        // The menu-position extra tells the main activity which navigation section to show.
        return dependency.mainActivityIntent
                .putExtra("NAVIGATION_MENU_POSITION", MenuNavigationItemType.INSTRUCTIONS)
    }

    override fun getKnowledgeBaseListFavoriteFragment(): Fragment {
        return KnowledgeBaseContainerFragment.newInstance(KnowledgeBaseRegistry.Favorite)
    }

    override fun getKnowledgeBaseListFragment(configuration: KnowledgeBaseRegistryConfiguration): Fragment {
        return KnowledgeHostFragment.newInstance(configuration)
    }

    override fun getKnowledgeFolderFragment(folderUuid: UUID): Fragment =
            KnowledgeBaseFolderFragment.newInstance(folderUuid)

    /**
     * This overload wraps the UUID in a transfer model in root-fragment mode and delegates to the
     * model-based overload.
     */
    override fun getArticleListFragment(knowledgeBaseUuid: UUID): Fragment = getArticleListFragment(
            ArticleListTransferModel(knowledgeBaseUuid, ArticleListMode.FRAGMENT_ROOT))

    override fun getArticleListFragment(model: ArticleListTransferModel): Fragment =
            ArticleHostFragment.newInstance(model)

    override fun getArticleListIntent(context: Context, knowledgeBaseUuid: UUID): Intent =
            ArticleListActivity.getIntent(context, knowledgeBaseUuid).addNewTaskFlagIfNeeded(context)

    override fun getSingleArticleFragment(articleUuid: UUID): Fragment =
            SingleArticleFragment.newInstance(articleUuid, ArticleListMode.FRAGMENT_ROOT_STACK)

    override fun getSingleArticleIntent(context: Context, articleUuid: UUID): Intent =
            ArticleListActivity.getSingleArticleIntent(context, articleUuid).addNewTaskFlagIfNeeded(context)

    /**
     * Each on block binds one or more DocType values to a lambda that maps the tapped preview and
     * a context to an Intent.
     */
    override fun getLinkOpenHandler(): LinkOpenHandler = dependency.linkOpenerHandlerCreator.create {
        on {
            type = DocType.KNOWLEDGE_NEW
            // New-format knowledge links skip UUID parsing and go straight to the viewer or the
            // disk opener, using fullUrl or href when fullUrl is blank.
            accomplishStart { preview: LinkPreview, context: Context ->
                processKnowledgeNew(context, url = preview.validUrl(), title = preview.title)
            }
        }
        on {
            type = DocType.KNOWLEDGE_BASE
            accomplishStart { preview: LinkPreview, context: Context ->
                processConvertedKnowledgeNew(context, preview) ?: run {
                    // The baseId query parameter is read first, then the whole docUuid string.
                    val baseUuid = preview.parseDocUuid("baseId") { UUIDUtils.fromString(preview.docUuid) }
                    if (baseUuid != null) {
                        // The deeplink is used only for intent-sourced links with a non-nil UUID
                        // while the wiki item is visible; a nil UUID, for example, still opens the
                        // article list activity.
                        if (preview.isIntentSource && !UUIDUtils.isNilUuid(baseUuid) && oldKnowledgeEnabled()) {
                            createDeeplinkActionRouteIntent(OpenKnowledgeBaseDeepLinkAction(baseUuid))
                        } else {
                            getArticleListIntent(context, baseUuid)
                        }
                    } else {
                        // When no UUID can be read, the link opens as a generic document using
                        // href.
                        dependency.createDocumentActivityIntent(
                                context, docTitle = preview.title, docUrl = preview.href, docUuid = preview.docUuid)
                    }
                }
            }
        }
        on {
            type = DocType.KNOWLEDGE_FOLDER
            accomplishStart { preview: LinkPreview, context: Context ->
                processConvertedKnowledgeNew(context, preview) ?: run {
                    // Without a query parameter the folder id is taken from the document or the last path segment
                    val folderUuid = preview.parseDocUuid("folderId") {
                        val docUuid = preview.docUuid.takeIf { it.isNotEmpty() }
                                ?: Uri.parse(preview.fullUrl).lastPathSegment
                        docUuid?.let { UUIDUtils.fromString(it) }
                    }
                    // Unlike the base branch, a nil UUID or a hidden wiki item sends the link to
                    // the generic document screen; isIntentSource only chooses between the
                    // deeplink and the folder activity.
                    if (folderUuid != null && !UUIDUtils.isNilUuid(folderUuid) && oldKnowledgeEnabled()) {
                        if (preview.isIntentSource) {
                            createDeeplinkActionRouteIntent(OpenKnowledgeFolderDeepLinkAction(folderUuid))
                        } else {
                            KnowledgeBaseFolderActivity.getIntent(context, folderUuid).addNewTaskFlagIfNeeded(context)
                        }
                    } else {
                        dependency.createDocumentActivityIntent(
                                context, docTitle = preview.title, docUrl = preview.href, docUuid = preview.docUuid)
                    }
                }
            }
        }
        on {
            types(DocType.UNKNOWN_ONLINE_DOC, DocType.GROUP_DISCUSSION_TOPIC, DocType.ARTICLE)
            accomplishStart { preview: LinkPreview, context ->
                processConvertedKnowledgeNew(context, preview) ?: run {
                    // The article query parameter is read first; docUuid is used only when the
                    // encoded path contains "/article/", so a plain online document with no such
                    // segment gets null.
                    val articleUuid = preview.parseDocUuid("article") { uri ->
                        if (uri.encodedPath?.contains("/article/") == true) {
                            UUIDUtils.fromString(preview.docUuid)
                        } else {
                            null
                        }
                    }
                    if (articleUuid != null) {
                        // Only the deeplink depends on the wiki item being visible; the
                        // single-article activity opens either way.
                        if (preview.isIntentSource && oldKnowledgeEnabled()) {
                            createDeeplinkActionRouteIntent(OpenSingleArticleDeepLinkAction(articleUuid))
                        } else {
                            getSingleArticleIntent(context, articleUuid)
                        }
                    } else {
                        // This branch passes fullUrl as the document URL, where the base and
                        // folder branches pass href.
                        dependency.createDocumentActivityIntent(
                                context, docTitle = preview.title, docUrl = preview.fullUrl, docUuid = preview.docUuid)
                    }
                }
            }
        }
    }

    /**
     * Example: a fullUrl of "   " counts as blank, so href is returned.
     */
    private fun LinkPreview.validUrl(): String {
        val fullUrlValue = fullUrl

        return if (fullUrlValue.isBlank()) {
            href
        } else {
            fullUrlValue
        }
    }

    /**
     * Returns null for opaque URIs such as "mailto:x", where Android's getQueryParameter would
     * throw. An empty query value counts as missing, and onNextStep runs only when the query gives
     * no UUID.
     */
    private fun LinkPreview.parseDocUuid(
            queryParameter: String,
            onNextStep: ((Uri) -> UUID?)? = null
    ): UUID? {
        var result: UUID? = null
        val uri = Uri.parse(fullUrl).takeIf { !it.isOpaque }

        if (uri != null) {
            result = uri.getQueryParameter(queryParameter)?.takeIf { it.isNotEmpty() }?.let(UUIDUtils::fromString)

            if (result == null) {
                result = onNextStep?.invoke(uri)
            }
        }
        return result
    }

    private fun Intent.addNewTaskFlagIfNeeded(context: Context): Intent = apply {
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK. Activities keep their current task.
        if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * Both extras go onto the dependency's main-activity intent, so the deeplink action runs
     * inside the knowledge menu section.
     */
    private fun createDeeplinkActionRouteIntent(serializableDeeplinkAction: SerializableDeeplinkAction): Intent {
        return dependency.mainActivityIntent
                .putExtra("EXTRA_DEEPLINK_ACTION", serializableDeeplinkAction)
                .putExtra("NAVIGATION_MENU_POSITION", MenuNavigationItemType.KNOWLEDGE)
    }

    /**
     * Re-evaluated on every link open: true only when the navigation service lists a WIKI item
     * that is currently visible.
     */
    private fun oldKnowledgeEnabled(): Boolean =
        dependency.navigationService.getAvailableItems().any { it.navxId == NavxId.WIKI && it.isVisible }

    private fun processConvertedKnowledgeNew(context: Context, preview: LinkPreview): Intent? {
        // Any exception from the conversion, like a null result, means the link is not
        // convertible, so the caller falls back to its own parsing.
        val knowledgeBaseLink = try {
            DiskInternalApi.getKnowledgeBaseLink(preview.validUrl())
        } catch (e: Exception) {
            return null
        } ?: return null
        return processKnowledgeNew(context, knowledgeBaseLink, preview.title)
    }

    private fun processKnowledgeNew(context: Context, url: String, title: String): Intent? {
        // URLs containing "page/kbase_entity" open in the knowledge viewer; all others go to the
        // disk document opener along with the title.
        return if (url.contains("page/kbase_entity")) {
            dependency.createKnowledgeViewerIntent(context, KnowledgeBaseViewerArgs(url))
        } else {
            dependency.createDiscDocOpenerIntent(context, url, title)
        }
    }
}
