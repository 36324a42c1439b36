/*
 * A single-method callback that reports a phone number action click by its integer position.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

interface PhoneNumberSelectionItemListener {
    fun onPhoneNumberActionClick(position: Int)
}
