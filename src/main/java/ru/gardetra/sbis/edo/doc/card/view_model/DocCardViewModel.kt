package ru.gardetra.sbis.edo.doc.card.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.edo.doc.card.DocCardScreenState
import ru.gardetra.sbis.edo.doc.card.ShowPopupNotificationEvent
import ru.gardetra.sbis.edo.doc.card.data_source.FailureReaction

/**
 * Базовая `ViewModel` для управления поведением экрана карточки документа.
 *
 * @param Doc тип документа.
 *
 */
abstract class DocCardViewModel<Doc> : ViewModel() {

    /**
     * The screen starts as Loading until a subclass assigns another state.
     */
    val _state = MutableStateFlow<DocCardScreenState<Doc>>(value = DocCardScreenState.Loading())
    /**
     * With no replay and no buffer, an event emitted while nobody collects is lost, and emit
     * suspends until all current collectors take it.
     */
    val _showNotificationEvent = MutableSharedFlow<ShowPopupNotificationEvent>()

    /**
     * Руководит объектом, предназначенным для установки состояния экрана карточки документа.
     * При каждом изменении значения состояние любого слушателя этого потока будет обновляться.
     *
     * @see DocCardScreenState
     */
    val state: StateFlow<DocCardScreenState<Doc>> by this::_state
    /**
     * Руководит экземпляром наблюдаемого UI-события с отображением Notification в виде попап окна.
     */
    val showNotificationEvent: Flow<ShowPopupNotificationEvent> by this::_showNotificationEvent

    /**
     * Cобытие с моделью FailureReaction.Notification - отображает Notification в виде дефолтного попап окна.
     * @param notification Notification в FailureReaction - реакция на ошибку.
     */
    fun sendShowFailureNotificationEvent(notification: FailureReaction.Notification) {
        // Only message, icon and style are carried over from the failure reaction into the event.
        sendShowNotificationEvent(
            ShowPopupNotificationEvent(notification.message, notification.icon, notification.style)
        )
    }

    /**
     * Cобытие ShowPopupNotificationEvent - отображает Notification в виде дефолтного попап окна.
     * @param event событие ShowPopupNotificationEvent - отображает Notification в виде дефолтного попап окна.
     */
    fun sendShowNotificationEvent(event: ShowPopupNotificationEvent) {
        // Emit suspends, so it runs in a coroutine to keep this method non-blocking. It is
        // cancelled with viewModelScope when the ViewModel is cleared, so pending events are
        // dropped.
        viewModelScope.launch {
            _showNotificationEvent.emit(event)
        }
    }
}
