/*
 * Turns flash-call screen actions into navigation: dialing opens the system dialer prefilled with
 * the number, while confirmation or fallback posts a boolean under one result key and then closes
 * an enclosing closeable container. Back and toasts go straight to the host router.
 */
package ru.gardetra.sbis.auth_request_code.flashcall.ui

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

internal class FlashCallRouter @Inject constructor(
    private val hostRouter: CodeHostRouter
) : FragmentRouter() {

    /**
     * Does nothing unless the parent fragment is a Container.Closeable.
     */
    private fun closeIfTablet(fragment: Fragment) {
        (fragment.parentFragment as? Container.Closeable)?.closeContainer()
    }

    fun askToCall(phone: String) = execute { fragment ->
        val intentCallNumber = Intent(Intent.ACTION_DIAL)
        intentCallNumber.data = Uri.parse("tel:$phone")
        // runCatching swallows a failure to start the dialer, such as no app handling ACTION_DIAL.
        runCatching { fragment.startActivity(intentCallNumber) }
    }

    fun phoneConfirmationSucceded() = execute { fragment ->
        hostRouter.setResult(
            "FLASH_CALL_RESULT",
            bundleOf("FLASH_CALL_CONFIRMED" to true)
        )
        closeIfTablet(fragment)
    }

    fun popOnPhone() = execute {
        hostRouter.onBackPressed()
    }

    fun showError(message: String) = hostRouter.showToastMessage(message)

    /**
     * Same key as success but false, so the receiver tells fallback from confirmation.
     */
    fun switchToLegacyWay() = execute { fragment ->
        hostRouter.setResult(
            "FLASH_CALL_RESULT",
            bundleOf("FLASH_CALL_CONFIRMED" to false)
        )
        closeIfTablet(fragment)
    }
}
