package ru.gardetra.sbis.videocall.v2.ui.pip

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.gardetra.sbis.videocall.v2.ui.activity.di.CallActivityScope

/**
 * Состояние PiP экрана звонка уровня активити: разрешён ли вход в PiP и показан ли компактный UI.
 */
@CallActivityScope
class CallPipUi @Inject constructor() {

    private val _isAllowed = MutableStateFlow(false)
    private val _isInPip = MutableStateFlow(false)
    private val _isUiCompact = MutableStateFlow(false)

    /** Разрешён ли сейчас вход в PiP. */
    val isAllowed: StateFlow<Boolean> = _isAllowed.asStateFlow()

    /** Находится ли активити в PiP. */
    val isInPip: StateFlow<Boolean> = _isInPip.asStateFlow()

    /** Показывается ли компактный (PiP) UI; становится true уже при переходе в PiP. */
    val isUiCompact: StateFlow<Boolean> = _isUiCompact.asStateFlow()

    /** Разрешает или запрещает вход в PiP. */
    fun setAllowed(allowed: Boolean) {
        _isAllowed.value = allowed
    }

    /** Отмечает вход в PiP или выход из него. */
    fun setInPip(inPip: Boolean) {
        _isInPip.value = inPip
        _isUiCompact.value = inPip
    }

    /** Переводит UI в компактный вид до окончания перехода в PiP. */
    fun onTransitioningToPip() {
        _isUiCompact.value = true
    }
}
