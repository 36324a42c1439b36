/*
 * Handles a broadcast about one mail message. On the IO dispatcher it reads the chain UUID and the
 * mail UUID from the intent extras. It passes both, as one-element lists, with a MailController to
 * the subclass's onReadyAction, then cancels the mail push for that chain. Subclasses only choose
 * the MailController call.
 */
package ru.gardetra.sbis.communicator.receiver.mail

import android.content.Context
import android.content.Intent
import android.os.Build
import java.util.ArrayList
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent
import ru.gardetra.sbis.communicator.di.CommunicatorPushComponent
import ru.gardetra.sbis.communicator.di.quickreply.DaggerQuickReplyComponent
import ru.gardetra.sbis.communicator.generated.MailController
import ru.gardetra.sbis.entrypoint_guard.bcr.EntryPointAsyncBroadcastReceiver
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.pushnotification.contract.PushCancelContract

/**
 * Повторяющийся код, связанный с некоторыми действиями над сообщениями
 *
 * @see DeleteMailReceiver
 * @see MarkSpamMailReceiver
 * @see ReadMailReceiver
 */
abstract class CommonMailReceiver : EntryPointAsyncBroadcastReceiver() {

    /**
     * Extra keys read in onReady. Below API 33, a value that is not a UUID becomes null through
     * the as? cast.
     */
    companion object {
        const val MAIL_PUSH_UUID = "mail_uuid"
        const val MAIL_THEME_PUSH_UUID = "mail_theme_uuid"
    }

    private fun getMailController(context: Context): DependencyProvider<MailController> =
        CommunicatorCommonComponent.getInstance(context).getMailController()

    /**
     * Builds a new quick-reply Dagger component on every call, wiring in the common component and
     * the user activity service, only to get its PushCenter.
     */
    private fun getPushCenter(context: Context): PushCenter = DaggerQuickReplyComponent.builder()
        .communicatorCommonComponent(CommunicatorCommonComponent.getInstance(context))
        .userActivityService(CommunicatorPushComponent.getInstance(context).getDependency().getUserActivityService())
        .build()
        .getPushCenter()

    /**
     * The suppression covers the untyped getSerializable calls below API 33. The chain UUID is
     * required: if it or the extras are missing, !! throws before any action or cancel.
     */
    @Suppress("DEPRECATION")
    override suspend fun onReady(context: Context, intent: Intent) = withContext(Dispatchers.IO) {
        // Начиная с API 33 используется типизированный getSerializable
        val chainUuid = intent.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable(MAIL_THEME_PUSH_UUID, UUID::class.java)
            } else {
                extras.getSerializable(MAIL_THEME_PUSH_UUID) as? UUID
            }
        }!!            // TODO исправить force cast
        // The mail UUID is optional: when it is absent, no MailController action runs, but the
        // chain's push is still cancelled.
        intent.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable(MAIL_PUSH_UUID, UUID::class.java)
            } else {
                extras.getSerializable(MAIL_PUSH_UUID) as? UUID
            }
        }?.also { mailUuid ->
            val mailController = getMailController(context).get()

            val mailIdList = arrayListOf(mailUuid)
            val chainIdList = arrayListOf(chainUuid)
            onReadyAction(mailController, mailIdList, chainIdList)
        }
        // Runs after onReadyAction returns, so an exception thrown by the action skips this
        // cancel.
        getPushCenter(context).cancel(PushType.MAIL, PushCancelContract.createDialogParams(chainUuid))
    }

    /**
     * Subclass hook that performs the actual mail operation on the one-element lists and returns
     * its CommandStatus.
     */
    abstract suspend fun onReadyAction(mailController: MailController, mailIdList: ArrayList<UUID>, chainIdList: ArrayList<UUID>): CommandStatus

}
