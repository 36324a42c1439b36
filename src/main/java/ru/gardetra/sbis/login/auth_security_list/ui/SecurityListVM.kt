/*
 * View model that exposes one-shot UI commands through a StateFlow and closes all active sessions
 * on the IO dispatcher inside viewModelScope.
 */
package ru.gardetra.sbis.login.auth_security_list.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.gardetra.sbis.login.auth_security_list.data.SecurityRepository
import ru.gardetra.sbis.login.auth_security_list.ui.data.Action

class SecurityListVM(
    private val repository: SecurityRepository
) : ViewModel() {

    /**
     * Swallows any failure from the repository call, so a failed close neither crashes the app nor
     * reaches the UI.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    private val _command = MutableStateFlow(Action.NONE)
    val command: StateFlow<Action> = _command.asStateFlow()

    fun closeAllSessions() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            repository.closeAllActiveSessions()
        }
    }

    fun onCloseAllSessionsClick() {
        // The command is reset to NONE right away so a later click can set the same value again; a
        // StateFlow does not emit a value equal to its current one.
        _command.value = Action.SHOW_CLOSE_ALL_SESSION_DIALOG
        _command.value = Action.NONE
    }
}
