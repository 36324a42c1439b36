package ru.gardetra.sbis.videocall.data.contract

/**
 * Потребитель событий обычных (GSM) телефонных звонков, влияющих на текущий видеозвонок.
 */
interface OnPhoneCallEventConsumer {

    /** Приостановить видеозвонок (пришел или начат телефонный звонок). */
    fun pauseSabyVideoCall()

    /** Поставить видеозвонок на удержание (телефонный звонок принят). */
    fun holdSabyVideoCall()

    /** Возобновить видеозвонок (телефонный звонок завершен). */
    fun resumeSabyVideoCall()
}
