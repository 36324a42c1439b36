/*
 * Maps the integer "state" attribute of a signature prolongation request notification to REQUESTED
 * (0) or SENT (1).
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.signaturerequest

import ru.gardetra.sbis.common.data.model.JsonViewModel

enum class SignatureProlongationRequestState(val value: Int) {
    REQUESTED(0),
    SENT(1);

    companion object {

        const val STATE_KEY = "state"

        /**
         * Any value other than 0 or 1 gives null.
         */
        fun fromValue(value: Int): SignatureProlongationRequestState? {
            return entries.firstOrNull { it.value == value }
        }

        fun fromViewModel(viewModel: JsonViewModel): SignatureProlongationRequestState? {
            return fromValue(viewModel.getAsInt(STATE_KEY))
        }
    }
}
