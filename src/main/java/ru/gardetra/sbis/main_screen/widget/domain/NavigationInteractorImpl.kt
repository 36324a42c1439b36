/*
 * Exposes navigation availability built from a NavigationRepository. Synchronous checks read the
 * repository directly, while the flow-based calls share one stream. That stream starts with a
 * repository snapshot, follows the repository's own updates and accepts manual pushes. It replays
 * only its latest value, so cached reads and warmup depend on it having emitted at least once.
 */
package ru.gardetra.sbis.main_screen.widget.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.main_screen.widget.data.NavigationData
import ru.gardetra.sbis.main_screen.widget.data.contract.NavigationRepository
import ru.gardetra.sbis.main_screen.widget.domain.contract.NavigationInteractor
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationItemAvailability
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Сборная реализация информации о навигации.
 */
internal class NavigationInteractorImpl(
    private val navigationRepository: NavigationRepository,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) : NavigationInteractor {

    /**
     * A buffer of one with DROP_OLDEST means tryEmit and emit never suspend or fail; a pending
     * value is replaced by a newer one.
     */
    private val manualUpdateFlow = MutableSharedFlow<NavigationData>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    @Deprecated("\u0412\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0439 \u043c\u0435\u0442\u043e\u0434")
    override fun getCurrentNavigationSync(): NavigationData = navigationRepository.getAvailableNavigation()

    override fun isItemAvailable(navxIdentifier: NavxIdDecl?): Boolean {
        return isItemAvailable(navigationRepository.getAvailableNavigation(), navxIdentifier)
    }

    /**
     * False when itemId is null, has no entry in the repository's children map, or maps to an
     * empty list.
     */
    override fun hasChildren(itemId: NavxIdDecl?): Boolean = itemId?.let { getChildren(it) }?.isNotEmpty() ?: false

    override fun isChild(navxId: NavxIdDecl, parentId: NavxIdDecl?): Boolean {
        return parentId?.let { getChildren(it) }?.contains(navxId) ?: false
    }

    /**
     * forceEnabled is checked first, so such an item is AVAILABLE even while the data is empty;
     * otherwise empty data yields UNDEFINED rather than UNAVAILABLE.
     */
    override fun getItemAvailabilityFlow(itemId: NavxIdDecl): Flow<NavigationItemAvailability> =
        navigationFlow.map { navigationData ->
            when {
                itemId.forceEnabled -> NavigationItemAvailability.AVAILABLE
                navigationData.isEmpty -> NavigationItemAvailability.UNDEFINED
                navigationData.availableTopLevelItems.any { it.navxId == itemId } -> NavigationItemAvailability.AVAILABLE
                else -> NavigationItemAvailability.UNAVAILABLE
            }
        }

    override fun isHierarchyUnknown(): Boolean {
        return navigationRepository.isHierarchyUnknown()
    }

    /**
     * Unlike the flow variant, empty navigation counts as available here.
     */
    private fun isItemAvailable(navigation: NavigationData, id: NavxIdDecl?): Boolean {
        return navigation.isEmpty || (id != null && id.forceEnabled) || navigation.availableTopLevelItems.any { it.navxId == id }
    }

    override fun observeAvailableNavigation(): Flow<NavigationData> = navigationFlow

    /**
     * Null until the shared flow has received its first value, since it replays at most one.
     */
    override fun getCachedNavigation(): NavigationData? = navigationFlow.replayCache.firstOrNull()

    override fun getAvailableChildren(itemId: NavxIdDecl?): Set<NavxIdDecl>? {
        return itemId?.let { getChildren(it) }?.toSet()
    }

    /**
     * Получить дочерние элементы навигации.
     */
    private fun getChildren(parentId: NavxIdDecl): List<NavxIdDecl>? = navigationRepository.getChildren()[parentId]

    /**
     * Lazy, so collection in scope starts on first access and then runs eagerly.
     * distinctUntilChanged drops a value equal to the previous one, such as a manual update that
     * matches the latest repository data.
     */
    private val navigationFlow: SharedFlow<NavigationData> by lazy {
        merge(
            flow {
                emit(navigationRepository.getAvailableNavigation())
                emitAll(navigationRepository.observeAvailableNavigation())
            }, manualUpdateFlow
        )
            .distinctUntilChanged()
            .shareIn(scope, SharingStarted.Eagerly, 1)
    }

    /**
     * Looks one level down only: returns the top-level item that equals itemId or whose direct
     * children contain it, else null.
     */
    override fun locateRootElementWithDescendants(itemId: NavxIdDecl): NavxIdDecl? =
        navigationRepository.getAvailableNavigation().availableTopLevelItems.firstOrNull {
            it.navxId == itemId || getChildren(it.navxId)?.contains(itemId) == true
        }?.navxId


    override suspend fun warmupNavigation() {
        withContext(Dispatchers.IO) {
            // Touching the flow starts it, and firstOrNull suspends until a value is replayed or
            // emitted.
            navigationFlow.firstOrNull()
        }
    }

    override fun resetNavigationCache() {
        // tryEmit succeeds given the overflow policy; subscribers then see a default
        // NavigationData until the next update.
        manualUpdateFlow.tryEmit(NavigationData())
    }

    override suspend fun updateNavigation() {
        withContext(Dispatchers.IO) {
            // Reads the repository on IO and pushes the result; it is dropped downstream if equal
            // to the current value.
            manualUpdateFlow.emit(navigationRepository.getAvailableNavigation())
        }
    }
}
