/*
 * Holds the ICE settings for a WebRTC peer connection. The constructor is private, so instances
 * come only from the companion factories. Both factories pass the same three policies and differ
 * only in the server list they receive.
 */
package ru.gardetra.sbis.videocall.data

import org.webrtc.PeerConnection

/**
 * Настройки ICE для создания соединения.
 *
 * @property iceServers список ICE серверов
 */
class RtcIceConfig private constructor(
    val iceServers: List<PeerConnection.IceServer>,
    private val transportsType: PeerConnection.IceTransportsType,
    private val bundlePolicy: PeerConnection.BundlePolicy,
    private val muxPolicy: PeerConnection.RtcpMuxPolicy
) {

    /**
     * Both factories set ALL, so every ICE candidate type may be gathered.
     */
    fun getTransportsType(): PeerConnection.IceTransportsType = transportsType

    /**
     * MAXBUNDLE from both factories, so all media share one transport.
     */
    fun getBundlePolicy(): PeerConnection.BundlePolicy = bundlePolicy

    /**
     * REQUIRE from both factories, so RTCP must be multiplexed with RTP.
     */
    fun getMuxPolicy(): PeerConnection.RtcpMuxPolicy = muxPolicy

    companion object {

        /**
         * Конфиг для соединения с SIP номером.
         */
        fun createIceConfigForSipPeer(servers: List<PeerConnection.IceServer>) = RtcIceConfig(
            servers,
            PeerConnection.IceTransportsType.ALL,
            PeerConnection.BundlePolicy.MAXBUNDLE,
            PeerConnection.RtcpMuxPolicy.REQUIRE
        )

        /**
         * Конфиг для соединения с медиасервером.
         */
        fun createIceConfigForJitsiPeer(servers: List<PeerConnection.IceServer>) = RtcIceConfig(
            servers,
            PeerConnection.IceTransportsType.ALL,
            PeerConnection.BundlePolicy.MAXBUNDLE,
            PeerConnection.RtcpMuxPolicy.REQUIRE
        )
    }
}
