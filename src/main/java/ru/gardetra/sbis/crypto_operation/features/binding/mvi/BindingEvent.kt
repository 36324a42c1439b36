package ru.gardetra.sbis.crypto_operation.features.binding.mvi

import ru.gardetra.sbis.crypto_operation.base.models.LifecycleBoundEvent
import ru.gardetra.sbis.crypto_operation.host.base.InfoEvent
import ru.gardetra.sbis.profiles.generated.SocnetProviderName

/**
 * Событие, которое управляет [BindingStore].
 */
internal sealed interface BindingEvent : LifecycleBoundEvent {

    /**
     * Запрошено согласование во внешней системе
     *
     * @property provider имя сервиса согласования
     * @property message текст уведомления
     */
    data class BindingRequested(
        val provider: SocnetProviderName,
        val message: String
    ) : BindingEvent, LifecycleBoundEvent.WhenResumed

    /**
     * Событие диалога.
     *
     * @property event событие диалога
     */
    data class InfoEventCaptured(val event: InfoEvent) : BindingEvent, LifecycleBoundEvent.WhenResumed
}
