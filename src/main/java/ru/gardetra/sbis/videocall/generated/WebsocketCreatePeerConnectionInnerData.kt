/*
 * Holds a peer-connection configuration that defaults to a newly constructed
 * CreatePeerConnectionMessageConfiguration.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class WebsocketCreatePeerConnectionInnerData(
    var configuration: CreatePeerConnectionMessageConfiguration = CreatePeerConnectionMessageConfiguration()
)
