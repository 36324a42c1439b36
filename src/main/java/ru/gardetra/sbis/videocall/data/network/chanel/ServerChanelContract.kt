package ru.gardetra.sbis.videocall.data.network.chanel

import io.reactivex.Observable
import org.json.JSONObject

/**
 * Канал обмена запросами с сервером звонков.
 */
interface ServerChanelContract {

    /** Доступен ли канал: есть сеть и соединение открыто. */
    fun isAvailable(): Boolean

    /** Отправить сообщение и получить ответ на него. */
    fun sendMessage(data: JSONObject): Observable<ServerResponse>

    /** Отправить отчет и получить ответ на него. */
    fun sendReport(data: String): Observable<ServerResponse>
}
