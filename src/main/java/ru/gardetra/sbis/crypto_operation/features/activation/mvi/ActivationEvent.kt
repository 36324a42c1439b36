package ru.gardetra.sbis.crypto_operation.features.activation.mvi

import androidx.annotation.IntRange
import ru.gardetra.sbis.crypto_operation.base.models.LifecycleBoundEvent
import ru.gardetra.sbis.crypto_operation.base.models.LifecycleBoundEvent.WhenResumed
import ru.gardetra.sbis.crypto_operation.base.models.StateEvent.Process
import ru.gardetra.sbis.crypto_operation.features.activation.base.ActivationUseCase
import ru.gardetra.sbis.crypto_operation.host.base.InfoEvent

/**
 * События для MVI-объектов фичи активации.
 */
internal sealed interface ActivationEvent : LifecycleBoundEvent {

    /**
     * Входные события от пользовательского интерфейса фичи.
     *
     * @see ActivationEvent
     */
    sealed interface Input : ActivationEvent {

        /**
         * Событие при изменении периода.
         *
         * @property periodMinutes Новый период в минутах.
         */
        data class PeriodSet(@get:IntRange(0) val periodMinutes: Int) : Input, WhenResumed

        /**
         * Событие при клике по опции.
         */
        data object OptionClicked : Input, WhenResumed
    }

    /**
     * События, касающиеся выполнения операции.
     *
     * @see ActivationEvent
     */
    sealed interface Activation : ActivationEvent {

        /**
         * Запрос на выполнение операции.
         *
         * @property useCase Данные запроса.
         */
        data class Requested(val useCase: ActivationUseCase) : Activation, Process, WhenResumed

        /**
         * Операция отклонена.
         */
        data object Discarded : Activation, WhenResumed

        /**
         * Операция отменена.
         */
        data object Canceled : Activation, WhenResumed

        /**
         * По какой-либо причине операция не смогла быть выполнена.
         *
         * @property throwable Исключение, сопровождающее прекращение.
         */
        data class Failed(val throwable: Throwable) : Activation, WhenResumed
    }

    /**
     * Событие для отображения в информационных окнах.
     *
     * @property event Содержание события для отображения.
     */
    data class InfoEventCaptured(val event: InfoEvent) : ActivationEvent, WhenResumed
}
