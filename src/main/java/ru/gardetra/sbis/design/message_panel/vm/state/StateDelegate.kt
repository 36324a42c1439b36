package ru.gardetra.sbis.design.message_panel.vm.state

import kotlinx.coroutines.flow.StateFlow

/**
 * Делегат состояния панели сообщений: доступность, подсказка поля ввода и признак нового диалога.
 */
internal interface StateDelegate {

    val isEnabled: StateFlow<Boolean>

    val hint: StateFlow<Int>

    val isNewDialog: StateFlow<Boolean>

    fun setEnabled(enabled: Boolean, hintResId: Int)

    fun setHint(hintResId: Int)

    fun setNewDialog(newDialog: Boolean)
}
