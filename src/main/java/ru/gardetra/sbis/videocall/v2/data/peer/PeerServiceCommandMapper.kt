/*
 * Turns generated videocall service commands into domain peer commands, and then turns domain peer
 * commands into commands for the peer engine. mapToDomain runs first: it switches on the numeric
 * storedType, reads the payload field for that type and converts the generated RTC types
 * (configuration, SDP, ICE candidates, simulcast layers) into WebRTC and domain objects.
 * mapToEngine runs second and mostly passes those objects through unchanged; only creation also
 * needs a PeerConnectionFactory. Both steps return null instead of throwing when a command cannot
 * be mapped, so callers must handle a dropped command.
 */
package ru.gardetra.sbis.videocall.v2.data.peer

import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription

import ru.gardetra.sbis.videocall.generated.CallCreatePeerConnectionConfig
import ru.gardetra.sbis.videocall.generated.ContinualGatheringPolicy
import ru.gardetra.sbis.videocall.generated.RtcBundlePolicy
import ru.gardetra.sbis.videocall.generated.RtcConfiguration
import ru.gardetra.sbis.videocall.generated.RtcIceCandidate
import ru.gardetra.sbis.videocall.generated.RtcIceServer
import ru.gardetra.sbis.videocall.generated.RtcIceTransportPolicy
import ru.gardetra.sbis.videocall.generated.RtcSdp
import ru.gardetra.sbis.videocall.generated.RtcSdpType
import ru.gardetra.sbis.videocall.generated.RtcpMuxPolicy
import ru.gardetra.sbis.videocall.generated.SimulcastLayer
import ru.gardetra.sbis.videocall.generated.SimulcastLayerPriority
import ru.gardetra.sbis.videocall.generated.VideocallServiceCommand
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerQueueMessage.PeerCommand
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerSimulcastLayer
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerCommand
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.SimulcastLayerConfig

import timber.log.Timber

object PeerServiceCommandMapper {

    /**
     * A null result has two causes: storedType has no branch here, or the payload field for that
     * type is null. In both cases the command is dropped without being logged.
     */
    fun mapToDomain(command: VideocallServiceCommand): ControllerCommand.Peer? = when (command.storedType) {
        4 -> {
            // The elvis return leaves mapToDomain as a whole with null, not just this branch.
            val create = command.fieldCreatePeerConnectionCommand ?: return null
            val stdConfig = create.config
            // The raw generated config is logged first, including connectionId, which the domain
            // command does not carry.
            logCreateConfig(stdConfig)
            // The ids become strings here; PeerSessionIds.from later parses the engine copies back
            // into UUIDs and gives null if any of them is not a valid UUID.
            ControllerCommand.Peer.Create(
                peerId = stdConfig.peerId.toString(),
                callId = stdConfig.callId.toString(),
                sessionId = stdConfig.sessionId.toString(),
                rtcConfig = stdConfig.rtcConfiguration.toNative()
            )
        }
        // Types 5 and 0 map to payload-free objects, so no field is read and they never yield
        // null.
        5 -> ControllerCommand.Peer.Close
        2 -> {
            val change = command.fieldChangeActiveSimulcastLayersCommand ?: return null
            // The rids are copied into a list in their original order.
            ControllerCommand.Peer.ChangeActiveSimulcastLayers(change.rids.toList())
        }
        3 -> {
            val set = command.fieldSetSimulcastLayersCommand ?: return null
            ControllerCommand.Peer.SetSimulcastLayers(set.layers.map { it.toDomainLayer() })
        }
        7 -> {
            val process = command.fieldProcessSdpCommand ?: return null
            ControllerCommand.Peer.ProcessRemoteSdp(process.sdp.toNative())
        }
        6 -> {
            val create = command.fieldCreateSdpCommand ?: return null
            ControllerCommand.Peer.CreateSdp(create.type.toNative())
        }
        9 -> {
            val remoteIce = command.fieldProcessRemoteIceCandidatesCommand ?: return null
            ControllerCommand.Peer.AddRemoteIce(remoteIce.iceCandidates.toNative())
        }
        0 -> {
            ControllerCommand.Peer.CollectStatistic
        }
        8 -> {
            val local = command.fieldSetLocalSdpCommand ?: return null
            ControllerCommand.Peer.SetLocalSdp(local.sdp.toNative())
        }
        else -> null
    }

