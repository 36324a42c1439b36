/*
 * Maps each of the eight domain host kinds to the network client's Server.Host; ServerHostMapper
 * maps them back the other way.
 */
package ru.gardetra.sbis.login.common.host.data.mappers

import javax.inject.Inject

import ru.gardetra.sbis.login.common.host.domain.datastructures.HostType
import ru.gardetra.sbis.network_native.httpclient.Server

/**
 * Класс для преобразования структур хоста.
 */
class HostTypeMapper
@Inject constructor() {

    /**
     * Выполнить преобразование
     */
    fun convert(type: HostType): Server.Host {
        // There is no else branch, so a new HostType value stops compilation until it is mapped
        // here.
        return when (type) {
            HostType.DEV -> Server.Host.DEV
            HostType.PRE_TEST -> Server.Host.PRETEST
            HostType.TEST -> Server.Host.TEST
            HostType.FIX -> Server.Host.FIX
            HostType.RC -> Server.Host.RC
            HostType.PROD -> Server.Host.PROD
            HostType.CUSTOM -> Server.Host.CUSTOM
            HostType.MYSBIS -> Server.Host.MYSBIS
        }
    }
}
