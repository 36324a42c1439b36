/*
 * Shows an OK confirmation dialog saying the invited user already exists, attached to the host's
 * child fragment manager under INVITE_USER_EXIST_TAG.
 */
package ru.gardetra.sbis.login.host

import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.login.R

/**
 * Показ уведомления о том, что пользователь уже существует.
 */
internal object UserAlreadyExistAlertAction : (HostFragment) -> Unit {

    /**
     * Call only while the fragment is attached: getString and requireContext need a context.
     */
    override operator fun invoke(fragment: HostFragment) {
        // The title is a plain string while the message goes through StringResourceProvider for
        // substitutions; UserAlreadyExistConfirmAction, passed as the negative-button handler,
        // closes the container.
        ConfirmationDialog.UseCase.OkDialog(
            title = fragment.getString(
                R.string.auth_invite_user_already_exists_title
            ),
            message = StringResourceProvider.current.getStringWithSubstitutions(
                fragment.requireContext(),
                SubstitutableStringResource(R.string.auth_invite_user_already_exists_u)
            ),
            tag = INVITE_USER_EXIST_TAG,
            disableDialogOnNegativeButton = UserAlreadyExistConfirmAction
        ).show(
            fragment.childFragmentManager
        )
    }
}
