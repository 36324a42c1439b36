package ru.gardetra.sbis.login.host

import ru.gardetra.sbis.login.host.data.AuthDialogParams

internal class ConfirmationDialogCallback(private val params: AuthDialogParams) : () -> Unit {

    override fun invoke() {
        // Does nothing without a callback bundle; a missing id key reads as 0.
        params.callback?.getInt(CallbackConstant.KEY_CALLBACK_ID)?.let { callbackId ->
            val callbackData = params.callback.getBundle(CallbackConstant.KEY_CALLBACK_DATA)
            Callbacks.callCallback(callbackId, callbackData)
        }
    }
}
