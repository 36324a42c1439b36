/*
 * Gap interval in milliseconds, plus the tolerance that both filtering and lookup use.
 */
package ru.gardetra.sbis.mediaplayer.hls

internal const val HLS_GAP_TOLERANCE_MS: Long = 1000L

internal data class HlsGap(val startMs: Long, val endMs: Long)
