/*
 * Adapts the generated navigation controller to the app's NavigationService by converting its menu
 * item tree into NavigationServiceNode trees and its page data into NavigationPageData.
 * Synchronous calls rebuild the whole hierarchy from the controller's root on every call. The
 * flows share one callbackFlow that rebuilds the hierarchy on each navigation-changed or
 * page-changed event. Exceptions thrown while reading the root or a page are logged and turned
 * into null.
 */
package ru.gardetra.sbis.navigation_service

import androidx.tracing.Trace
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import ru.gardetra.sbis.desktop.navigation.generated.ImenuItem
import ru.gardetra.sbis.desktop.navigation.generated.NavigationChangedCallback
import ru.gardetra.sbis.desktop.navigation.generated.PageChangedCallback
import ru.gardetra.sbis.desktop.navigation.generated.PageData
import ru.gardetra.sbis.desktop.navigation.generated.TContentConfig
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationPageContentConfig
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationPageData
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceItem
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceNode
import ru.gardetra.sbis.main_screen_decl.navigation.service.asFlatList
import ru.gardetra.sbis.navigation_service.model.getData
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import timber.log.Timber

/**
 * Реализация [NavigationService]
 */
internal class NavigationServiceDataSource : NavigationService {

    /**
     * Lazy, so the controller instance is obtained only when a call first needs it.
     */
    private val controller by lazy {
        createController()
    }

    /** Контроллер сервиса навигации. */
    private fun createController() =
        ru.gardetra.sbis.desktop.navigation.generated.NavigationService.instance()

    /** Отменить подписки [subscriptions]. */
    private fun closeSubscriptions(vararg subscriptions: Subscription) {
        subscriptions.forEach { it.disable() }
    }

    /**
     * Builds the tree depth-first: children are converted before their parent, and null children
     * are skipped. When the page cannot be loaded, getData receives null instead of a page.
     */
    private fun getNavigationNode(item: ImenuItem): NavigationServiceNode {
        val children = item.children().filterNotNull().map { getNavigationNode(it) }
        val page = getPage(item.data().itemId)
        val data = item.getData(page?.map())
        val parent = NavigationServiceNode(
            data = data,
            children = children
        )
        // Back links are set only after construction, because the parent node needs its finished
        // children list when it is created.
        children.forEach { it.parent = parent }
        return parent
    }

    /**
     * Any controller exception becomes null, so one failing page does not stop the whole tree from
     * being built.
     */
    private fun getPage(pageId: String): PageData? = try {
        controller.getPage(pageId)
    } catch (e: Exception) {
        Timber.e(e, "Cannot get page data for id $pageId")
        null
    }

    /**
     * A null root makes getNavigationHierarchy return null and getAvailableItems return an empty
     * list.
     */
    private fun getRoot(): ImenuItem? = try {
        controller.root()
    } catch (e: Exception) {
        Timber.e(e, "Cannot get available navigation items")
        null
    }

    override fun getAvailableItems(): List<NavigationServiceItem> {
        return getNavigationHierarchy()?.asFlatList().orEmpty()
    }

    override fun getAvailableItemsFlow(): Flow<List<NavigationServiceItem>> {
        return getNavigationHierarchyFlow().map { it?.asFlatList().orEmpty() }
    }

    override fun getNavigationHierarchy(): NavigationServiceNode? {
        // The section is ended in finally, so the trace stays balanced even if building the tree
        // throws.
        Trace.beginSection("NavigationServiceDataSource#getNavigationHierarchy")
        try {
            val root = getRoot()
            return root?.let { getNavigationNode(it) }
        } finally {
            Trace.endSection()
        }
    }

    override fun getNavigationHierarchyFlow(): Flow<NavigationServiceNode?> {
        // Emits a current snapshot first, because the shared flow has no replay and a new
        // collector would otherwise wait for the next change. getNavigationHierarchyFlowChanges
        // omits this snapshot.
        return navigationChangedEvents.onStart { emit(getNavigationHierarchy()) }
    }

    override fun getNavigationHierarchyFlowChanges(): Flow<NavigationServiceNode?> {
        return navigationChangedEvents
    }

    override suspend fun getPageData(navxId: NavxIdDecl): NavigationPageData? {
        // Tries the ids in order and returns the first page that loads. For example, with ids [a,
        // b] where a throws, b's data is returned. With no ids, or when every id fails, the result
        // is null.
        return navxId.ids.firstNotNullOfOrNull { pageId -> getPage(pageId)?.map() }
    }

    /**
     * One pair of controller subscriptions serves all collectors. Eagerly starts collection on
     * Dispatchers.IO as soon as this property is first read. Because replay is 0, events that
     * arrive while nothing collects are not kept.
     */
    private val navigationChangedEvents: SharedFlow<NavigationServiceNode?> by lazy {
        callbackFlow {
            val subscriptionNavigation = controller.navigationChanged().subscribe(object : NavigationChangedCallback() {
                override fun onEvent(user: UUID) {
                    // trySend does not suspend, and its result is ignored, so an event is lost
                    // when the channel buffer is full. The full tree is rebuilt on the callback's
                    // thread.
                    trySend(getNavigationHierarchy())
                }
            })
            val subscriptionPage = controller.pageChanged().subscribe(object : PageChangedCallback() {
                override fun onEvent(pageId: String) {
                    trySend(getNavigationHierarchy())
                }
            })
            // Keeps the producer alive until the flow is cancelled, then disables both
            // subscriptions.
            awaitClose {
                closeSubscriptions(
                    subscriptionNavigation,
                    subscriptionPage,
                )
            }
        }.shareIn(CoroutineScope(Dispatchers.IO), SharingStarted.Eagerly)
    }
}

private fun TContentConfig.map() = NavigationPageContentConfig(
    frameId = frameId,
    dashboards = dashboards,
    isMainPage = isMainPage,
)

/**
 * Only the content config is carried into NavigationPageData.
 */
private fun PageData.map() = NavigationPageData(
    contentConfig = contentConfig.map(),
)
