/*
 * Maps connection and audio flags to one indicator, and a lost connection wins over a muted
 * microphone.
 */
package ru.gardetra.sbis.videocall.ui.views.indicator

sealed class Indicator {
    companion object {
        fun getIndicator(
            isConnected: Boolean,
            isAudioEnable: Boolean
        ): Indicator {

            // Example: disconnected and muted gives Progress.
            return when {
                !isAudioEnable && isConnected -> {
                    MicrophoneOff
                }
                !isConnected -> {
                    Progress
                }
                else -> {
                    Speech()
                }
            }
        }
    }
}
