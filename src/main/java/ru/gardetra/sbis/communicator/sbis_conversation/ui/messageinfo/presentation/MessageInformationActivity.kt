/*
 * Hosts the message information screen as a full-screen activity. The companion object builds the
 * launch intent, packing the dialog and message UUIDs, the group and channel flags and an optional
 * header theme into extras under string keys. On creation, ContentFactory passes those extras to
 * MessageInformationFeatureFacade to build the fragment and places it in the root container, but
 * only on a fresh start. The behaviour object makes the window background transparent before
 * creation. Its other hooks only delegate to the interface defaults.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.FrameLayout

import java.util.UUID

import ru.gardetra.sbis.base_components.activity.AdjustResizeEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.rightInRightOutBehaviour
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.MessageInformationFeatureFacade
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.contract.MessageInformationIntentFactory
import ru.gardetra.sbis.design.theme.runtime.ThemedEntityContainerModel
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory

import timber.log.Timber

/**
 * Activity для фичи просмотра информации о сообщении из диалога.
 *
 * @see AdjustResizeEntryPointActivity
 */
internal class MessageInformationActivity :
    AdjustResizeEntryPointActivity<MessageInformationActivity>(
        contentFactory = ContentFactory(),
        rightInRightOutBehaviour(),
        object : ActivityBehaviour<MessageInformationActivity> {

            override fun onPreCreate(activity: MessageInformationActivity) {
                // This runs in the pre-create hook, so the window is transparent before any
                // content is placed into it.
                activity.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            override fun onCreate(activity: MessageInformationActivity) {
                super.onCreate(activity)
            }

            override fun onReady(
                activity: MessageInformationActivity,
                containerRoot: FrameLayout,
                savedInstanceState: Bundle?,
            ) {
                super.onReady(activity, containerRoot, savedInstanceState)
            }

            override fun onFinish(activity: MessageInformationActivity) {
                super.onFinish(activity)
            }

        }
    ) {

    /**
     * Интент для запуска информации о сообщении.
     */
    companion object : MessageInformationIntentFactory {

        /**
         * The keys are plain string literals, and the fragment later receives the whole extras
         * bundle, so anything reading it must use exactly these names.
         */
        override fun createIntent(
            context: Context,
            dialogUuid: UUID,
            messageUuid: UUID,
            isGroupDialog: Boolean,
            isChannel: Boolean,
            headerTheme: ThemedEntityContainerModel?,
        ): Intent =
            Intent(context, MessageInformationActivity::class.java).apply {
                putExtra("dialog_uuid", dialogUuid)
                putExtra("message_uuid", messageUuid)
                putExtra("is_group_dialog", isGroupDialog)
                putExtra("is_channel", isChannel)
                // A null headerTheme is still written under its key, as an extra with a null
                // value.
                putExtra("header_theme", headerTheme)
            }
    }

    internal class ContentFactory : ActivityContentFactory<MessageInformationActivity> {

        @SuppressLint("CommitTransaction")
        private fun MessageInformationActivity.placeMessageInformationFragment(containerId: Int) {
            // Missing extras are logged through Timber as an IllegalStateException rather than
            // thrown, and the method returns, leaving the container empty.
            val sourceExtras = this.intent.extras ?: run {
                val exception = IllegalStateException("MessageInformationActivity.placeMessageInformationFragment - null extras")
                Timber.e(exception)
                return
            }
            // The extras bundle is handed over unchanged, so the facade sees every key written by
            // createIntent.
            val fragment = MessageInformationFeatureFacade.createMessageInformationFragment(sourceExtras)
            // Replace, with the fragment's simple class name as its tag, swaps out whatever is
            // already in the container instead of stacking a second fragment, and commit schedules
            // the transaction asynchronously.
            supportFragmentManager.beginTransaction()
                .replace(containerId, fragment, fragment.javaClass.simpleName)
                .commit()
        }

        override fun create(
            activity: MessageInformationActivity,
            rootContainer: FrameLayout,
            savedInstanceState: Bundle?,
        ) = with(activity) {
            // On recreation, savedInstanceState is non-null and the fragment manager restores the
            // previous fragment itself, so adding one here again would create a duplicate.
            if (savedInstanceState == null) {
                placeMessageInformationFragment(rootContainer.id)
            }
        }
    }
}
