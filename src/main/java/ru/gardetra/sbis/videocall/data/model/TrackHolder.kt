/*
 * Describes one video track to render: its holder id, member, playback session connector and
 * whether it is a screen cast or local video, and settles its scaling.
 */
package ru.gardetra.sbis.videocall.data.model

import org.webrtc.RendererCommon.ScalingType

import ru.gardetra.sbis.videocall.data.model.peer.connector.PlaybackSessionConnector

class TrackHolder(
    val id: String,
    val memberUUID: String?,
    val playbackSessionController: PlaybackSessionConnector,
    val trackId: String?,
    val isScreenCast: Boolean = false,
    val isOwnLocalVideo: Boolean = false,
    videoScalingType: ScalingType? = null
) {
    /**
     * An explicit videoScalingType wins; when it is null, a screen cast gets SCALE_ASPECT_FIT
     * (whole frame shown) and other video gets SCALE_ASPECT_FILL.
     */
    val scalingType: ScalingType = videoScalingType ?: if (isScreenCast) {
        ScalingType.SCALE_ASPECT_FIT
    } else {
        ScalingType.SCALE_ASPECT_FILL
    }

    /**
     * Appends fields after the default class@hash text; scalingType and the connector are omitted.
     */
    override fun toString(): String {
        return StringBuilder(super.toString()).apply {
            append("id: $id ")
            append("memberUUID: $memberUUID ")
            append("trackId: $trackId ")
            append("isScreenCast: $isScreenCast ")
            append("isOwnLocalVideo: $isOwnLocalVideo ")
        }.toString()
    }
}
