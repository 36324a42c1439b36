package ru.gardetra.sbis.communication_decl.videocall.call_extension

import java.util.UUID

/**
 * События из визуальной части видеозвонка.
 *
 */
sealed interface CallExtensionEvent {

    /**
     * Событие начала звонка.
     *
     * @property callId         идентификатор звонка
     * @property phoneNumber    номер телефона звонка
     */
    data class CallStarted(val phoneNumber: String, val callId: UUID?) : CallExtensionEvent

    /**
     * Клик по абоненту
     */
    data object CallerClicked : CallExtensionEvent

    /**
     * Клик по пункту меню создания документа с заданным id
     *
     * @property optionId идентификатор опции
     */
    data class DocCreationOptionClicked(val optionId: String) : CallExtensionEvent
}
