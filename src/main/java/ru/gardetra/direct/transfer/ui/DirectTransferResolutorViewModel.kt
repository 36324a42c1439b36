package ru.gardetra.direct.transfer.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.direct.transfer.api.DTConnectionReason

internal class DirectTransferResolutorViewModel : ViewModel() {

    /**
     * With no replay or buffer, an event emitted while nothing collects is lost, and emit waits
     * for active collectors.
     */
    val events = MutableSharedFlow<Event>()

    private var permissions: Array<String>? = null

    /** Обработка подтверждения запросов */
    fun handleRationalesAccept() {
        viewModelScope.launch {
            permissions?.also {
                // Cleared before emitting, so a repeated accept cannot request the same set twice;
                // with nothing stored, accept does nothing.
                permissions = null
                events.emit(Event.CheckPermissions(it))
            }
        }
    }

    /** Обработка отклонения запросов */
    fun handleRationalesCancel() {
        permissions = null
    }

    /** Apply result of requesting permissions */
    fun setCheckPermissionsResult(result: Map<String, Boolean>) {
        viewModelScope.launch {
            // Only refused permissions go on. {A=true, B=false} gives CheckRationales([B]); if all
            // are granted, nothing is emitted.
            result.filterNot { it.value }
                .keys
                .toTypedArray()
                .takeIf { it.isNotEmpty() }
                ?.also {
                    events.emit(Event.CheckRationales(it))
                }
        }
    }

    /** Apply result of checking permissions rationales */
    fun setCheckRationalesResult(result: Map<String, Boolean>) {
        viewModelScope.launch {
            // Keeps entries whose value is true; an empty result still stores an empty array and
            // emits the event.
            result.filter { it.value }
                .keys
                .toTypedArray()
                .also {
                    // Stored before the event is emitted, so an accept made in response to it
                    // finds the set.
                    permissions = it
                    events.emit(Event.ShowPermissionDenied(it))
                }
        }
    }

    /** Resolve result of process DTConnectionReason.RequiresPermissions */
    fun resolve(reason: DTConnectionReason.RequiresPermissions) {
        viewModelScope.launch {
            events.emit(Event.CheckPermissions(reason.permissions.toTypedArray()))
        }
    }

    /** Resolve result of process DTConnectionReason.BluetoothDisabled */
    fun resolve(reason: DTConnectionReason.BluetoothDisabled) {
        viewModelScope.launch {
            events.emit(Event.ShowRequiredBluetoothEnabled)
        }
    }

    /** События на обработку для вызывающего кода */
    sealed interface Event {
        /** Необходимо проверить доступность вышеприведённых разрешений */
        class CheckRationales(val permissions: Array<String>) : Event

        /** Необходимо запросить вышеприведённые разрешения */
        class CheckPermissions(val permissions: Array<String>) : Event

        /**
         * Необходимо сообщить о том что следующие разрешения не выданы
         * и дальнейший процесс невозможен.
         */
        class ShowPermissionDenied(val rationalesPermissions: Array<String>) : Event

        /** Необходимо сообщить о том что нужно включить bluetooth */
        data object ShowRequiredBluetoothEnabled : Event
    }
}
