/*
 * Turns invitation events into UI inside each AppCompatActivity created after this callback is
 * registered. Each such activity collects handle.inviteAppEvents only while it is at least
 * STARTED. Each event is handled in one of three ways: it opens InviteLinkActivity with the invite
 * parameters, shows a single confirmation dialog for leaving, or pushes a toast. The dialog's
 * button handler is parcelable and carries only the link. On OK it saves the link as a pending
 * deep link, calls logout, and then closes the dialog container.
 */
package ru.gardetra.sbis.login.screens.invite

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.lifecycle.AbstractActivityLifecycleCallbacks
import ru.gardetra.sbis.design.buttons.base.models.style.dangerButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.link.InviteLinkActivity
import timber.log.Timber

/**
 * Обработчик ошибок при работе с приглашением. Экстренно показывает пользователю диалог,
 * если это требуется
 */
internal class InviteExitDialogCallback(
    private val handle: InvitationHandle
) : AbstractActivityLifecycleCallbacks() {

    private fun showExitDialog(activity: AppCompatActivity, link: String) {
        // A dialog already attached under this tag means nothing new is shown. Without this check,
        // a repeated event could stack a second copy, for example when collection resumes after
        // the activity is restarted.
        if (activity.supportFragmentManager.findFragmentByTag(INVITE_EXIT_DIALOG_TAG) != null)
            return

        Timber.tag(TAG).i("ExitDialog Show")

        // The button list is supplied as a lambda. The handler receives the link so the OK branch
        // can reopen it later without any reference to this activity.
        ConfirmationDialog(
            title = activity.getString(R.string.auth_invite_exit_dialog_title),
            message = activity.getString(R.string.auth_invite_exit_dialog_message),
            {
                listOf(
                    ButtonModel(
                        id = ConfirmationButtonId.CANCEL,
                        labelRes = R.string.auth_invite_exit_dialog_cancel
                    ),
                    ButtonModel(
                        id = ConfirmationButtonId.OK,
                        style = dangerButtonStyle,
                        labelRes = R.string.auth_invite_exit_dialog_accept,
                        isPrimary = true
                    )
                )
            },
            style = ConfirmationDialogStyle.ERROR,
            tag = INVITE_EXIT_DIALOG_TAG,
            buttonCallback = ConfirmationButtonCallbackImpl(link)
        ).show(activity.supportFragmentManager)
    }

    private fun showLinkScreen(activity: AppCompatActivity, params: InviteParams) {
        val inviteLinkIntent = InviteLinkActivity.newInstance(activity, params)
        activity.startActivity(inviteLinkIntent)
    }

    // region ActivityCallbacks
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only AppCompatActivity provides the supportFragmentManager and lifecycleScope used
        // below, so other activities never react to invite events.
        if (activity !is AppCompatActivity) return

        // Collection stops when the activity drops below STARTED and restarts when it is started
        // again. It is launched in lifecycleScope, so it ends when the activity is destroyed.
        handle.inviteAppEvents
            .flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED)
            .onEach { ui ->
                Timber.tag(TAG).i("got invite event $ui")
                when (ui) {
                    is InvitationHandle.InvitationUi.ShowAcceptInvite -> showLinkScreen(activity, ui.inviteParams)
                    is InvitationHandle.InvitationUi.ShowExitDialog -> showExitDialog(activity, ui.link)
                    is InvitationHandle.InvitationUi.ShowToast -> {
                        val context = activity
                        SbisPopupNotification.pushToast(context, ui.msg.getString(context))
                    }

                    else -> Unit
                }
            }
            .launchIn(activity.lifecycleScope)
    }
// endregion

    private companion object {
        /**
         * The same tag is used to show the dialog and to look it up in showExitDialog.
         */
        private const val INVITE_EXIT_DIALOG_TAG: String = "INVITE_EXIT_DIALOG_TAG"
        private const val TAG = "InviteExitCallback"
    }


    /**
     * Кнопки диалога при ошибке в процессе приглашения
     */
    @Parcelize
    private class ConfirmationButtonCallbackImpl(private val link: String) :
        ConfirmationButtonCallback<ConfirmationButtonId> {
        override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
            Timber.tag(TAG).i("ExitDialog Button ${id.name} clicked")
            when (id) {
                ConfirmationButtonId.OK -> {
                    // The dependencies are fetched from plugin singletons at click time because
                    // the parcelable handler holds nothing but the link.
                    val loginInterface = AuthPlugin.singletonComponent.loginInterface
                    val deepLinkManager = AuthCommonPlugin.pendingDeepLinkFeature?.get()?.linkOpenerPendingLinkFeature
                    val applicationContext = AuthPlugin.application.applicationContext
                    // An unparsable link only skips saving; logout still runs.
                    runCatching {
                        Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    }.onSuccess {
                        // If the pending deep link feature is absent, the link is not stored.
                        deepLinkManager?.saveLink(applicationContext, it)
                    }
                    loginInterface.logout()
                }
                else -> Unit
            }
            // Runs for every button, CANCEL included, so any choice dismisses the dialog.
            container.viewModel.closeContainer()
        }
    }
}
