/*
 * Turns an invitation link into the screen to open for it. getScreenInfo finds the invitation key
 * in the link, or by resolving a short link through the repository. It then loads the invitation
 * info, blocking the caller while an IO thread does the work. Depending on flags in that info, it
 * logs, sends a confirmation dialog to dialogChannel, or builds an InviteValidateActivity intent.
 * A null result means nothing should be opened, and errors are shown as toasts or logged.
 */
package ru.gardetra.sbis.login.invite

import android.content.Context
import android.content.Intent
import android.net.Uri
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import javax.inject.Inject
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.login.common.utils.runOnUi
import ru.gardetra.sbis.login.invite.host.data.InviteInfo
import ru.gardetra.sbis.login.invite.host.domain.InviteMode
import ru.gardetra.sbis.login.invite.host.domain.InviteParams
import ru.gardetra.sbis.login.invite.utils.InviteListenerFactory
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import timber.log.Timber

/**
 * Шаблон навигации для приглашения сотрудника
 */
@PerApp
class InvitationNavigator @Inject constructor(
    private val repository: InviteNavigatorRepository,
    private val resourceProvider: ResourceProvider,
    val dialogChannel: Subject<BaseAlertDialogFragment>
) {

    /**
     * Blocks the caller until the repository answers. Any error is passed to processInviteError
     * and replaced by its InviteInfo, so getScreenInfo never receives an exception from here.
     */
    private fun getInfo(context: Context, inviteKey: String): InviteInfo {
        return Single.fromCallable { InviteInfo(repository.getInviteInfo(inviteKey)) }
            .subscribeOn(Schedulers.io())
            .onErrorReturn { processInviteError(context, it) }
            .blockingGet()
    }

    private fun getInviteKey(context: Context, url: String): String? {
        val uri = Uri.parse(url)
        // Lookup order is the link's own "request" parameter, then "request" inside the URL
        // carried in its "link" parameter; for ?link=<url with request=abc> the key is abc.
        var inviteKey = uri.getQueryParameter(InviteNavigatorRepository.INVITE_ID_PARAMETER)
        if (inviteKey == null) {
            inviteKey = uri.getQueryParameter(InviteNavigatorRepository.INVITE_LINK_PARAMETER)?.let {
                Uri.parse(it).getQueryParameter(InviteNavigatorRepository.INVITE_ID_PARAMETER)
            }
        }
        if (inviteKey != null) return inviteKey

        // Ключ не найден в параметрах ссылки, пробуем раскрыть короткую ссылку
        inviteKey = getInviteKeyFromShortLink(url)
        // An empty string means the short link could not be resolved or carried no key; the user
        // sees a network-error toast and null stops navigation.
        if (inviteKey.isEmpty()) {
            SbisPopupNotification.pushToast(context, ru.gardetra.sbis.login.common.R.string.auth_common_network_error)
            inviteKey = null
        }
        return inviteKey
    }

    /**
     * Never throws, because a null from the repository or any error becomes "". Blocks the caller
     * until the request finishes.
     */
    private fun getInviteKeyFromShortLink(url: String): String {
        return Single.fromCallable { repository.getLinkRequestUuid(url) ?: "" }
            .onErrorReturn { "" }
            .subscribeOn(Schedulers.io())
            .blockingGet()
    }

    /**
     * Runs on the IO thread, so the SbisException message is pushed to the UI thread before the
     * toast is shown; other errors are only logged.
     */
    private fun processInviteError(context: Context, ex: Throwable): InviteInfo {
        if (ex is SbisException) {
            runOnUi { SbisPopupNotification.pushToast(context, ex.errorUserMessage) }
        } else {
            Timber.e(ex)
        }
        return InviteInfo(null)
    }

    /**
     * Builds a dialog with title, message, cancel and accept buttons, and its button events go
     * through InviteListenerFactory.
     */
    private fun buildDialog(): BaseAlertDialogFragment {
        return PopupConfirmation
            .newMessageInstance(
                8242,
                resourceProvider.getString(R.string.auth_invite_exit_dialog_message)
            )
            .requestTitle(resourceProvider.getString(R.string.auth_invite_exit_dialog_title))
            .requestNegativeButton(resourceProvider.getString(R.string.auth_invite_exit_dialog_cancel))
            .requestPositiveButton(resourceProvider.getString(R.string.auth_invite_exit_dialog_accept), true)
            .setEventProcessingRequired(true)
            .setListenerFactory(InviteListenerFactory())
    }

    fun getScreenInfo(context: Context, url: String): Intent? {
        var intent: Intent? = null
        // A null key means no invitation was found in the link, so nothing opens.
        val inviteKey = getInviteKey(context, url) ?: return null

        val info = getInfo(context, inviteKey)
        // The branches are checked in order and the first match wins. Only the phone and accept
        // branches produce an intent; the dialog branch returns null after handing the dialog to
        // dialogChannel's subscribers.
        if (!info.isEmpty()) {
            if (info.isEmptyOperations()) {
                Timber.e("Required operations is empty")

            } else if (info.shouldShowLogOffDialog) {
                dialogChannel.onNext(buildDialog())

            } else if (info.shouldValidatePhone) {
                // DEFAULT mode also passes the sign link and the password length and complexity
                // limits.
                intent = InviteValidateActivity.getIntent(
                    context,
                    InviteMode.DEFAULT,
                    InviteParams(
                        userName = info.userName,
                        invitedByCompany = info.invitedByCompany,
                        requestUuid = inviteKey,
                        signLink = info.digitalSignLink,
                        minPasswordLength = info.minPasswordLength,
                        minPasswordComplexity = info.minPasswordComplexity
                    )
                )

            } else if (info.shouldAcceptInvitation) {
                intent = InviteValidateActivity.getIntent(
                    context,
                    InviteMode.LINK,
                    InviteParams(
                        userName = info.userName,
                        invitedByCompany = info.invitedByCompany,
                        requestUuid = inviteKey,
                        device = info.resourceId ?: return null
                    )
                )

            }
        }
        return intent
    }
}
