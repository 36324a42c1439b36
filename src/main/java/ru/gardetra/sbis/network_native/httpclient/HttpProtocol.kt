package ru.gardetra.sbis.network_native.httpclient

/**
 * Протокол запросов к серверу.
 */
enum class HttpProtocol(val protocolName: String) {
    HTTP("http"),
    HTTPS("https")
}
