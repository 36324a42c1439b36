/*
 * Keeps the host fragment's child screens (article list, snippets, search list) in one content
 * container and switches between them by fragment tag, adding a new child when the tag is absent
 * or removing the children that lie after it. The search panel drives the switching: its text
 * callback toggles between list and snippets, and its clear callback resets the query. The current
 * tag, the last search text and a pending "search canceled" flag are shared by all switch methods
 * and survive recreation through the fragment's SavedStateRegistry. A child-lifecycle callback
 * asks the current child for its FAB and toolbar state once its view exists. Call dispose to
 * unregister both the callback and the state provider.
 */
package ru.gardetra.sbis.knowledge.articlelist.host.ui.router

import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputClearTapCallback
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.knowledge.articlelist.ArticleListContentFragment
import ru.gardetra.sbis.knowledge.articlelist.ArticleListContentType
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode
import ru.gardetra.sbis.knowledge.articlelist.ArticleListTransferModel
import ru.gardetra.sbis.knowledge.articlelist.host.ArticleHostChildFragment
import ru.gardetra.sbis.knowledge.articlelist.host.data.event.ArticleSearchEventDispatcher
import ru.gardetra.sbis.knowledge.articlelist.host.ui.ArticleHostFragment
import ru.gardetra.sbis.knowledge.articlelist.host.ui.delegate.ArticleHostViewDelegate
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListSearchQuery
import ru.gardetra.sbis.knowledge.articlelist.main.ArticleListMainFragment
import ru.gardetra.sbis.knowledge.articlelist.snippet.ui.ArticleSnippetFragment
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider
import ru.gardetra.sbis.socnet_common.util.findParentFragmentByViewId
import ru.gardetra.sbis.wiki.generated.ArticleAnchor

/**
 * Key of this router's bundle in the fragment's SavedStateRegistry; the two keys below name the
 * values inside that bundle.
 */
private const val STATE_PROVIDER_KEY = "ARTICLE_HOST_ROUTER_STATE"
private const val SEARCH_QUERY_STATE_KEY = "ARTICLE_HOST_SEARCH_QUERY_STATE_KEY"
private const val PENDING_SEND_CANCELED_EVENT_KEY = "PENDING_SEND_CANCELED_EVENT_KEY"
/**
 * Реализация роутера для навигации в рамках команды статей.
 */
