package ru.gardetra.sbis.share_menu

import android.content.Context
import android.content.Intent
import io.reactivex.disposables.Disposable
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.toolbox_decl.share.ShareContent
import ru.gardetra.sbis.toolbox_decl.share.ShareTarget
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Правила выбора целей меню "поделиться": по содержимому, правам и порядку, и цель прямого шаринга.
 */
class ShareTargetAvailabilityManagerTest {

    /**
     * The one permission scope the tests grant rights for or withhold them from.
     */
    private object Scope : PermissionScope {
        override val id: String = "documents"
    }

    /**
     * Configurable target: it refuses only PermissionLevel.NONE and accepts content only when
     * supportsText is true.
     */
    private class Target(
        override val id: String,
        override val order: Int,
        override val isEnabled: Boolean = true,
        override val isDirectShareSupported: Boolean = false,
        override val permissionScope: PermissionScope? = null,
        private val supportsText: Boolean = true
    ) : ShareTarget {
        override val title: Int = 0
        override fun checkPermission(permissionInfo: PermissionInfo, isPhysic: Boolean) =
            permissionInfo.level != PermissionLevel.NONE
        override fun isSupportShareContent(shareContent: ShareContent?) = supportsText
        override fun share(
            context: Context,
            intent: Intent,
            shareContent: ShareContent?,
            onResult: (Boolean) -> Unit,
            onDisposable: (Disposable) -> Unit
        ) = Unit
    }

    /**
     * Each call builds a fresh manager over the given targets.
     */
    private fun manager(targets: List<ShareTarget>) = ShareTargetAvailabilityManager(
        FeatureStandIns.standIn(NavigationService::class.java),
        FeatureStandIns.standIn(LoginInterface::class.java),
        targets
    )

    @Test
    fun `targets are kept by content and permission and sorted by order`() {
        val tasks = Target("tasks", order = 3)
        val disk = Target("disk", order = 1, permissionScope = Scope)
        // Lowest order, but it cannot take the text, so it is filtered out whatever the
        // permissions.
        val noText = Target("noText", order = 0, supportsText = false)
        val targets = listOf(tasks, disk, noText)
        val content = ShareContent.Text("note")

        val allowed = manager(targets).getAvailableTargetsByPermissions(
            targets, content, listOf(PermissionInfo(Scope, PermissionLevel.WRITE)), isPhysic = false
        )
        val denied = manager(targets).getAvailableTargetsByPermissions(
            targets, content, listOf(PermissionInfo(Scope, PermissionLevel.NONE)), isPhysic = false
        )

        // With WRITE on the scope, disk (order 1) comes before tasks (order 3). With NONE, disk is
        // dropped and tasks, which has no scope, stays.
        assertEquals(listOf(disk, tasks), allowed)
        assertEquals(listOf(tasks), denied)
    }

    @Test
    fun `the direct share target is the enabled one named in the shortcut id, else the only direct one`() {
        val chat = Target("chat", order = 0, isDirectShareSupported = true)
        val disk = Target("disk", order = 1)
        val off = Target("off", order = 2, isEnabled = false, isDirectShareSupported = true)
        val manager = manager(listOf(chat, disk, off))

        // "shortcut_disk" names disk, which is returned although it does not support direct share.
        assertEquals(disk, manager.getDirectShareTarget("shortcut_disk"))
        // An id naming no target falls back to chat, the only enabled target that supports direct
        // share.
        assertEquals(chat, manager.getDirectShareTarget("shortcut_other"))
        // off is named but disabled, so the fallback applies again and chat is returned.
        assertEquals(chat, manager.getDirectShareTarget("shortcut_off"))
    }
}
