/*
 * Turns registration-invite links into UI events. create() registers a link handler for REG_INVITE
 * documents with the link opener, and registers activity lifecycle callbacks that receive this
 * handle. Each received link launches a coroutine in the given scope. That coroutine resolves the
 * invite key, loads the invitation from InvitationRegistrationService and digests it into an
 * InviteInfo. At most one InvitationUi event is then emitted on inviteAppEvents. Nothing is
 * handled until create() has been called.
 */
package ru.gardetra.sbis.login.screens.invite

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.auth_register.generated.InvitationInfo
import ru.gardetra.sbis.auth_register.generated.InvitationRegistrationService
import ru.gardetra.sbis.auth_register.generated.RegistrationOperation
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.login.screens.invite.data.EmbeddedInviteCase
import ru.gardetra.sbis.login.screens.invite.data.InviteInfo
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.data.SsoInfo
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler
import timber.log.Timber

class InvitationHandle(
    private val handlerCreator: LinkOpenHandlerCreator,
    private val registrar: LinkOpenerRegistrar,
    private val scope: CoroutineScope,
) {
    /**
     * Has no replay or buffer, so an event emitted while nobody collects is dropped, and emit
     * suspends until current collectors take it.
     */
    private val _inviteAppEvents = MutableSharedFlow<InvitationUi>()

    val inviteAppEvents = _inviteAppEvents.asSharedFlow()

    fun create() {
        Timber.tag(TAG).i("InvitationHandle created")

        // The callback is given this handle, so it can reach this handle's events and members.
        EntryPointGuard.registerActivityLifecycleCallbacks(InviteExitDialogCallback(this))

        // The service call runs in a launched coroutine, so the handler returns without waiting
        // for the network.
        val handler = handlerCreator.createSingle(DocType.REG_INVITE) { preview, _ ->
            Timber.tag(TAG).i("got REG_INVITE from link_opener, ${preview.fullUrl}")
            scope.launch {
                defineNextStep(preview)
            }
        }
        // The provider returns the same handler instance on every request.
        registrar.registerProvider(object : LinkOpenHandler.Provider {
            override fun getLinkOpenHandler() = handler
        })
    }

    private suspend fun defineNextStep(preview: LinkPreview) {
        // A blank docUuid falls back to parsing the URL; if that finds no key either, the link is
        // ignored with no event.
        val key = preview.docUuid.ifBlank {
            locallyDetectKey(preview.fullUrl) ?: return
        }
        // An SbisException becomes a toast carrying its user message and then ends processing; a
        // null info ends processing silently.
        val info = try {
            InvitationRegistrationService.getInvitationInfo(key)?.let { digest(it) }
        } catch (e: SbisException) {
            _inviteAppEvents.emit(InvitationUi.ShowToast(PlatformSbisString.Value(e.errorUserMessage)))
            Timber.i(e)
            null
        } ?: return
        // Branches are checked in order and the first true one wins, so a log-off request outranks
        // acceptance, SSO and phone validation. If none match, nothing is emitted.
        when {
            info.shouldShowLogOffDialog -> _inviteAppEvents.emit(InvitationUi.ShowExitDialog(preview.fullUrl))
            // If resourceId is null, the whole function returns and no event is emitted at all.
            info.shouldAcceptInvitation -> _inviteAppEvents.emit(
                InvitationUi.ShowAcceptInvite(
                    InviteParams(
                        username = info.userName,
                        companyTitle = info.companyName,
                        inviteKey = key,
                        resourceId = info.resourceId ?: return
                    )
                )
            )
            info.ssoInfo != null -> _inviteAppEvents.emit(
                InvitationUi.EmbedInviteInUi(
                    InviteParams(
                        username = info.userName,
                        companyTitle = info.companyName,
                        inviteKey = key,
                        ssoInfo = info.ssoInfo,
                    ),
                    EmbeddedInviteCase.INVITE_SSO
                )
            )
            info.shouldValidatePhone -> _inviteAppEvents.emit(
                InvitationUi.EmbedInviteInUi(
                    InviteParams(
                        username = info.userName,
                        companyTitle = info.companyName,
                        inviteKey = key,
                        digitalSignLink = info.digitalSignLink,
                        minPassLength = info.minPasswordLength,
                        minPassComplexity = info.minPasswordComplexity,
                        phone = info.phone
                    ),
                    EmbeddedInviteCase.INVITE_PHONE
                )
            )
        }
    }

    /**
     * Only the first required operation decides the flags, except phone validation, which is also
     * set when the list starts with the merge notice followed by VALIDATE_PHONE. For example,
     * [INFORM_WILL_BE_MERGED_WITH_EXISTING_ACCOUNT, VALIDATE_PHONE] gives shouldValidatePhone =
     * true. userName is "lastName firstName," with a trailing comma.
     */
    private fun digest(invitationInfo: InvitationInfo) = InviteInfo(
        userName = "${invitationInfo.lastName} ${invitationInfo.firstName},",
        companyName = invitationInfo.invitedByCompany,
        resourceId = invitationInfo.resourceId,
        shouldAcceptInvitation = invitationInfo.requiredOperations.firstOrNull() == RegistrationOperation.ASK_TO_ACCEPT_INVITATION_AND_SWITCH,
        shouldShowLogOffDialog = invitationInfo.requiredOperations.firstOrNull() == RegistrationOperation.ASK_TO_LOG_OFF_BEFORE_ACCEPTING_INVITATION,
        shouldValidatePhone = invitationInfo.requiredOperations.firstOrNull() == RegistrationOperation.VALIDATE_PHONE || isOnlyPhoneValidationNeeded(
            invitationInfo
        ),
        digitalSignLink = invitationInfo.unqualifiedSignatureInfo?.createLink,
        minPasswordComplexity = invitationInfo.minPasswordComplexity,
        minPasswordLength = invitationInfo.minPasswordLength,
        ssoInfo = invitationInfo.ssoInfo?.let { SsoInfo(it.providerName, it.phoneNumber) },
        phone = invitationInfo.phone,
    )

    private fun isInformWellBeMerded(invitationInfo: InvitationInfo) =
        invitationInfo.requiredOperations.firstOrNull() == RegistrationOperation.INFORM_WILL_BE_MERGED_WITH_EXISTING_ACCOUNT

    private fun isOnlyPhoneValidationNeeded(invitationInfo: InvitationInfo) =
        isInformWellBeMerded(invitationInfo) && isValidatePhone(invitationInfo)

    /**
     * getOrNull yields null for lists with fewer than two operations, so such lists give false
     * rather than an exception.
     */
    private fun isValidatePhone(invitationInfo: InvitationInfo) =
        invitationInfo.requiredOperations.getOrNull(SECOND_ITEM) == RegistrationOperation.VALIDATE_PHONE

    /**
     * Определяет параметр request из ссылки
     */
    private fun locallyDetectKey(link: String): String? {
        // Logs the full link at info level.
        Timber.i("Local fallback to detect key called! Link = $link")
        val uri = Uri.parse(link)
        // The request parameter of the link itself wins. Otherwise the link parameter is read,
        // decoded by getQueryParameter, parsed as its own URI, and that URI's request value is
        // returned. For example, a link parameter holding an address with request=abc yields abc.
        return uri.getQueryParameter(INVITE_ID_PARAMETER) ?: uri.getQueryParameter(
            INVITE_LINK_PARAMETER
        )?.let {
            Uri.parse(it)?.getQueryParameter(INVITE_ID_PARAMETER)
        }
    }

    /**
     * Events for the UI layer, one per processed link; the collector picks the screen or message
     * from the subtype.
     */
    sealed interface InvitationUi {
        data class EmbedInviteInUi(val inviteParams: InviteParams, val case: EmbeddedInviteCase) : InvitationUi

        data class ShowAcceptInvite(val inviteParams: InviteParams) : InvitationUi

        data class ShowExitDialog(val link: String) : InvitationUi

        data class ShowToast(val msg: PlatformSbisString) : InvitationUi
    }

    private companion object {
        const val TAG = "InvitationHandle"
        /**
         * Index into requiredOperations for the operation that follows the merge notice.
         */
        const val SECOND_ITEM = 1
        const val INVITE_ID_PARAMETER = "request"
        const val INVITE_LINK_PARAMETER = "link"
    }
}
