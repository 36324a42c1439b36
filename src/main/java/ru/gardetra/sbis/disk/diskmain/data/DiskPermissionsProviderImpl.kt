/*
 * Answers whether each disk section is available. The my-disk and buffer checks run on the IO
 * dispatcher against the ids of visible navigation items, which are cached after the first load.
 * Without a navigation service, these checks report true. The common disk check asks the
 * permission checker about a fixed scope, and onDestroy clears that checker.
 */
package ru.gardetra.sbis.disk.diskmain.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionRequestException
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

internal class DiskPermissionsProviderImpl(
    private val navigationService: NavigationService?,
    private val permissionChecker: PermissionChecker,
) : DiskPermissionsProvider {

    /**
     * Null until the first navigation lookup; after that the cached set is reused and this class
     * never refreshes it.
     */
    private var navigationServiceItemIds: Set<String>? = null

    override suspend fun isAvailableMyDisk(): Boolean = withContext(Dispatchers.IO) {
        navigationService?.isAvailable(NavxId.DISK_MY.id) ?: true
    }

    override suspend fun isAvailableBuffer(): Boolean = withContext(Dispatchers.IO) {
        navigationService?.isAvailable(NavxId.DISK_BUFFER.id) ?: true
    }

    @Throws(PermissionRequestException::class)
    override suspend fun isAvailableCommonDisk(): Boolean = withContext(Dispatchers.IO) {
        val permission = permissionChecker.checkPermissionNow(DiskCommonDocsPermissionScope)
        // Any permission level other than NONE counts as available.
        permission.level != PermissionLevel.NONE
    }

    @Throws(PermissionRequestException::class)
    override suspend fun isAvailableMyDisk(availableNavIds: Set<String>?): Boolean = withContext(Dispatchers.IO) {
        // A null set counts as no restriction and yields true; otherwise the set must contain the
        // my-disk id.
        availableNavIds == null || availableNavIds.contains(NavxId.DISK_MY.id)
    }

    // Ids of visible navigation items are loaded once and cached for later checks.
    private suspend fun NavigationService.isAvailable(navigationServiceItemId: String): Boolean {
        if (navigationServiceItemIds != null) {
            return navigationServiceItemIds!!.contains(navigationServiceItemId)
        } else {
            // Only visible items count: an existing but hidden DISK_MY item makes
            // isAvailableMyDisk() return false.
            val result = getAvailableItems()
                .filter {
                    it.isVisible
                }.map { navigationServiceItem ->
                    navigationServiceItem.itemId
                }.toSet()
            navigationServiceItemIds = result
            return result.contains(navigationServiceItemId)
        }
    }

    override fun onDestroy() {
        permissionChecker.clear()
    }

    object DiskCommonDocsPermissionScope : PermissionScope {
        override val id: String = "Общие"
    }
}