@Suppress("LongParameterList")
public class ArticleHostRouterImpl(
    private val fragment: Fragment,
    private val containerIdProvider: SocnetFragmentContainerIdProvider,
    private val transferModel: ArticleListTransferModel,
    private val viewDelegate: ArticleHostViewDelegate,
    private val listener: ArticleHostRouterListener? = null
) : ArticleHostRouter {
    /**
     * Tag of the child treated as visible; change it only through setCurrentTag so the listener
     * hears about it.
     */
    private var currentTag: String? = null
    private val tagProvider = ArticleHostTagProvider(fragment.childFragmentManager)
    /**
     * Last text seen from the search panel; the text callback compares against it so the same text
     * does not switch screens twice, and switchToListSearchScreen builds its query from it.
     */
    private var searchQuery = ""

    /**
     * Set when switchToListScreen opened the search list for a non-empty query; the next clear tap
     * dispatches one pending-search-canceled event and resets it.
     */
    private var pendingSendCanceledEvent = false

    /**
     * Fires for every child view creation, but only the child whose tag equals currentTag at that
     * moment is asked for its controls.
     */
    private val childrenLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            super.onFragmentViewCreated(fm, f, v, savedInstanceState)
            if (f.tag == currentTag && f is ArticleHostChildFragment) {
                requestControls(f)
            }
        }
    }

    /**
     * The child is asked for FAB visibility first, then toolbar button state.
     */
    private fun requestControls(childFragment: ArticleHostChildFragment) {
        childFragment.requestFABVisibility()
        childFragment.requestToolbarButtonState()
    }

    /**
     * The current tag is read from the existing children first, so the listener learns which
     * screen is visible even after recreation; the callbacks are registered non-recursively, so
     * only direct children are observed.
     */
    init {
        setCurrentTag(tagProvider.getCurrentFragmentTag())
        fragment.childFragmentManager.registerFragmentLifecycleCallbacks(childrenLifecycleCallbacks, false)
        // Typing "a" into an empty panel goes to snippets, and clearing it back to "" returns to
        // the article list; repeated identical text does nothing.
        viewDelegate.searchPanel.addTextChangedCallback { text ->
            if (searchQuery != text.toString()) {
                searchQuery = text.toString()
                if (searchQuery.isEmpty()) {
                    switchToListScreen()
                } else {
                    switchToSnippetScreen()
                }
            }
        }
        viewDelegate.searchPanel.clearTapCallback = SearchInputClearTapCallback {
            // The canceled event is sent at most once per search started by switchToListScreen.
            if (pendingSendCanceledEvent) {
                getSearchEventDispatcher().dispatchOnPendingSearchCanceled()
                pendingSendCanceledEvent = false
            }
            val childFragmentManager = fragment.childFragmentManager
            val searchListTag = tagProvider.getArticleSearchListTag()
            val searchFragment = childFragmentManager.findFragmentByTag(searchListTag)
            // Если текущий фрагмент это список поиска,
            // И очистка поискового запроса из строки поиска - это изменение в рамках списка поиска
            // Меняем только query в обоих таких случаях
            if (searchFragment is ArticleListContentFragment && currentTag == searchListTag) {
                searchQuery = ""
                searchFragment.invalidateSearchQuery(transferModel.contentType)
                var needRefresh = false
                if (childFragmentManager.findFragmentByTag(searchListTag) == null) {
                    childFragmentManager.beginTransaction()
                        .add(viewDelegate.contentContainerId, searchFragment, searchListTag)
                        .setReorderingAllowed(true)
                        .commitAllowingStateLoss()
                } else {
                    // Every other child is removed, leaving only the search list. Its view already
                    // exists, so the lifecycle callback will not fire again, and controls are
                    // requested explicitly.
                    if (childFragmentManager.fragments.size > 1) {
                        val transaction = childFragmentManager.beginTransaction()
                        childFragmentManager.fragments.forEach {
                            if (it.tag != searchListTag) {
                                transaction.remove(it)
                            }
                        }
                        // commitNow ensures the removed fragments are gone before the controls
                        // lookup below runs.
                        transaction.commitNowAllowingStateLoss()
                        needRefresh = true
                    }
                }
                setCurrentTag(searchListTag)
                if (needRefresh) {
                    findAttachedChildFragment(searchListTag)?.let(::requestControls)
                }
            } else {
                // Не находимся в списке поиска, удаляем сохраненные query у всех фрагментов статей, в саму строку поиска
                // не меняем, там уже все из-за очистки
                childFragmentManager.fragments.forEach {
                    (it as? ArticleListContentFragment)?.invalidateSearchQuery()
                }
            }
        }
        // The provider runs only when the fragment saves state, and then writes the current
        // values; restored values overwrite the defaults set above.
        val savedStateRegistry = fragment.savedStateRegistry
        savedStateRegistry.registerSavedStateProvider(STATE_PROVIDER_KEY) {
            createStateBundle(this)
        }
        savedStateRegistry.consumeRestoredStateForKey(STATE_PROVIDER_KEY)?.let {
            restoreState(it)
        }
    }

    /**
     * Returns the child only when it is added and has a view; otherwise null, and the lifecycle
     * callback requests the controls later.
     */
    private fun findAttachedChildFragment(tag: String): ArticleHostChildFragment? =
        fragment.childFragmentManager.findFragmentByTag(tag)
            ?.takeIf { it.isAdded && it.view != null } as? ArticleHostChildFragment

    private fun getSearchEventDispatcher(): ArticleSearchEventDispatcher =
        KnowledgeSingletonComponent.getInstance().articleSearchEventDispatcher

    private fun restoreState(savedInstanceState: Bundle) {
        savedInstanceState.apply {
            // A missing query keeps the current value, and a missing flag reads as false.
            searchQuery = getString(SEARCH_QUERY_STATE_KEY, searchQuery)
            pendingSendCanceledEvent = getBoolean(PENDING_SEND_CANCELED_EVENT_KEY)
        }
    }

    private fun saveState(outState: Bundle) {
        outState.apply {
            putString(SEARCH_QUERY_STATE_KEY, searchQuery)
            putBoolean(PENDING_SEND_CANCELED_EVENT_KEY, pendingSendCanceledEvent)
        }
    }

    /**
     * Tags that match none of the provider's tags are still stored, but no listener method is
     * called.
     */
    private fun setCurrentTag(value: String?) {
        currentTag = value
        when (value) {
            tagProvider.getArticleListTag() -> listener?.onArticleListVisible()
            tagProvider.getArticleSnippetTag() -> listener?.onArticleSnippetVisible()
            tagProvider.getArticleSearchListTag() -> listener?.onArticleSearchListVisible()
        }
    }

    /**
     * Children are added rather than replaced, so they stack in one container in fragments-list
     * order. The creator runs only when no child has the tag; a fresh child needs no refresh
     * because its view creation triggers the callback.
     */
    private fun switchToFragment(
        tag: String,
        fromBackStack: Boolean = true,
        creator: () -> Fragment
    ) {
        val childFragmentManager = fragment.childFragmentManager
        var needRefresh = true
        var inDropZone = false
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            childFragmentManager.beginTransaction()
                .add(viewDelegate.contentContainerId, creator(), tag)
                .setReorderingAllowed(true)
                .commitAllowingStateLoss()
            needRefresh = false
        } else {
            // Example: children [list, snippets, search] with target snippets. With fromBackStack
            // only search is removed; without it, list is removed too.
            if (childFragmentManager.fragments.size > 1) {
                childFragmentManager.beginTransaction()
                    .apply {
                        childFragmentManager.fragments.forEach {
                            if (fromBackStack) {
                                // Удаляем только фрагменты, лежащие после целевого
                                if (it.tag == tag) {
                                    inDropZone = true
                                } else {
                                    if (inDropZone) remove(it)
                                }
                            } else {
                                if (it.tag != tag) {
                                    remove(it)
                                }
                            }
                        }
                    }.commitNowAllowingStateLoss()
            } else {
                // A single existing child with this tag is already the shown one, so nothing is
                // removed or refreshed.
                needRefresh = false
            }
        }
        setCurrentTag(tag)
        if (needRefresh) {
            findAttachedChildFragment(tag)?.let(::requestControls)
        }
    }

    /**
     * From the search list, back returns to snippets and drops the search list, since it lies
     * after snippets. In activity mode, back finishes the activity; otherwise the caller handles
     * it.
     */
    override fun handleBackPress(): Boolean =
        when {
            currentTag == tagProvider.getArticleSearchListTag() -> {
                switchToSnippetScreen()
                true
            }
            transferModel.mode == ArticleListMode.ACTIVITY -> {
                fragment.activity?.finish()
                true
            }
            else -> false
        }

    override fun handleFilterChanged() {
        // A filter change abandons the search list and falls back to snippets.
        if (currentTag == tagProvider.getArticleSearchListTag()) {
            switchToSnippetScreen()
        }
    }

    override fun switchToListFolderScreen(articleAnchor: ArticleAnchor?) {
        // Null anchor gives a null query; otherwise the query has empty text and the anchor.
        val searchQuery = articleAnchor?.let { ArticleListSearchQuery("", articleAnchor) }
        // Заменяем содержимое ArticleHostFragment в родителе, в котором он лежит
        fragment.findParentFragmentByViewId(containerIdProvider.getContainerFrameId())?.let { foundFragment ->
            // Если вдруг статьи встроены сразу в корневой фрагмент, а не в дочерний
            if (foundFragment is ArticleHostFragment) {
                foundFragment.replaceContent(searchQuery)
            } else {
                // Only the first ArticleHostFragment child gets the new content; any later ones
                // are removed in the same transaction.
                var includeFragment = false
                val childFragmentManager = foundFragment.childFragmentManager
                val transaction = childFragmentManager.beginTransaction()
                childFragmentManager.fragments.forEach {
                    if (it is ArticleHostFragment) {
                        if (includeFragment) {
                            transaction.remove(it)
                        } else {
                            includeFragment = true
                            it.replaceContent(searchQuery)
                        }
                    }
                }
                transaction.commit()
            }
        }
    }

    override fun switchToListScreen(searchQuery: ArticleListSearchQuery?) {
        // The local variable shadows the field; it is only copied to the field after the tag is
        // chosen.
        var pendingSendCanceledEvent = false
        // Example: null or an empty query goes to the list tag; query "abc" stores "abc" and
        // targets the search-list tag with the flag set, or falls back to the list tag with the
        // flag cleared when the provider gives no search-list tag.
        val tag = if (searchQuery != null) {
            searchQuery.takeIf { it.query.isNotEmpty() }
                ?.let {
                    pendingSendCanceledEvent = true
                    this.searchQuery = it.query
                    tagProvider.getArticleSearchListTag() ?: tagProvider.getArticleListTag().also {
                        pendingSendCanceledEvent = false
                    }
                }
                ?: tagProvider.getArticleListTag()
        } else {
            tagProvider.getArticleListTag()
        }
        this.pendingSendCanceledEvent = pendingSendCanceledEvent
        val childFragmentManager = fragment.childFragmentManager
        var needRefresh = false
        var inDropZone = false
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            // A new child receives the transfer model with this query, which may be null.
            childFragmentManager.beginTransaction()
                .add(
                    viewDelegate.contentContainerId,
                    ArticleListMainFragment.newInstance(transferModel.copy(searchQuery = searchQuery)),
                    tag
                )
                .setReorderingAllowed(true)
                .commitAllowingStateLoss()
        } else {
            // Children after the target are removed, as in switchToFragment with fromBackStack; an
            // existing single child gets no refresh.
            if (childFragmentManager.fragments.size > 1) {
                childFragmentManager.beginTransaction()
                    .apply {
                        childFragmentManager.fragments.forEach {
                            if (it.tag == tag) {
                                inDropZone = true
                            } else {
                                if (inDropZone) remove(it)
                            }
                        }
                    }.commitNowAllowingStateLoss()
                needRefresh = true
            }
        }
        setCurrentTag(tag)
        if (needRefresh) {
            findAttachedChildFragment(tag)?.let {
                requestControls(it)
            }
        }
    }

    override fun switchToListSearchScreen(articleAnchor: ArticleAnchor) {
        // If a search list already exists, the creator is not called and this anchor is ignored. A
        // new one is built in LIST content mode from the current panel text plus the anchor.
        switchToFragment(
            tagProvider.getArticleSearchListTag(),
            fromBackStack = true,
            creator = {
                ArticleListMainFragment.newInstance(
                    transferModel.copy(
                        contentType = ArticleListContentType.LIST,
                        searchQuery = ArticleListSearchQuery(searchQuery, articleAnchor)
                    )
                )
            }
        )
    }

    override fun switchToSnippetScreen() {
        switchToFragment(
            tagProvider.getArticleSnippetTag(),
            fromBackStack = true,
            creator = { ArticleSnippetFragment.newInstance(transferModel) }
        )
    }

    /**
     * Call this before the fragment is discarded; the router holds no other registrations.
     */
    override fun dispose() {
        fragment.childFragmentManager.unregisterFragmentLifecycleCallbacks(childrenLifecycleCallbacks)
        fragment.savedStateRegistry.unregisterSavedStateProvider(STATE_PROVIDER_KEY)
    }

    private companion object {
        /**
         * Builds a fresh Bundle on every save request and fills it through saveState.
         */
        private fun createStateBundle(impl: ArticleHostRouterImpl): Bundle = Bundle().apply(impl::saveState)
    }
}
