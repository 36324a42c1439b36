/*
 * Sends the ESIA screen's outcomes through a FragmentCommandRunner bound to EsiaFragment. A
 * redirect URL goes to the parent fragment as a fragment result, and errors appear as a single
 * message popup with an OK button.
 */
package ru.gardetra.sbis.auth_social.esia.presentation

import androidx.core.os.bundleOf
import javax.inject.Inject
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

@FragmentScope
class EsiaRouter @Inject constructor(
    private val commandRunner: FragmentCommandRunner<EsiaFragment>
) {
    companion object {
        const val ESIA_AUTH_DATA = "ESIA_AUTH_DATA"
    }

    /**
     * Does nothing when the fragment has no parent. Otherwise the whole URL is posted on the
     * parent's childFragmentManager under SOCIAL_FEATURE_RESULT, keyed by ESIA_AUTH_DATA, so a
     * listener must be registered on that manager.
     */
    fun setResult(authData: String) {
        commandRunner.runCommandSticky { fragment, fragmentManager ->
            fragment.parentFragment?.apply {
                val resultBundle = bundleOf(ESIA_AUTH_DATA to authData)
                childFragmentManager.setFragmentResult("SOCIAL_FEATURE_RESULT", resultBundle)
            }
        }
    }


    fun showError(message: String) {
        commandRunner.runCommandSticky { fragment, fragmentManager ->
            val fragmentError = "error_tag"
            // If a popup with this tag is already shown, the new message is dropped, so repeated
            // errors never stack dialogs.
            if (fragmentManager.findFragmentByTag(fragmentError) is PopupConfirmation) return@runCommandSticky
            val dialog = PopupConfirmation.newMessageInstance(
                66,
                message
            )
            val okString = fragment.getString(android.R.string.ok)
            dialog.requestPositiveButton(okString, false)
            dialog.setEventProcessingRequired(false)

            dialog.show(fragmentManager, fragmentError)
        }
    }
}
