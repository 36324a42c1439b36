/*
 * Builds a callback for the topic input dialog. It disables the save button, focuses the text
 * input with the cursor at the end, and re-evaluates the button on every edit against the initial
 * name.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communicator.sbis_conversation.R
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.view.input.text.TextInputView

internal fun topicInputFragmentAction(initialValue: String) =
    { fragment: Fragment ->
        val button: SbisButton? = fragment.view?.findViewById(
            R.id.communicator_sbis_conversation_edit_title_confirmation_save_button
        )
        val input: TextInputView? = fragment.view?.findViewById(
            ru.gardetra.sbis.design.design_confirmation.R.id.design_confirmation_text_input
        )
        button?.state = SbisButtonState.DISABLED
        input?.let { input ->
            input.requestFocus()
            input.setSelection(input.value.length)
            input.setOnValueChanged { _, value ->
                val isEmpty = !initialValue.isBlank() && value.isEmpty()
                // Save is enabled when a non-blank name is cleared or a different non-blank name
                // is typed. With initial "Team", "" and "Chat" enable it, while "Team" and " " do
                // not.
                val nameChanged = initialValue != value && !value.isBlank()
                button?.state = if (nameChanged || isEmpty) SbisButtonState.ENABLED else SbisButtonState.DISABLED
            }
        }
    }