    /**
     * Because the when has no else branch, it must cover every subtype of ControllerCommand.Peer,
     * so a new domain command fails to compile until a branch is added here. The factory is read
     * only for Create.
     */
    fun mapToEngine(command: ControllerCommand.Peer, factory: PeerConnectionFactory?): PeerCommand? = when (command) {
        is ControllerCommand.Peer.Create -> {
            // When the factory is null, a Create command is logged as a warning and dropped, while
            // every other command still maps.
            if (factory == null) {
                Timber.tag("Videocall.Peer").w("CreatePeerConnection skipped: PeerConnectionFactory is null")
                null
            } else {
                PeerCommand.Create(
                    peerId = command.peerId,
                    callId = command.callId,
                    sessionId = command.sessionId,
                    factory = factory,
                    rtcConfig = command.rtcConfig
                )
            }
        }
        is ControllerCommand.Peer.SetLocalSdp -> PeerCommand.SetLocalSdp(command.sdp)
        is ControllerCommand.Peer.ProcessRemoteSdp -> PeerCommand.ProcessRemoteSdp(command.sdp)
        is ControllerCommand.Peer.CreateSdp -> PeerCommand.CreateSdp(command.type)
        is ControllerCommand.Peer.AddRemoteIce -> PeerCommand.AddRemoteIce(command.candidates)
        is ControllerCommand.Peer.SetSimulcastLayers -> PeerCommand.SetSimulcastLayers(command.layers.map { it.toPeerLayer() })
        is ControllerCommand.Peer.ChangeActiveSimulcastLayers -> PeerCommand.ChangeActiveSimulcastLayers(command.rids)
        // CollectStatistic and Close are objects, so they are matched by equality rather than with
        // is.
        ControllerCommand.Peer.CollectStatistic -> PeerCommand.CollectStatistic
        ControllerCommand.Peer.Close -> PeerCommand.Close
    }

    private fun logCreateConfig(stdConfig: CallCreatePeerConnectionConfig) {
        // The URLs of each server are joined with ", " inside one bracket pair, so servers [a, b]
        // and [c] log as "[a, b, c]" and server boundaries are lost. Usernames and credentials are
        // not logged.
        val iceSummary = stdConfig.rtcConfiguration.iceServers.joinToString(prefix = "[", postfix = "]") { server ->
            server.urls.joinToString()
        }
        Timber.tag("Videocall.Peer").d(
            "CreatePeerConnection config callId=%s peerId=%s sessionId=%s connectionId=%s gathering=%s bundle=%s iceTransport=%s rtcpMux=%s enableDscp=%s iceServers=%s",
            stdConfig.callId,
            stdConfig.peerId,
            stdConfig.sessionId,
            stdConfig.connectionId,
            stdConfig.rtcConfiguration.continualGatheringPolicy,
            stdConfig.rtcConfiguration.bundlePolicy,
            stdConfig.rtcConfiguration.iceTransportPolicy,
            stdConfig.rtcConfiguration.rtcpMuxPolicy,
            stdConfig.rtcConfiguration.enableDscp,
            iceSummary
        )
    }

    /**
     * Five fields come from the generated config; TCP candidates, Unified Plan semantics and ECDSA
     * keys are set regardless of the input.
     */
    private fun RtcConfiguration.toNative(): PeerConnection.RTCConfiguration {
        val icesServers = iceServers.toNativeIceServers()
        val cfg = PeerConnection.RTCConfiguration(icesServers)
        cfg.enableDscp = enableDscp
        cfg.rtcpMuxPolicy = rtcpMuxPolicy.toNative()
        cfg.continualGatheringPolicy = continualGatheringPolicy.toNative()
        cfg.bundlePolicy = bundlePolicy.toNative()
        cfg.iceTransportsType = iceTransportPolicy.toNative()
        cfg.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.ENABLED
        cfg.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        cfg.keyType = PeerConnection.KeyType.ECDSA
        return cfg
    }

    /**
     * The SDP type is converted and the SDP text is passed through unchanged.
     */
    private fun RtcSdp.toNative(): SessionDescription = SessionDescription(type.toNative(), sdp)

