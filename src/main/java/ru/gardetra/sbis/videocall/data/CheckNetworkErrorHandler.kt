package ru.gardetra.sbis.videocall.data

/**
 * Обработчик ошибки проверки доступности сети.
 *
 * @param client клиент, с которого осуществляется подключение
 */
private class CheckNetworkErrorHandler(private val client: WebRtcClient) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        val errHandler = client.errorConsumer
        errHandler?.accept(e)
    }
}
