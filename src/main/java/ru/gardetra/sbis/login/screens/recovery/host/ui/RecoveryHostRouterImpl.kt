/*
 * Handles navigation for the password-recovery host screen. Every public method ends in the
 * inherited execute, whose block receives the host Fragment as `it`. Screen switches go through
 * showFragment with a factory lambda, not a ready fragment. Panels and dialogs read their strings
 * from resources inside the block. The code-request step closes any open movable panel and then
 * opens the pin-code feature with phone or email settings. Errors show as an OK dialog in the
 * host's child fragment manager, while the physical-restriction case is sent upward as a fragment
 * result.
 */
package ru.gardetra.sbis.login.screens.recovery.host.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.recovery.ChangeRecoveryTypeFragment.Type
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment
import ru.gardetra.sbis.login.screens.recovery.host.data.RestoreCodeConfig
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.pin_code.decl.ConfirmationType
import ru.gardetra.sbis.pin_code.decl.PinCodeConfiguration
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeTransportType
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase

/**
 * Реализация [RecoveryHostRouter]
 */
internal class RecoveryHostRouterImpl(
    private val pinCodeFeature: PinCodeFeature<Any>
) : FragmentRouter(), RecoveryHostRouter {

    override fun enter() {
        execute(enterAction)
    }

    override fun navigateBack() {
        execute(navigateBackAction)
    }

    /**
     * initLoginOrPhone is only forwarded to enterFragmentFactory, so null reaches the factory
     * unchanged.
     */
    override fun showEnterFragment(initLoginOrPhone: String?) {
        showFragment(enterFragmentFactory(initLoginOrPhone))
    }

    override fun showNoContactsFragment() {
        showFragment(noContactsFragmentFactory())
    }

    override fun showInputFragment(userInfo: UserInfo) {
        showFragment(inputFragmentFactory(userInfo))
    }

    override fun showChangeLoginFragment(loginList: ArrayList<UserInfo>) {
        showFragment(changeLoginFragmentFactory(loginList))
    }

    override fun showRequestCodePanel(config: RestoreCodeConfig) {
        execute {
            // Runs before the pin-code screen opens, so a movable panel left from an earlier step
            // is dismissed first.
            closeMovablePanel()
            val titleResId: Int
            val text: String
            // For example, if checkCodeByPhone is true, the header is the phone-confirmation
            // header, checkCodeInfo is used as plain text and the transport is CALL; if it is
            // false, the header is the code-sent header, checkCodeInfo is formatted with recipient
            // and the transport is EMAIL.
            if (config.checkCodeByPhone) {
                titleResId = R.string.auth_recovery_confirmation_by_phone_header
                // No format arguments are given here; only the email branch passes recipient into
                // the string.
                text = it.resources.getString(config.checkCodeInfo)
            } else {
                titleResId = R.string.auth_recovery_code_sent
                text = it.resources.getString(config.checkCodeInfo, config.recipient)
            }
            // The host fragment is passed to the pin-code feature together with a custom
            // configuration built from the values chosen above.
            pinCodeFeature.show(
                it,
                PinCodeUseCase.Custom(
                    PinCodeConfiguration(header = titleResId,
                        description = text,
                        confirmationType = ConfirmationType.INPUT_COMPLETION,
                        transportType = if (config.checkCodeByPhone) {
                            PinCodeTransportType.CALL
                        } else {
                            PinCodeTransportType.EMAIL
                        }
                    )
                )
            )
        }
    }

    override fun showPhoneFillingScreen() {
        execute(showPhoneFillingScreenAction)
    }

    override fun showChangeRecoveryTypePanel() {
        execute {
            // The first button is the by-email option and the second is the by-phone option; no
            // source is given, so it stays null.
            showMovablePanel(
                title = it.getString(R.string.auth_recovery_change_type_recovery),
                firstButtonText = it.getString(R.string.auth_recovery_by_email),
                secondButtonText = it.getString(R.string.auth_recovery_by_phone),
                type = Type.CHANGE
            )
        }
    }

    override fun showClarifyRecoveryTypePanel(phoneOrEmail: String, isPhone: Boolean) {
        // The action gets this router itself, along with the contact and whether it is a phone
        // number.
        execute(
            clarifyRecoveryTypePanelAction(
                isPhone = isPhone,
                router = this,
                phoneOrEmail = phoneOrEmail
            )
        )
    }

    override fun showTwoAuthPanel(phone: String) {
        execute(twoAuthPanelAction(phone))
    }

    override fun showBlockedScreen(
        availableApps: HashSet<String>,
        userDomain: String?
    ) {
        execute(
            showBlockedScreenAction(availableApps, userDomain)
        )
    }

    override fun showErrorMessage(errorMessage: String?) {
        execute {
            // The error text becomes the dialog title and there is no body text; closing the
            // dialog calls onErrorMessageDismissed.
            ConfirmationDialog.UseCase.OkDialog(
                title = errorMessage,
                message = null,
                //Кнопка не передана, стандартным поведением кнопки является клик по диалогу
                callback = onErrorMessageDismissed,
                style = ConfirmationDialogStyle.ERROR
            ).show(it.childFragmentManager)
        }
    }

    override fun showPhysicRestrictedDialog(userMessage: String) {
        execute {
            // Shows no dialog here: the message is packed into a Bundle as a ShowPhyRestricted
            // event under recoveryEventKeySpec.
            val bundle = Bundle()
                .apply {
                    putKeySpec(
                        RecoveryHostFragment.recoveryEventKeySpec,
                        RecoveryEvent.ShowPhyRestricted(
                            msg = userMessage
                        )
                    )
                }
            // Delivered through the host's parent fragment manager; only a listener registered
            // with this exact key string receives the bundle.
            it.setFragmentResult("RECOVERY_HOST_RESULT_KEY", bundle)
        }
    }

    /**
     * The fragment is passed as a factory, and creating it is left to showFragmentAction.
     */
    private fun showFragment(fragmentFactory: () -> Fragment) {
        execute(
            showFragmentAction(fragmentFactory)
        )
    }

    private fun showMovablePanel(
        title: String,
        firstButtonText: String,
        secondButtonText: String,
        type: Type,
        source: String? = null
    ) = execute(
        showMovablePanelAction(title, firstButtonText, secondButtonText, type, source)
    )

    private fun closeMovablePanel() {
        execute(closeMovablePanelAction)
    }
}
