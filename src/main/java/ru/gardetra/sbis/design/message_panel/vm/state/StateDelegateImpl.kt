/*
 * Keeps the message panel's enabled flag, hint string resource and new-dialog flag as state flows,
 * starting disabled, with the enter-message hint and not a new dialog; each setter assigns one
 * value.
 */
package ru.gardetra.sbis.design.message_panel.vm.state

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import ru.gardetra.sbis.design.message_panel.R

/**
 * Реализация [StateDelegate].
 *
 * @see StateDelegate
 * @see MutableStateFlow
 */
internal class StateDelegateImpl @Inject constructor() : StateDelegate {

    override val isEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val hint: MutableStateFlow<Int> = MutableStateFlow(R.string.design_message_panel_enter_message_hint)

    override val isNewDialog: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun setEnabled(enabled: Boolean, hintResId: Int) {
        isEnabled.value = enabled
        // The hint is replaced on every call, so a caller that only toggles the flag must pass the
        // hint it wants to keep.
        setHint(hintResId)
    }

    override fun setHint(hintResId: Int) {
        hint.value = hintResId
    }

    override fun setNewDialog(newDialog: Boolean) {
        isNewDialog.value = newDialog
    }

}
