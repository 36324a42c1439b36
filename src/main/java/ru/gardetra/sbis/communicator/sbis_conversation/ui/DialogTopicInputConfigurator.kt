/*
 * Sets up a text input for entering the conversation name with a starting value, a placeholder, a
 * length limit and display flags.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import android.text.InputType
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.view.input.text.TextInputView

/**
 * Конфигуратор для инпута с указанием названия диалога.
 *
 * @param initialValue начальное значение инпута
 */
internal class DialogTopicInputConfigurator(private val initialValue: String) :
    (TextInputView, SbisContainerImpl) -> Unit {

    /**
     * Each call overwrites the view's current text with initialValue, so anything typed before a
     * repeated call is replaced.
     */
    override fun invoke(view: TextInputView, dialog: SbisContainerImpl) {
        val context = view.context

        view.run {
            value = initialValue
            placeholder = context.getString(R.string.communicator_enter_dialog_name)
            // Input is capped at 256 characters, taken from the companion constant.
            maxLength = DIALOG_TOPIC_MAX_LENGTH

            // Only the plain text class is set, with no extra variation or flag bits.
            inputType = InputType.TYPE_CLASS_TEXT

            isClearVisible = true
            isShowPlaceholderAsTitle = true
        }
    }

    private companion object {

        /**
         * Максимальная длина названия диалога.
         */
        private const val DIALOG_TOPIC_MAX_LENGTH = 256
    }
}
