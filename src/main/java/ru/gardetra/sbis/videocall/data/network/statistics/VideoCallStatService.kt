package ru.gardetra.sbis.videocall.data.network.statistics

import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent

/**
 * Calling code can write VideoCallStatService(event) through invoke. Every event is reported under
 * the single functional name below.
 */
object VideoCallStatService {

    /**
     * These strings are sent as they are. Editing one changes the values that reach
     * StatisticService for every event of that kind.
     */
    private const val VIDEO_COMMUNICATION_FUNCTIONAL = "Видеосвязь"
    private const val VIDEO_CALL_CONTEXT = "Видеозвонки Android"
    private const val SIP_CALL_CONTEXT = "SIP-звонки Android"

    /**
     * Отправляет событие в [StatisticService]
     * @param event - событие.
     */
    operator fun invoke(event: Event) {
        // Only the context depends on the event, and only through isSip. The action text is passed
        // through unchanged.
        StatisticService.report(
            StatisticEvent(
                functional = VIDEO_COMMUNICATION_FUNCTIONAL,
                context = event.callContext(),
                action = event.action
            )
        )
    }

    /**
     * Событие для отправки статистики.
     * @property action - действие в рамках события.
     * @property isSip - флаг, является ли звонок SIP-звонком.
     */
    interface Event {
        /**
         * Each subclass gives this a default value, but callers may override it. An overridden
         * value is reported in place of the default text.
         */
        val action: String
        /**
         * This picks SIP_CALL_CONTEXT or VIDEO_CALL_CONTEXT. Call events have no default, so
         * callers must pass it. The keyboard event defaults to true, while the background and PiP
         * events default to false. Parameter order differs between subclasses, so named arguments
         * avoid mix-ups.
         */
        val isSip: Boolean

        /**
         * Получает контекст события.
         * @return контекст события.
         */
        fun callContext(): String =
            if (isSip) SIP_CALL_CONTEXT else VIDEO_CALL_CONTEXT

        /** Инициация звонка. */
        data class InitCall(
            override val isSip: Boolean,
            override val action: String = "Инициация звонка",
        ) : Event

        /** Принятие звонка. */
        data class AcceptCall(
            override val isSip: Boolean,
            override val action: String = "Принятие звонка",
        ) : Event

        /** Отклонение звонка. */
        data class RejectCall(
            override val isSip: Boolean,
            override val action: String = "Отклонение звонка",
        ) : Event

        /** Постановка звонка на паузу. */
        data class HoldCall(
            override val isSip: Boolean,
            override val action: String = "Постановка звонка на паузу",
        ) : Event

        /** Снятие звонка с паузы. */
        data class UnHoldCall(
            override val isSip: Boolean,
            override val action: String = "Снятие звонка с паузы",
        ) : Event

        /** Использование цифровой клавиатуры. */
        data class SipDigitalKeyboardUse(
            override val isSip: Boolean = true,
            override val action: String = "Использование цифровой клавиатуры",
        ) : Event

        /**
         * Открытие экрана выбора фона видеозвонка.
         */
        data class VirtualBackgroundOpenScreen(
            override val action: String = "Открытие экрана выбора виртуального фона",
            override val isSip: Boolean = false
        ) : Event

        /**
         * Отключение виртуального фона для видеозвонка.
         */
        data class VirtualBackgroundDisabled(
            override val action: String = "Выключение виртуального фона",
            override val isSip: Boolean = false
        ) : Event

        /**
         * Выбор фона "Размытие" для видеозвонка.
         */
        data class VirtualBackgroundBlurSelected(
            override val isSip: Boolean = false,
            override val action: String = "Выбран фон \"Размытие\"",
        ) : Event

        /**
         * Выбор стандартного фона для видеозвонка.
         */
        data class VirtualBackgroundDefaultSelected(
            override val isSip: Boolean = false,
            override val action: String = "Выбран стандартный фон",
        ) : Event

        /**
         * Выбор пользовательского фона для видеозвонка.
         */
        data class VirtualBackgroundCustomSelected(
            override val isSip: Boolean = false,
            override val action: String = "Выбран пользовательский фон",
        ) : Event

        /**
         * Запуск PiP режима.
         */
        data class StartPIP(
            override val isSip: Boolean = false,
            override val action: String = "Запуск PiP",
        ) : Event

        /**
         * Остановка PiP режима.
         */
        data class StopPIP(
            override val isSip: Boolean = false,
            override val action: String = "Остановка PiP",
        ) : Event
    }

}
