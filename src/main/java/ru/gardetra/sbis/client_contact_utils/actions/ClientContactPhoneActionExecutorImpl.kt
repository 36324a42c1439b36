/*
 * Starts a call to a phone number by passing it to the injected CallActivityProvider, together
 * with the FragmentManager given at construction.
 */
package ru.gardetra.sbis.client_contact_utils.actions

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider

/**
 * Реализация [ClientContactPhoneActionExecutor].
 *
 */
class ClientContactPhoneActionExecutorImpl(
    private val fragmentManager: FragmentManager,
    private val callActivityProvider: CallActivityProvider
) : ClientContactPhoneActionExecutor {

    override fun performCallByPhone(context: Context, phone: String) {
        // The phone string goes through unchanged, and every other argument is a fixed literal on
        // each call.
        callActivityProvider.performSipOrPhoneCall(context, fragmentManager, null, true, phone, false, null, null)
    }
}
