/*
 * Maps the network client's Server.Host back to the domain HostType, the reverse of
 * HostTypeMapper, and uses a kind supplied by the caller when no host is known.
 */
package ru.gardetra.sbis.login.common.host.data.mappers

import javax.inject.Inject

import ru.gardetra.sbis.login.common.host.domain.datastructures.HostType
import ru.gardetra.sbis.network_native.httpclient.Server

/**
 * Класс для преобразования структур хоста.
 */
class ServerHostMapper
@Inject constructor() {

    /**
     * Выполнить преобразование
     */
    fun convert(host: Server.Host?, type: HostType): HostType {
        return when (host) {
            // A null host gives back the fallback: convert(null, PROD) returns PROD, while
            // convert(PRETEST, PROD) returns PRE_TEST.
            null -> type
            Server.Host.DEV -> HostType.DEV
            Server.Host.PRETEST -> HostType.PRE_TEST
            Server.Host.TEST -> HostType.TEST
            Server.Host.FIX -> HostType.FIX
            Server.Host.RC -> HostType.RC
            Server.Host.PROD -> HostType.PROD
            Server.Host.CUSTOM -> HostType.CUSTOM
            Server.Host.MYSBIS -> HostType.MYSBIS
        }
    }
}