    private fun RtcSdpType.toNative(): SessionDescription.Type = when (this) {
        RtcSdpType.OFFER -> SessionDescription.Type.OFFER
        RtcSdpType.ANSWER -> SessionDescription.Type.ANSWER
    }

    /**
     * One native candidate is built per input candidate, keeping the order; sdpMLineIndex is
     * narrowed with toInt.
     */
    private fun List<RtcIceCandidate>.toNative(): List<IceCandidate> = map {
        IceCandidate(it.sdpMid, it.sdpMLineIndex.toInt(), it.sdp)
    }

    /**
     * Each generated server becomes one IceServer that gets all of its URLs, and the username and
     * credential are passed exactly as received.
     */
    private fun ArrayList<RtcIceServer>.toNativeIceServers(): List<PeerConnection.IceServer> {
        return map { server ->
            PeerConnection.IceServer
                .builder(server.urls.toList())
                .setUsername(server.username)
                .setPassword(server.credential)
                .createIceServer()
        }
    }

    /**
     * These enum mappings use exhaustive whens, so a new value in a generated enum breaks
     * compilation here rather than failing at runtime.
     */
    private fun RtcBundlePolicy.toNative(): PeerConnection.BundlePolicy = when (this) {
        RtcBundlePolicy.BALANCED -> PeerConnection.BundlePolicy.BALANCED
        RtcBundlePolicy.MAX_BUNDLE -> PeerConnection.BundlePolicy.MAXBUNDLE
        RtcBundlePolicy.MAX_COMPAT -> PeerConnection.BundlePolicy.MAXCOMPAT
    }

    private fun RtcpMuxPolicy.toNative(): PeerConnection.RtcpMuxPolicy = when (this) {
        RtcpMuxPolicy.REQUIRE -> PeerConnection.RtcpMuxPolicy.REQUIRE
        RtcpMuxPolicy.NEGOTIATE -> PeerConnection.RtcpMuxPolicy.NEGOTIATE
    }

    private fun ContinualGatheringPolicy.toNative(): PeerConnection.ContinualGatheringPolicy = when (this) {
        ContinualGatheringPolicy.GATHER_ONCE -> PeerConnection.ContinualGatheringPolicy.GATHER_ONCE
        ContinualGatheringPolicy.GATHER_CONTINUALLY -> PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
    }

    /**
     * The names differ only in underscores; for example NO_HOST maps to NOHOST.
     */
    private fun RtcIceTransportPolicy.toNative(): PeerConnection.IceTransportsType = when (this) {
        RtcIceTransportPolicy.NONE -> PeerConnection.IceTransportsType.NONE
        RtcIceTransportPolicy.ALL -> PeerConnection.IceTransportsType.ALL
        RtcIceTransportPolicy.RELAY -> PeerConnection.IceTransportsType.RELAY
        RtcIceTransportPolicy.NO_HOST -> PeerConnection.IceTransportsType.NOHOST
    }

    /**
     * scaleResolution is widened to Double, while bitrate and frameRate are narrowed to Int; for
     * example, a bitrate of 500000 stays 500000.
     */
    private fun SimulcastLayer.toDomainLayer() = SimulcastLayerConfig(
        rid = rid,
        scaleResolution = scaleResolution.toDouble(),
        maxBitrateBps = bitrate.toInt(),
        maxFramerate = frameRate.toInt(),
        networkPriority = priority.toNativePriority()
    )

    /**
     * Priorities become ascending integers, from LOW = 1 to HIGH = 3, so a larger number means a
     * higher priority.
     */
    private fun SimulcastLayerPriority.toNativePriority(): Int = when (this) {
        SimulcastLayerPriority.LOW -> 1
        SimulcastLayerPriority.MEDIUM -> 2
        SimulcastLayerPriority.HIGH -> 3
    }

    /**
     * The engine layer has the same fields as the domain layer, so each value is copied across
     * directly.
     */
    private fun SimulcastLayerConfig.toPeerLayer(): PeerSimulcastLayer = PeerSimulcastLayer(
        rid = rid,
        scaleResolution = scaleResolution.toDouble(),
        maxBitrateBps = maxBitrateBps,
        maxFramerate = maxFramerate,
        networkPriority = networkPriority
    )
}
