/*
 * Turns login-settings screen requests into UI actions: a login-type menu, confirmation popups, a
 * progress dialog, toasts and back navigation. Contact-confirmation screens are passed on to the
 * host router. Every UI action here is wrapped in commandRunner.runCommandSticky, whose block
 * receives the fragment and a fragment manager. The progress dialog is shown and later found again
 * by one tag string. Confirmation popups carry request codes from the companion object, so their
 * results can be told apart.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.host.SettingsHostRouter
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginContactType
import ru.gardetra.sbis.login.common.data.repository.verify.LoginType
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.context_menu.MenuItem
import ru.gardetra.sbis.design.context_menu.MenuItemState
import ru.gardetra.sbis.design.context_menu.SbisMenu
import ru.gardetra.sbis.design.context_menu.showMenuWithLocators
import ru.gardetra.sbis.login.common.utils.AuthDialogHelper
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

class LoginSettingsRouter(
    private val context: Context,
    private val hostRouter: SettingsHostRouter,
    private val commandRunner: FragmentCommandRunner<LoginSettingsFragment>
) {
    /**
     * Shared builder for the phone- and email-required popups. The request code goes into
     * PopupConfirmation so whoever handles the result can tell which popup answered, and event
     * processing is switched on for it.
     */
    private fun showConfirmationRequiredDialog(
        requestCode: Int,
        title: String,
        cancelButtonText: String,
        okButtonText: String
    ) = commandRunner.runCommandSticky { _, manager ->
        PopupConfirmation.newSimpleInstance(requestCode)
            .requestTitle(title)
            .requestNegativeButton(cancelButtonText)
            .requestPositiveButton(okButtonText)
            .setEventProcessingRequired(true)
            .show(manager, null)
    }

    fun navigateBack() = commandRunner.runCommandSticky { fragment, _ ->
        fragment.activity?.onBackPressed()
    }

    /**
     * Builds one menu item per type, in the order the iterable gives them. Only items equal to
     * currentType are marked ON; the rest are MIXED. For example, types [A, B] with currentType B
     * give A as MIXED and B as ON, and tapping A calls onTypeSelected(A).
     */
    fun showChangeType(
        types: Iterable<LoginType>,
        currentType: LoginType,
        onTypeSelected: (LoginType) -> Unit
    ) = commandRunner.runCommandSticky { fragment, manager ->

        fun buildType(type: LoginType) = MenuItem(
            context.getString(type.typeRes), null, null, null,
            false, null, false, false,
            if (type == currentType) MenuItemState.ON else MenuItemState.MIXED, null, null
        ) {
            onTypeSelected(type)
        }

        val loginTypesList = types.map { buildType(it) }

        val selectionList = SbisMenu(null,null, null,
            false, null,false, loginTypesList
        )

        // The menu is placed at the top-left, relative to the view with id auth_contact_list.
        selectionList.showMenuWithLocators(
            manager,
            verticalLocator = ScreenVerticalLocator(VerticalAlignment.TOP, R.id.auth_contact_list),
            horizontalLocator = ScreenHorizontalLocator(HorizontalAlignment.LEFT, R.id.auth_contact_list)
        )
    }

    fun showProgressDialog(message: String) = commandRunner.runCommandSticky { _, manager ->
        AuthDialogHelper.showProgressDialog("BaseDialogFragment.DIALOG_PROGRESS_TAG", message, manager)
    }

    /**
     * Looks up the dialog by the same tag that showProgressDialog uses. If no fragment has that
     * tag, or it is not a DialogFragment, the call does nothing. dismissAllowingStateLoss does not
     * throw if the state has already been saved.
     */
    fun hideProgressDialog() = commandRunner.runCommandSticky { _, manager ->
        (manager.findFragmentByTag("BaseDialogFragment.DIALOG_PROGRESS_TAG") as? DialogFragment)
            ?.dismissAllowingStateLoss()
    }

    /**
     * These overloads go straight to hostRouter and are not wrapped by commandRunner.
     */
    fun showContactConfirmation() = hostRouter.showContactConfirmation()

    fun showContactConfirmation(type: LoginType) = hostRouter.showContactConfirmation(type)

    fun showContactConfirmation(login: String?, firstStepRequestToken: String?, type: LoginContactType) =
        hostRouter.showContactConfirmation(login, firstStepRequestToken, type)

    fun showToast(text: String) = commandRunner.runCommandSticky { fragment, _ ->
        Toast.makeText(fragment.context, text, Toast.LENGTH_SHORT).show()
    }

    fun showPhoneRequiredDialog(title: String, cancelButtonText: String, okButtonText: String) =
        showConfirmationRequiredDialog(PHONE_REQUIRED_DIALOG_CODE, title, cancelButtonText, okButtonText)

    fun showEmailRequiredDialog(title: String, cancelButtonText: String, okButtonText: String) =
        showConfirmationRequiredDialog(EMAIL_REQUIRED_DIALOG_CODE, title, cancelButtonText, okButtonText)

    companion object {
        // Request codes must stay distinct from each other so popup results can be matched to the
        // right dialog.
        const val PHONE_REQUIRED_DIALOG_CODE = 1
        const val EMAIL_REQUIRED_DIALOG_CODE = 2
    }
}
