package ru.gardetra.sbis.direct.transfer.api

/**
 * Класс, описывающий состояние сессии трансферта.
 */
sealed interface DTSessionState {

    /**
     * Нет каких-либо соединений и трансфертов, ожидает подключение.
     *
     * @property token токен сессии
     */
    data class Pairing(val token: DTSessionToken) : DTSessionState

    /**
     * Соединение установлено, доступно состояние трансфертов.
     *
     * @property peer подключивееся устройство
     * @property token токен сессии
     */
    data class Connected(val peer: DTPeer, val token: DTSessionToken) : DTSessionState

    /**
     * Подключено в процессе отправки данных.
     *
     * @property peer подключивееся устройство
     * @property progress информация о процессе отправки данных
     * @property token токен сессии
     */
    data class ProcessSending(val peer: DTPeer, val progress: DTProgress, val token: DTSessionToken) : DTSessionState

    /**
     * Подключено в процессе чтения данных.
     *
     * @property peer подключивееся устройство
     * @property progress информация о процессе чтения данных
     * @property token токен сессии
     */
    data class ProcessReceiving(
        val peer: DTPeer,
        val progress: DTProgress,
        val token: DTSessionToken,
    ) : DTSessionState

    /**
     * Соединение разорвано, можно переподключиться.
     *
     * @property token токен сессии
     */
    data class Disconnected(val token: DTSessionToken) : DTSessionState

    /**
     * Закрыто, требуется переоткрытие.
     */
    data object Closed : DTSessionState
}
