/*
 * Drives the invite host screen: it adds child fragments to a container, handles Back through the
 * child back stack, and shows dialogs, pin-code panels and toasts. It also signals when
 * authorization is done. Most actions run through commandRunner.runCommandSticky, which hands them
 * the host fragment and a fragment manager; dialogs and pin-code panels use hostFragment directly.
 * One Back callback is shared by every Back path, and the listener set up in init keeps it enabled
 * only while the child back stack has entries. addBackPressCallback must be called once the host's
 * view exists, because it uses viewLifecycleOwner.
 */
package ru.gardetra.sbis.login.invite.host.presentation

import android.content.Intent
import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.login.invite.R
import ru.gardetra.sbis.login.invite.contract.InviteDependency
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.pin_code.decl.ConfirmationType
import ru.gardetra.sbis.pin_code.decl.PinCodeConfiguration
import ru.gardetra.sbis.pin_code.decl.PinCodeTransportType
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase

/**
 * Роутер для хоста фозы приглашения.
 */
@HostScope
internal class InviteHostRouter @Inject constructor(
    private val commandRunner: FragmentCommandRunner<InviteHostFragment>,
    private val hostFragment: InviteHostFragment,
    private val resourceProvider: ResourceProvider,
    internal val dependency: InviteDependency
) {
    /**
     * The callback starts disabled and turns itself off after popping one child entry. The
     * back-stack listener then turns it back on if entries remain: with two entries, one Back pops
     * to one entry and the listener re-enables the callback.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            hostFragment.childFragmentManager.popBackStack()
            isEnabled = false
        }
    }

    init {
        // A listener only runs when the back stack changes, so the callback's enabled state
        // follows the child entry count after each push or pop.
        hostFragment.childFragmentManager.addOnBackStackChangedListener {
            onBackPressedCallback.isEnabled = isBackPressedCallbackEnabled()
        }
    }

    private fun isBackPressedCallbackEnabled(): Boolean =
        hostFragment.childFragmentManager.backStackEntryCount > 0

    fun addBackPressCallback() {
        // The callback is tied to viewLifecycleOwner, so the dispatcher drops it when the view is
        // destroyed.
        hostFragment.requireActivity()
            .onBackPressedDispatcher
            .addCallback(hostFragment.viewLifecycleOwner, onBackPressedCallback)
        // The state is set at once because the listener has not fired yet for entries that already
        // exist.
        onBackPressedCallback.isEnabled = isBackPressedCallbackEnabled()
    }

    /**
     * The callback is turned off first so the activity's onBackPressed in navigateBack goes past
     * this router and does not just pop a child entry.
     */
    fun close() {
        onBackPressedCallback.isEnabled = false
        navigateBack()
    }

    fun closeActivity() {
        commandRunner.runCommandSticky { host, _ ->
            host.requireActivity().finish()
        }
    }

    /**
     * With the default empty or a blank link, nothing is saved.
     */
    fun navigateToMainScreen(signLink: String = "") {
        commandRunner.runCommandSticky { host, _ ->
            if (signLink.isNotBlank()) {
                // If Uri.parse throws, the link is quietly skipped, and completion is still
                // signalled below.
                val intent = runCatching { Intent(Intent.ACTION_VIEW, Uri.parse(signLink)) }
                intent.onSuccess { dependency.linkOpenerPendingLinkFeature.saveLink(host.requireContext(), it) }
            }
            // Completion is reported only if the dependency provides a channel; if it is null,
            // nothing is sent.
            dependency.authCompletedChannel?.value = Unit
        }
    }

    /**
     * This is for callers that handle Back by hand. It returns true only when the child back stack
     * had an entry to pop.
     */
    fun onBackPressed(): Boolean {
        if (onBackPressedCallback.isEnabled) {
            onBackPressedCallback.handleOnBackPressed()
            return true
        }
        return false
    }

    /**
     * Fragments are added on top of the previous one, which stays in place. Without addToBackStack
     * the new screen cannot be popped, so the Back callback stays disabled.
     */
    fun showFragment(fragment: Fragment, addToBackStack: Boolean = false) {
        commandRunner.runCommandSticky { host, fm ->
            with(fm.beginTransaction()) {
                // Slide animations are used on phones only; on tablets the change is immediate.
                if (!DeviceConfigurationUtils.isTablet(host.requireContext())) {
                    setCustomAnimations(
                        ru.gardetra.sbis.design.R.anim.right_in,
                        ru.gardetra.sbis.design.R.anim.left_out,
                        ru.gardetra.sbis.design.R.anim.left_in,
                        ru.gardetra.sbis.design.R.anim.right_out
                    )
                }
                add(R.id.auth_invite_host_container, fragment)
                if (addToBackStack) {
                    addToBackStack(null)
                }
                commit()
            }
        }
    }

    private fun navigateBack() {
        commandRunner.runCommandSticky { host, _ ->
            host.requireActivity().onBackPressed()
        }
    }

    /**
     * The title is the localized prefix, a space, then the given title. The result comes back
     * under ACCEPT_INVITE_DIALOG_CODE.
     */
    fun showLoginDialog(title: String) {
        PopupConfirmation.newMessageInstance(
            ACCEPT_INVITE_DIALOG_CODE,
            resourceProvider.getString(R.string.auth_invite_accept_dialog_message)
        )
            .requestPositiveButton(this@InviteHostRouter.hostFragment.getString(R.string.auth_invite_accept_dialog_start))
            .requestNegativeButton(this@InviteHostRouter.hostFragment.getString(R.string.auth_invite_accept_dialog_later))
            .requestTitle(
                String.format(
                    "%s %s",
                    this@InviteHostRouter.hostFragment.getString(R.string.auth_invite_accept_dialog_title),
                    title
                )
            )
            .setEventProcessingRequired(true)
            .show(this@InviteHostRouter.hostFragment.childFragmentManager, null)
    }

    /**
     * The email panel uses a custom setup that confirms once the code has been typed in full.
     */
    fun showPanelForEmail() {
        hostFragment.pinCodeFeature.show(
            fragment = hostFragment,
            useCase = PinCodeUseCase.Custom(
                PinCodeConfiguration(
                    icon = SabyIcon.Icon.mail,
                    header = R.string.auth_invite_code_header_email_sent,
                    codeHint = ru.gardetra.sbis.pin_code.R.string.pin_code_confirmation_code_hint,
                    confirmationType = ConfirmationType.INPUT_COMPLETION,
                    transportType = PinCodeTransportType.EMAIL,
                )
            )
        )
    }

    /**
     * Confirming by phone uses the built-in confirm-by-call case with the invite's own description
     * text.
     */
    fun showPanelForPhone() {
        hostFragment.pinCodeFeature.show(
            fragment = hostFragment,
            useCase = PinCodeUseCase.ConfirmByCall(
                resourceProvider.getString(R.string.auth_invite_code_desc_phone)
            )
        )
    }

    fun showSessionLockedMessage() = showToast(resourceProvider.getString(R.string.auth_invite_invalid_session))

    /**
     * Goes through the command runner so the toast is shown on a host that is ready.
     */
    fun showToast(message: String) {
        commandRunner.runCommandSticky { host, _ ->
            host.showToast(message)
        }
    }

    /**
     * This alert has only a positive button; its result comes back under USER_ALREADY_EXIST_CODE.
     */
    fun showUserAlreadyExistAlert() {
        PopupConfirmation.newMessageInstance(
            USER_ALREADY_EXIST_CODE,
            resourceProvider.getString(R.string.auth_invite_user_already_exists)
        )
            .requestPositiveButton(resourceProvider.getString(R.string.auth_invite_exit_dialog_ok))
            .requestTitle(resourceProvider.getString(R.string.auth_invite_user_already_exists_title))
            .setEventProcessingRequired(true)
            .show(hostFragment.childFragmentManager, null)
    }

    /**
     * These request codes tell the results of the two dialogs apart.
     */
    companion object {
        const val USER_ALREADY_EXIST_CODE = 4924
        const val ACCEPT_INVITE_DIALOG_CODE = 4925
    }
}
