package ru.gardetra.sbis.design.message_panel.vm.text

import kotlinx.coroutines.flow.StateFlow

/**
 * Делегат текста поля ввода панели сообщений.
 */
internal interface TextDelegate {

    val text: StateFlow<String>

    fun setText(text: String)
}
