package ru.gardetra.sbis.videocall.data.network.report.extentions

/**
 * Ключи значений в элементах статистики WebRTC ([org.webrtc.RTCStats.getMembers]).
 *
 * @property keyName имя ключа в статистике
 */
internal enum class ValuesKey(val keyName: String) {
    KEY_BYTES_RECEIVED("bytesReceived"),
    KEY_BYTES_SENT("bytesSent"),
    KEY_CANDIDATE_TYPE("candidateType"),
    KEY_IP("ip"),
    KEY_PORT("port"),
    KEY_PROTOCOL("protocol"),
    KEY_LOCAL_CANDIDATE_ID("localCandidateId"),
    KEY_REMOTE_CANDIDATE_ID("remoteCandidateId"),
    /** Тип медиа потока (audio/video), в статистике WebRTC называется "kind". */
    KEY_MEDIA_TYPE("kind"),
    KEY_NOMINATED("nominated"),
    KEY_PACKETS_LOST("packetsLost"),
    KEY_PACKETS_SENT("packetsSent"),
    KEY_SSRC("ssrc")
}
