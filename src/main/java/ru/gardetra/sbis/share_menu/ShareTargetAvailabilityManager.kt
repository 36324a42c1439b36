package ru.gardetra.sbis.share_menu

import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.toolbox_decl.share.ShareContent
import ru.gardetra.sbis.toolbox_decl.share.ShareTarget
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * @see ShareTarget.isAvailable
 * @see ShareTarget.checkPermission
 */
internal class ShareTargetAvailabilityManager(
    private val navigationService: NavigationService,
    private val loginInterface: LoginInterface,
    private val shareTargets: List<ShareTarget>
) {

    /**
     * @return Список включённых ShareTarget.
     */
    private fun getSupportedTargets(): List<ShareTarget> =
        shareTargets.filter { it.isEnabled }

    /**
     * An absent account counts as not physic, so it goes through the navigation availability
     * check.
     */
    private fun isPhysicAccount(): Boolean = loginInterface.currentAccount?.isPhysic ?: false

    /**
     * Возвращает доступные для шаринга панели наружу для текущего аккаунта.
     * Фильтрует список **[getSupportedTargets]** по доступности разделов на главной.
     *
     * @return
     * Список доступных integration'ов.
     *
     * @see ShareTarget.isAvailable
     */
    suspend fun getAvailableTargets(): List<ShareTarget> =
        if (isPhysicAccount()) getSupportedTargets()
        else {
            // Physic accounts skip this lookup and get every enabled target unfiltered.
            val availableItems = navigationService.getAvailableItems()

            // При пустом списке разделов доступность интеграций не проверяется
            val skipAvailabilityCheck: Boolean = availableItems.isEmpty()

            // Only ids of visible items are passed to isAvailable; hidden items count as absent.
            val navigationItemIds = availableItems
                .filter { it.isVisible }
                .map { it.itemId }
                .toSet()

            getSupportedTargets().filter {
                // An empty item list keeps every enabled target, but a non-empty list with no
                // visible items still runs isAvailable with an empty set.
                it.isEnabled && (skipAvailabilityCheck || it.isAvailable(navigationItemIds))
            }
        }

    /**
     * Вычисляет список доступных внешних integration'ов для аккаунта по запрашиваемому списку разрешений.
     * Синхронно фильтрует списке полученных разрешений согласно списку доступных ShareTarget'ов.
     *
     * @return Список доступных интеграций [ShareTarget] с разрешёнными permission'ами.
     */
    fun getAvailableTargetsByPermissions(
        targets: List<ShareTarget>,
        content: ShareContent?,
        permissionInfos: List<PermissionInfo>,
        isPhysic: Boolean
    ): List<ShareTarget> {
        // Targets that don't support the content are dropped; a target whose scope has no matching
        // PermissionInfo is kept. Result is sorted ascending by order.
        return targets.filter { shareTarget ->
            if (shareTarget.isSupportShareContent(content)) {
                // Only the first info with a matching scope is used; later duplicates are ignored.
                val permissionInfo: PermissionInfo? =
                    permissionInfos.firstOrNull { it.scope == shareTarget.permissionScope }
                if (permissionInfo != null) shareTarget.checkPermission(permissionInfo, isPhysic) else true
            } else false
        }.sortedBy { it.order }
    }

    /**
     * Возвращает [ShareTarget], который можно использовать для "direct sharing"
     *
     * @param shareTargetId идентификатор ShareTarget'а, для которого вызывается direct sharing через System sharing sheet
     */
    fun getDirectShareTarget(shareTargetId: String?): ShareTarget? =
        getSupportedTargets().singleOrNull { shareTargetId?.contains(it.id) == true }
            ?: getSupportedTargets().singleOrNull { it.isDirectShareSupported }

    /**
     * Возвращает список разрешений, которые могут потребоваться для работы интеграции.
     */
    fun getSupportedTargetsPermissions(): List<PermissionScope> =
        getSupportedTargets().mapNotNull { it.permissionScope }
}
