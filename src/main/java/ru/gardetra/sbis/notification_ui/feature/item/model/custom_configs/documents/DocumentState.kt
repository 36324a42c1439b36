/*
 * Turns the integer under documentState in a notification model into one of five document states.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.documents

import ru.gardetra.sbis.common.data.model.JsonViewModel

internal enum class DocumentState(private val value: Int) {
    POSTED(0),
    CAN_POSTED(1),
    CANNOT_POSTED(2),
    ACCEPTED(3),
    REJECTED(4);

    internal companion object {
        private const val STATE_KEY = "documentState"

        /**
         * A missing key gives CANNOT_POSTED, while a present value outside 0 to 4 gives
         * CAN_POSTED. For example, 7 becomes CAN_POSTED, and 4 becomes REJECTED.
         */
        fun fromViewModel(viewModel: JsonViewModel): DocumentState {
            return if (!viewModel.contains(STATE_KEY)) {
                CANNOT_POSTED
            } else {
                entries.find { it.value == viewModel.getAsInt(STATE_KEY) } ?: CAN_POSTED
            }
        }
    }
}
