/*
 * Adds a create-task entry to the share menu. It turns shared content into an intent that reopens
 * the main activity on the tasks-from-me section, carrying a deeplink action. The entry appears
 * only if a plugin option, the share type and a permission check on the tasks scope all allow it.
 */
package ru.gardetra.sbis.tasks.card.share

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.navigation.NavPermissionScope
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.common.util.createMainActivityIntent
import ru.gardetra.sbis.deeplink.CreateNewTaskWithAttachmentsDeeplinkAction
import ru.gardetra.sbis.deeplink.CreateNewTaskWithDescriptionDeeplinkAction
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.tasks.card.R
import ru.gardetra.sbis.tasks.card.TaskCardPlugin
import ru.gardetra.sbis.toolbox_decl.share.ShareData
import ru.gardetra.sbis.toolbox_decl.share.ShareHandler
import ru.gardetra.sbis.toolbox_decl.share.content.ShareMenuItem
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

private const val CREATE_TASK_SHARE_ITEM_ID = "CREATE_TASK_SHARE_ITEM_ID"

internal class CreateTaskShareHandler(
    private val mainActivityProvider: MainActivityProvider
) : ShareHandler {

    override val menuItem = ShareMenuItem(
        CREATE_TASK_SHARE_ITEM_ID,
        SabyIcon.Icon.tFTask,
        R.string.tasks_card_share_target_title,
        300,
        false
    )

    /**
     * The task and tasks-on-me navigation ids are merged into one set, so any shared id appears
     * once.
     */
    override val navxIds: Set<String> = NavxId.TASKS.ids + NavxId.TASKS_ON_ME.ids

    override val permissionScope = NavPermissionScope.TASKS

    /**
     * The check passes only for levels other than NONE and READ, and only when `isPhysic` is
     * false.
     */
    override fun checkPermission(permission: PermissionInfo, isPhysic: Boolean): Boolean =
        permission.level != PermissionLevel.NONE && permission.level != PermissionLevel.READ && !isPhysic

    override fun getShareContentIntent(context: Context, shareData: ShareData, quickShareKey: String?): Intent {
        val intent = Intent().apply {
            // NEW_TASK together with CLEAR_TASK starts the activity in a fresh task and clears the
            // activities already in that task.
            flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        val tasksIntent = createMainActivityIntent(mainActivityProvider, intent, MenuNavigationItemType.TASKS_FROM_ME)
        // A null text becomes an empty string, so link extraction always gets a string.
        val shareText = shareData.text?.toString().orEmpty()
        val urls = UrlUtils.getLinksFromString(shareText)
        // Only the first link found is used. If there are none, url is empty and the attachments
        // branch below is chosen.
        val url = urls.firstOrNull().orEmpty()

        // Without a link in the shared text the task is created from the shared files
        return tasksIntent
            .putExtra(
                "EXTRA_DEEPLINK_ACTION",
                if (url.isEmpty()) {
                    CreateNewTaskWithAttachmentsDeeplinkAction(shareData.files)
                } else {
                    CreateNewTaskWithDescriptionDeeplinkAction(url)
                }
            )
    }

    /**
     * Contact shares are never handled; other kinds are handled only while sharing via task is
     * enabled.
     */
    override fun isShareSupported(shareData: ShareData): Boolean =
        TaskCardPlugin.customizationOptions.sharingViaTaskEnabled && shareData !is ShareData.Contacts
}
