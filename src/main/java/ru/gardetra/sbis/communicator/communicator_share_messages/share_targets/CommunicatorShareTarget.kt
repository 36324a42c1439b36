package ru.gardetra.sbis.communicator.communicator_share_messages.share_targets

import android.content.Context
import android.content.Intent
import android.net.Uri

import io.reactivex.disposables.Disposable

import ru.gardetra.sbis.communication_decl.communicator.share.ShareMessagesArgs
import ru.gardetra.sbis.communicator.common.util.share.ConversationUtils
import ru.gardetra.sbis.communicator.communicator_share_messages.ShareMessagesPlugin
import ru.gardetra.sbis.toolbox_decl.share.ShareContent
import ru.gardetra.sbis.toolbox_decl.share.ShareTarget
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Базовый класс для цели шаринга сообщений мессенджера
 */
internal abstract class CommunicatorShareTarget : ShareTarget {

    /**
     * Defaults: enabled, no direct share, any content accepted, no permission scope, and the
     * permission check always passes.
     */
    override var isEnabled = true
    override fun isDirectShareSupported(): Boolean = false
    override fun isSupportShareContent(shareContent: ShareContent?): Boolean = true

    override fun getPermissionScope(): PermissionScope? = null
    override fun checkPermission(permissionInfo: PermissionInfo, showAlert: Boolean): Boolean = true

    override fun share(context: Context, intent: Intent, shareContent: ShareContent?, onResult: (Boolean) -> Unit, onDisposable: (Disposable) -> Unit) {
        val shareMessagesArgs = getShareMessagesArgs(context, intent, shareContent)
        shareMessagesArgs?.let { startShareActivity(context, intent, it) } // запуск активити шаринга при корректных аргументах
        // onResult gets true only when args are null and no activity was started. It gets false
        // after startActivity.
        onResult(shareMessagesArgs == null) // вызов результата шаринга
    }

    /**
     * Преобразование [shareContent] в аргументы для шаринга сообщений [ShareMessagesArgs].
     * Может также использоваться интент (например если шаринг происходит в диалог, а в той части sharesheet'а для чужих приложений не передано
     *      данных для прямого шаринга).
     */
    abstract fun getShareMessagesArgs(context: Context, intent: Intent, shareContent: ShareContent?): ShareMessagesArgs?

    /**
     * Запуск активити для шаринга сообщений в указанную цель [ShareMessagesArgs]
     */
    private fun startShareActivity(context: Context, intent: Intent, shareMessagesArgs: ShareMessagesArgs) {
        context.startActivity(
                ShareMessagesPlugin.featureImpl.getShareMessagesActivityIntent(context, shareMessagesArgs)
                        .apply {
                            // Copy the incoming intent's data and clipData so the share activity
                            // receives the same URIs as the original share.
                            data = intent.data
                            clipData = intent.clipData
                        }
        )
    }

    /**
     * Преобразование [interestedIntent] в аргументы для шаринга сообщений (при прямом шаринге с помощью [ShareTarget]).
     */
    fun parseDirectShareContent(interestedIntent: Intent): Pair<String, List<Uri>>? {
        val sharedFiles = ConversationUtils.getFilesToShare(interestedIntent)?.toList()
        val sharedText = ConversationUtils.getTextToShare(interestedIntent)
        // Null only when there are neither files nor text. A missing half becomes empty: text only
        // gives ("text", []), files only gives ("", files).
        return if (sharedFiles != null || sharedText != null) (sharedText ?: "") to (sharedFiles ?: listOf())
        else null
    }

    /**
     * Преобразование [shareContent] в аргументы для шаринга сообщений.
     */
    fun parseShareContent(shareContent: ShareContent?): Pair<String, List<Uri>>? = when (shareContent) {
        is ShareContent.Text -> shareContent.content.toString() to listOf()
        is ShareContent.Files -> shareContent.description?.toString().orEmpty() to shareContent.content.map(Uri::parse)
        else -> null
    }
}
