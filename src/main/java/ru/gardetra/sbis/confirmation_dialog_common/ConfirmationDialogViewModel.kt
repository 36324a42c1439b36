/*
 * Relays dialog button clicks as string ids through a shared flow held in a ViewModel scoped to
 * the activity and keyed by key. Every collector that obtains the same instance through from
 * receives each id emitted while it is collecting.
 */
package ru.gardetra.sbis.confirmation_dialog_common

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Вспомогательная модель представления для передачи событий нажатия кнопок диалога подтверждения.
 */
internal class ConfirmationDialogViewModel : ViewModel() {

    /**
     * The flow has no replay and no buffer, so an id emitted while nothing is collecting is
     * dropped.
     */
    private val _btnClickSource = MutableSharedFlow<String>()
    val btnClickSource: Flow<String> = _btnClickSource

    fun emitBtnClick(btnId: String) {
        // emit suspends, so it is launched in viewModelScope; pending emits are cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            _btnClickSource.emit(btnId)
        }
    }

    companion object {

        /**
         * The same activity and key always yield the same instance, while different keys give
         * separate channels.
         */
        fun from(activity: FragmentActivity, key: String): ConfirmationDialogViewModel =
            ViewModelProvider(activity).get(key, ConfirmationDialogViewModel::class)
    }
}
