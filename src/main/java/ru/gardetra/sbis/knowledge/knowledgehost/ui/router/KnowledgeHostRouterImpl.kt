/*
 * Manages the child screens of the Knowledge Base host fragment. It places one root child fragment
 * into the container from containerIdProvider: the base list, an article list, the fast-access
 * list, or a stub for the empty, error or access-denied case. It opens deeplinked bases, folders
 * and articles as new activities. switchToContentFragment records the host state, shows the
 * matching root, then runs any deeplink that arrived while the state was still Unknown. Roots are
 * keyed by tag, so attaching a root whose tag is already present does nothing.
 */
package ru.gardetra.sbis.knowledge.knowledgehost.ui.router

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.OpenKnowledgeBaseDeepLinkAction
import ru.gardetra.sbis.deeplink.OpenKnowledgeFolderDeepLinkAction
import ru.gardetra.sbis.deeplink.OpenSingleArticleDeepLinkAction
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseContent
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.articlelist.ArticleListActivity
import ru.gardetra.sbis.knowledge.articlelist.ArticleListContentType
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode
import ru.gardetra.sbis.knowledge.articlelist.ArticleListTransferModel
import ru.gardetra.sbis.knowledge.baselist.KnowledgeBaseListFragment
import ru.gardetra.sbis.knowledge.baselist.KnowledgeBaseFastAccessFragment
import ru.gardetra.sbis.knowledge.baselist.folder.KnowledgeBaseFolderActivity
import ru.gardetra.sbis.knowledge.contract.ArticleIntentProvider
import ru.gardetra.sbis.knowledge.knowledgehost.data.KnowledgeHostState
import ru.gardetra.sbis.knowledge.knowledgehost.ui.stub.AccessDeniedStubFactory
import ru.gardetra.sbis.knowledge.knowledgehost.ui.stub.EmptyBaseStubFactory
import ru.gardetra.sbis.knowledge.knowledgehost.ui.stub.KnowledgeStubFragment
import ru.gardetra.sbis.knowledge.util.crud3.stub.TypedStubFactory
import ru.gardetra.sbis.socnet_common.router.AbstractSocnetRouter
import ru.gardetra.sbis.socnet_common.router.FragmentTransactionAnimations
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider
import ru.gardetra.sbis.socnet_common.router.addFragmentWithBackStack
import ru.gardetra.sbis.socnet_common.router.replaceFragment
import ru.gardetra.sbis.socnet_common.util.dispatchChildBackPressedEvents
import ru.gardetra.sbis.wiki.generated.FastAccessMode

/**
 * Реализация роутера для хостового фрагмента Базы знаний.
 *
 * @param containerIdProvider провайдер Id контейнера для размещения фрагментов.
 * @property content режим отображения контента базы знаний.
 * @property articleIntentProvider поставщик фрагментов со списком статей.
 */
