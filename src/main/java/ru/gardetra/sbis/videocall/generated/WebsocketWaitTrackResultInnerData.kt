package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/* ################################################## */
/* ############# АВТОГЕНЕРИРУЕМЫЙ КОД ############### */
/* ################# ДЛЯ WEBSOCKETS ################# */
/* ################################################## */
/**
 * Данные ответа на запрос ожидания трека
 */
@Keep
data class WebsocketWaitTrackResultInnerData (

     /**
     * Полученный jid
     */
     var jid: String = "",

     /**
     * Полученный источник
     */
     var trackSourceName: String = "",

     /**
     * Флаг того, что трек был найден
     */
     var hasTrack: Boolean = false,

     /**
     * Данные об отключении трека
     */
     var isMuted: Boolean = false,
) {

}
