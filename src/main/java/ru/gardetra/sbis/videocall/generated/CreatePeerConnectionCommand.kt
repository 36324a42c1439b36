/*
 * Wraps one required config; @Keep stops code shrinking from removing it.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class CreatePeerConnectionCommand (

        var config: CallCreatePeerConnectionConfig

)