internal class KnowledgeHostRouterImpl(
    private val containerIdProvider: SocnetFragmentContainerIdProvider,
    private val content: KnowledgeBaseContent = KnowledgeBaseContent.Wiki,
    private val articleIntentProvider: ArticleIntentProvider
) : AbstractSocnetRouter(), KnowledgeHostRouter {

    /**
     * Holds at most one deferred deeplink; a second deeplink arriving while the state is Unknown
     * overwrites the first, so only the latest runs.
     */
    private var pendingContentAction: Runnable? = null
    /**
     * Starts as Unknown and changes only in switchToContentFragment; while it is Unknown,
     * onNewDeeplinkAction defers instead of dispatching.
     */
    private var state: KnowledgeHostState = KnowledgeHostState.Unknown

    /**
     * Child fragments get the press first; popBackStackChildFragmentIfNeed is only called when
     * none of them consumed it, because of the short-circuit.
     */
    override fun handleBackPress(): Boolean {
        var backHandled = false
        executeOnFragment { hostFragment ->
            backHandled = hostFragment.dispatchChildBackPressedEvents() ||
                    popBackStackChildFragmentIfNeed(hostFragment)
        }
        // Stays false unless executeOnFragment actually ran the block and something handled the
        // press.
        return backHandled
    }

    override fun onNewDeeplinkAction(args: DeeplinkAction) {
        // в тех случаях когда диплинк на статью или базу открывает хостовый фрагмент необходимо
        // выполнить диплинк только по готовности хоста - сейчас делаем через сохранение действий в отдельную переменную
        if (state == KnowledgeHostState.Unknown) {
            // The runnable re-enters this method with the same args, so once a known state is set
            // the check above passes and dispatch proceeds.
            pendingContentAction = Runnable { onNewDeeplinkAction(args) }
            return
        }

        // Each supported action starts a new activity; any other DeeplinkAction type is ignored.
        if (args is OpenKnowledgeBaseDeepLinkAction) {
            openArticleList(args.baseUuid)
        } else if (args is OpenSingleArticleDeepLinkAction) {
            openSingleArticle(args.docUuid)
        } else if (args is OpenKnowledgeFolderDeepLinkAction) {
            openKnowledgeFolder(args.folderUuid)
        }
    }

    /**
     * The title depends on the registry. The stub's own tag means the tag check only skips it when
     * an access-denied stub is already attached.
     */
    override fun switchToAccessDeniedFragment(registry: KnowledgeBaseRegistry) {
        executeOnFragment { hostFragment ->
            hostFragment.attachRootFragment(
                fragment = KnowledgeStubFragment.newInstance(registry.getTitleResId(content), AccessDeniedStubFactory()),
                containerId = containerIdProvider.getContainerFrameId(),
                tag = ROOT_CHILD_ACCESS_STUB_FRAGMENT_TAG
            )
        }
    }

    override fun switchToContentFragment(state: KnowledgeHostState) {
        // The state is stored before the pending action runs, so the re-entered deeplink sees the
        // new state rather than Unknown.
        this.state = state
        when (state) {
            KnowledgeHostState.Empty -> showEmptyBaseModeRootFragment()
            KnowledgeHostState.Error -> showErrorRootFragment()
            KnowledgeHostState.MultipleBases -> showKnowledgeListRootFragment()
            is KnowledgeHostState.SingleBase -> showKnowledgeSingleRootFragment(state.baseUuid)
            // No root is shown; a pending deeplink run below finds Unknown again and is deferred
            // once more.
            KnowledgeHostState.Unknown -> Unit
        }
        val action = pendingContentAction
        // The field is cleared before running. A re-deferral, as in the Unknown case, then stores
        // a fresh runnable that is not wiped afterwards.
        pendingContentAction = null
        action?.run()
    }

    override fun switchToContentRegistry(registry: KnowledgeBaseRegistry) {
        executeOnFragment { hostFragment ->
            when (registry) {
                // The favourite fast-access list uses the default root tag, the same tag as the
                // base list used for Main.
                KnowledgeBaseRegistry.Favorite -> hostFragment.attachRootFragment(
                    fragment = KnowledgeBaseFastAccessFragment.newInstance(
                        mode = FastAccessMode.FAVORITED
                    ),
                    containerId = containerIdProvider.getContainerFrameId()
                )

                // This nests another executeOnFragment call inside the current one.
                KnowledgeBaseRegistry.Main -> showKnowledgeListRootFragment()
            }
        }
    }

    /**
     * Прикрепить корневой дочерний фрагмент, если фрагмента с указанным тегом ещё нет.
     * Возвращает true, если фрагмент был добавлен.
     */
    private fun Fragment.attachRootFragment(
        fragment: Fragment,
        @IdRes containerId: Int,
        tag: String = ROOT_CHILD_FRAGMENT_TAG,
    ): Boolean {
        // A child with this tag already exists, so nothing changes. For example, a second
        // MultipleBases switch keeps the existing base list.
        if (childFragmentManager.findFragmentByTag(tag) != null) {
            return false
        }
        // Swaps the container's content for the new fragment and registers it under the tag
        // checked above.
        childFragmentManager.replaceFragment(fragment, containerId, tag = tag, allowStateLoss = true)
        return true
    }

    /** Получить вариант отображения тайтла на основе зарегистрированного флоу. */
    @StringRes
    private fun KnowledgeBaseRegistry.getTitleResId(content: KnowledgeBaseContent): Int {
        // Main takes its title from the content mode; Favorite always uses the favourite
        // fast-access title.
        return when (this) {
            KnowledgeBaseRegistry.Main -> content.getTitleResId()
            KnowledgeBaseRegistry.Favorite -> R.string.knowledge_base_fast_access_title_favourite
        }
    }

    /** Получить вариант отображения тайтла базы знаний на основе доступного типа контента. */
    @StringRes
    private fun KnowledgeBaseContent.getTitleResId(): Int {
        // Instructions and Wiki each map to their own toolbar title.
        return when (this) {
            KnowledgeBaseContent.Instructions -> R.string.knowledge_instruction_list_toolbar_title
            KnowledgeBaseContent.Wiki -> R.string.knowledge_base_list_toolbar_title
        }
    }

    /** Открыть список статей для базы с указанным UUID. */
    private fun openArticleList(baseUuid: UUID) {
        // The block receives the host fragment; requireContext throws if that fragment is not
        // attached.
        executeOnFragment { activity ->
            activity.startActivity(ArticleListActivity.getIntent(activity.requireContext(), baseUuid))
        }
    }

    /** Открыть папку базы знаний с указанным UUID. */
    private fun openKnowledgeFolder(folderUUID: UUID) {
        // Opens the folder as a separate activity rather than as a child of the host.
        executeOnFragment { activity ->
            activity.startActivity(KnowledgeBaseFolderActivity.getIntent(activity.requireContext(), folderUUID))
        }
    }

    /** Открыть одну статью базы знаний. */
    private fun openSingleArticle(articleUuid: UUID) {
        // Uses the single-article intent of ArticleListActivity, not the base-list intent used for
        // bases.
        executeOnFragment { activity ->
            activity.startActivity(ArticleListActivity.getSingleArticleIntent(activity.requireContext(), articleUuid))
        }
    }

    /**
     * The empty-base stub has its own tag, so it is only skipped when an empty stub is already
     * present.
     */
    private fun showEmptyBaseModeRootFragment() {
        executeOnFragment { hostFragment ->
            hostFragment.attachRootFragment(
                fragment = KnowledgeStubFragment.newInstance(
                    titleRes = content.getTitleResId(),
                    stubFactory = EmptyBaseStubFactory()
                ),
                containerId = containerIdProvider.getContainerFrameId(),
                tag = ROOT_CHILD_EMPTY_STUB_FRAGMENT_TAG
            )
        }
    }

    /**
     * The error stub is shown as a no-network stub, titled by the content mode.
     */
    private fun showErrorRootFragment() {
        executeOnFragment { hostFragment ->
            hostFragment.attachRootFragment(
                fragment = KnowledgeStubFragment.newInstance(
                    titleRes = content.getTitleResId(),
                    stubFactory = TypedStubFactory(StubType.NO_NETWORK)
                ),
                containerId = containerIdProvider.getContainerFrameId(),
                tag = ROOT_CHILD_ERROR_STUB_FRAGMENT_TAG
            )
        }
    }

    /**
     * Задать самым первым фрагментом список баз.
     */
    private fun showKnowledgeListRootFragment() {
        // Uses the default root tag, so it is skipped when any root with that tag is already
        // attached.
        executeOnFragment { hostFragment ->
            hostFragment.attachRootFragment(
                fragment = KnowledgeBaseListFragment.newInstance(),
                containerId = containerIdProvider.getContainerFrameId()
            )
        }
    }

    /**
     * With Instructions, the article list, shown as a carousel, is the only root. Otherwise the
     * base list becomes the root and the article list is pushed onto the child back stack above
     * it.
     */
    private fun showKnowledgeSingleRootFragment(baseUuid: UUID) = executeOnFragment { hostFragment ->
        if (content == KnowledgeBaseContent.Instructions) {
            // показываем сразу команду для отображения фрагмента со списком статей как рутовую
            // для режима показа инструкций
            hostFragment.attachRootFragment(
                fragment = articleIntentProvider.getArticleListFragment(
                    ArticleListTransferModel(
                        baseUuid = baseUuid,
                        mode = ArticleListMode.FRAGMENT_ROOT,
                        baseContent = content,
                        contentType = ArticleListContentType.CAROUSEL_LIST,
                        folderNavigationAvailability = true,
                    )
                ),
                containerId = containerIdProvider.getContainerFrameId(),
            )
        } else {
            // ставим в качестве корневого фрагмента список баз
            // а на него добавляем фрагмент со списком статей
            val isRootFragmentForHostAttached =
                hostFragment.attachRootFragment(
                    fragment = KnowledgeBaseListFragment.newInstance(),
                    containerId = containerIdProvider.getContainerFrameId()
                )

            if (isRootFragmentForHostAttached) {
                // Only pushed when the root was newly attached. For example, a first SingleBase
                // switch gives base list plus article list; a second switch sees the root tag
                // present and adds nothing, so article lists never stack twice.
                hostFragment.childFragmentManager.addFragmentWithBackStack(
                    fragment = articleIntentProvider.getArticleListFragment(
                        ArticleListTransferModel(
                            baseUuid = baseUuid,
                            mode = ArticleListMode.FRAGMENT_ROOT_STACK,
                            baseContent = content,
                            folderNavigationAvailability = true
                        )
                    ),
                    containerId = containerIdProvider.getContainerFrameId(),
                    animations = FragmentTransactionAnimations.nothingInRightOutAnimations(),
                    allowStateLoss = true
                )
            }
        }
    }
}

/**
 * The default tag, shared by every content root (base list, single-base root, fast access); each
 * stub has a distinct tag below.
 */
private val ROOT_CHILD_FRAGMENT_TAG = "KnowledgeRootChildFragment"
private val ROOT_CHILD_EMPTY_STUB_FRAGMENT_TAG = "KnowledgeRootChildEmptyStubFragment"
private val ROOT_CHILD_ACCESS_STUB_FRAGMENT_TAG = "KnowledgeRootChildAccessStubFragment"
private val ROOT_CHILD_ERROR_STUB_FRAGMENT_TAG = "KnowledgeRootChildErrorStubFragment"
