/*
 * Offers task creation as a share target, so text or files shared from another app open the main
 * activity on the tasks-from-me section with a deeplink action that starts a new task. share reads
 * the incoming intent and picks a description action when the text holds a link, or an attachments
 * action otherwise. It then launches the activity and reports success through the callback.
 * isAvailable enables the target only when a tasks navigation id is among the pinned ones.
 */
package ru.gardetra.sbis.tasks.create.share

import android.content.Context
import android.content.Intent
import android.net.Uri

import io.reactivex.disposables.Disposable

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.navigation.NavPermissionScope
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.common.util.createMainActivityIntent
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.deeplink.CreateNewTaskDeeplinkAction
import ru.gardetra.sbis.deeplink.CreateNewTaskWithAttachmentsDeeplinkAction
import ru.gardetra.sbis.deeplink.CreateNewTaskWithDescriptionDeeplinkAction
import ru.gardetra.sbis.tasks.create.R
import ru.gardetra.sbis.toolbox_decl.share.ShareContent
import ru.gardetra.sbis.toolbox_decl.share.ShareTarget
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

internal class CreateTaskShareTarget(private val mainActivityProvider: MainActivityProvider) : ShareTarget {

    private companion object {
        /**
         * Both ids count for isAvailable, so pinning either one is enough.
         */
        private val RELATED_NAVX_IDENTIFIERS = setOf(NavxId.TASKS, NavxId.TASKS_ON_ME)
    }

    /**
     * The target reuses the id of the TASKS navigation item.
     */
    override val id: String = NavxId.TASKS.id
    override val title: Int = R.string.tasks_create_share_target_title
    override val order: Int = 100
    /**
     * Mutable, so the target can be switched off after construction; it starts enabled.
     */
    override var isEnabled: Boolean = true
    override val isDirectShareSupported: Boolean = false
    override val permissionScope = NavPermissionScope.TASKS
    override fun checkPermission(permission: PermissionInfo, isEnabled: Boolean): Boolean =
        permission.level != PermissionLevel.NONE && permission.level != PermissionLevel.READ && !isEnabled

    /**
     * An empty pinned set gives false, because any finds no match.
     */
    override fun isAvailable(pinnedNavxIds: Set<String>): Boolean =
        RELATED_NAVX_IDENTIFIERS.any { it.id in pinnedNavxIds }

    override fun share(
        context: Context,
        intent: Intent,
        shareContent: ShareContent?,
        onShareResult: (isShareSuccess: Boolean) -> Unit,
        onSubscribe: (Disposable) -> Unit
    ) {
        // Built from the incoming share intent and aimed at the TASKS_FROM_ME menu item; the
        // deeplink extra is added to it below.
        val mainActivityIntent = createMainActivityIntent(mainActivityProvider, intent, MenuNavigationItemType.TASKS_FROM_ME)

        // A missing text extra is treated as empty text, so null never reaches the link search.
        val text = intent.getStringExtra(Intent.EXTRA_TEXT) ?: ""

        // A link in the shared text becomes the task description, otherwise shared files become attachments
        val deepLinkIntent: CreateNewTaskDeeplinkAction =
            UrlUtils.getLinksFromString(text).firstOrNull()
                ?.takeIf { it.isNotEmpty() }
                ?.let { description -> CreateNewTaskWithDescriptionDeeplinkAction(description) }
                ?: CreateNewTaskWithAttachmentsDeeplinkAction((
                        intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.let { listOf(it.toString()) }
                            ?: intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)?.map { it.toString() }
                            ?: emptyList()
                        ))

        // The chosen action travels under the EXTRA_DEEPLINK_ACTION key, so the screen that
        // handles it has to read that same key.
        context.startActivity(
            mainActivityIntent.putExtra("EXTRA_DEEPLINK_ACTION", deepLinkIntent)
        )
        // Success is reported as soon as startActivity returns, without waiting for a task to be
        // created; if startActivity throws, this callback is never reached.
        onShareResult(true)
    }

    /**
     * Accepts every content, null included.
     */
    override fun isSupportShareContent(shareContent: ShareContent?): Boolean = true
}
