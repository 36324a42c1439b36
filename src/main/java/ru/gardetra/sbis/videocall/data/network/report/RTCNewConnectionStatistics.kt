package ru.gardetra.sbis.videocall.data.network.report

/**
 * rtc-статистика соединения для отправки
 *
 * @property localAddress       IP-адрес клиента
 * @property remoteAddress      IP-адрес сервера
 * @property localAddressInt    IP-адрес клиента число
 * @property remoteAddressInt   IP-адрес сервера число
 * @property transport          протокол соединения
 * @property localCandidateType тип соединения клиента
 * @property remoteCandidateType    тип соединения сервера
 * @property isRelay                тип соединения сервера - relay
 */
data class RTCNewConnectionStatistics(
    val localAddress: String,
    val remoteAddress: String,
    val localAddressInt: Int,
    val remoteAddressInt: Int,
    val transport: String,
    val localCandidateType: String,
    val remoteCandidateType: String,
    val isRelay: Boolean
)
