package ru.gardetra.sbis.auth_settings.list.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.auth_settings.list.data.SecurityRepository
import ru.gardetra.sbis.auth_settings.list.ui.data.Action
import timber.log.Timber

class SecurityListVM internal constructor(
    private val repository: SecurityRepository,
) : ViewModel() {

    /**
     * Failures in launched work are logged and not rethrown, so a failed close does not crash the
     * app.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
    }

    private val _command = MutableStateFlow(Action.NONE)
    val command: StateFlow<Action> = _command.asStateFlow()

    fun closeAllSessions() {
        // Runs on IO within viewModelScope, so the call is cancelled when the view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            repository.closeAllActiveSessions()
        }
    }

    /**
     * StateFlow skips a value equal to the current one, so the command goes back to NONE in a
     * later main-thread dispatch, after pending collectors have seen the dialog command.
     * That lets a later click emit the dialog command again.
     */
    fun onCloseAllSessionsClick() {
        _command.value = Action.SHOW_CLOSE_ALL_SESSION_DIALOG
        viewModelScope.launch(Dispatchers.Main) {
            _command.value = Action.NONE
        }
    }
}
