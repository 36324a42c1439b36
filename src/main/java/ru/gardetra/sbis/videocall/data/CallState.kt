package ru.gardetra.sbis.videocall.data

/**
 * Перечисление всех возможных состояний Callholder.
 * 
 */
enum class CallState {
    /**
     * Вызов отсутствует.
     */
    INACTIVE,

    /**
     * Завершение вызова.
     */
    TERMINATING,

    /**
     * Начат исходящий вызов.
     */
    NEW_CONVERSATION,

    /**
     * Начат исходящий вызов участнику системы, ждем ответа.
     */
    OUTGOING_DIAL_TO_USER,

    /**
     * Начат исходящий вызов участнику системы, собеседник принял вызов.
     */
    OUTGOING_CONNECTING_TO_USER,

    /**
     * Установлено соединение с собеседником, до SPEAKING момент отладочный для перехода к отображению
     * видео в мини-окне Square
     */
    SPEAKING,

    /**
     * Полученный входящий вызов "от кнопки". Текущему состоянию соответствует onMessageArrived()
     * от сервиса websocket
     */
    INCOMING_CONNECTING_TO_ROOM,

    /**
     * Полученный входящий вызов, для которого в задачу CallSurfaceActivity считать параметры вызова
     * из сообщений книги и отобразить уведомления. Текущему состоянию соответствует событие появления
     * вызова из внешней цепочки без полученного от коммуникатора. Способ получения параметров вызова
     * с момента миграции на сигнализацию аналогичен состоянию INCOMING_CONNECTING_TO_ROOM
     */
    INCOMING_SHOW_NOTIFICATION,

    /**
     * Полученный входящий вызов, для которого в задачу CallSurfaceActivity считать параметры вызова
     * из сообщений книги и отобразить уведомления. Текущему состоянию соответствует событие появления
     * вызова из внешней цепочки без полученного от коммуникатора.
     */
    INCOMING_CONNECTING_TO_USER;

    /**
     * These helpers take the state as an argument and are called as CallState.isActive(state).
     */
    companion object {
        /**
         * Only INACTIVE and TERMINATING count as inactive. CallStateHolder.isRunning uses the same
         * rule, so the two must change together.
         */
        fun isActive(state: CallState): Boolean {
            return !(state == TERMINATING || state == INACTIVE)
        }

        /**
         * SPEAKING is neither incoming nor outgoing, so an active call in SPEAKING returns false
         * here and in isOutgoing.
         */
        fun isIncoming(state: CallState): Boolean =
                state == INCOMING_CONNECTING_TO_ROOM ||
                state == INCOMING_SHOW_NOTIFICATION ||
                state == INCOMING_CONNECTING_TO_USER

        fun isShowNotification(state: CallState): Boolean {
            return state == INCOMING_SHOW_NOTIFICATION
        }

        fun isOutgoing(state: CallState): Boolean =
                state == NEW_CONVERSATION ||
                state == OUTGOING_DIAL_TO_USER ||
                state == OUTGOING_CONNECTING_TO_USER

        fun isSpeaking(state: CallState):Boolean {
            return state == SPEAKING
        }
    }
}
