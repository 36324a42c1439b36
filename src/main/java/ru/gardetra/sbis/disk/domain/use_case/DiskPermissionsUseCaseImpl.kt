/*
 * Tells whether the company and personal disk sections are visible by looking them up among the
 * navigation service's available items on the IO dispatcher.
 */
package ru.gardetra.sbis.disk.domain.use_case

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceItem
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

class DiskPermissionsUseCaseImpl @Inject constructor(
    private val navigationService: NavigationService?
) : DiskPermissionsUseCase {
    /**
     * Only the first item whose itemId is among the declaration's ids counts; a null service, a
     * null list or no match gives false.
     */
    private fun isAvailable(items: List<NavigationServiceItem>?, navxIdDecl: NavxIdDecl) =
        items?.firstOrNull { navxIdDecl.ids.contains(it.itemId) }?.isVisible ?: false

    override suspend fun checkCompanyNavIx(): Boolean = withContext(Dispatchers.IO) {
        isAvailable(navigationService?.getAvailableItems(), NavxId.DISK_COMMON)
    }

    override suspend fun checkMyNavIx(): Boolean = withContext(Dispatchers.IO) {
        isAvailable(navigationService?.getAvailableItems(), NavxId.DISK_MY)
    }
}
