/*
 * Keeps the panel's text as a state flow that starts empty; setting an equal string emits nothing,
 * since a state flow skips equal values.
 */
package ru.gardetra.sbis.design.message_panel.vm.text

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Реализация [TextDelegate].
 *
 * @see TextDelegate
 */
internal class TextDelegateImpl @Inject constructor() : TextDelegate {

    override val text: MutableStateFlow<String> = MutableStateFlow("")

    override fun setText(text: String) {
        this.text.value = text
    }
}
