package ru.gardetra.sbis.videocall.data.telecom.contract

import android.telecom.Connection

/**
 * Даёт доступ к соединению Telecom текущего звонка, через которое переключается маршрут звука.
 */
interface TelecomCallConnectionProvider {

    /** Соединение текущего звонка, null если звонка нет. */
    val callConnection: Connection?
}
