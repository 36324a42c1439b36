/*
 * Holds the gaps of one playlist and finds the first gap that covers a position.
 */
package ru.gardetra.sbis.mediaplayer.hls

import android.net.Uri

internal data class HlsGapInfo(val playlistUri: Uri, val gaps: List<HlsGap>) {
    /**
     * The match starts 1000 ms before a gap and ends before its end, so a 10000–14000 gap matches
     * 9000 through 13999; returns null when none matches.
     */
    fun findGap(position: Long): HlsGap? {
        return gaps.firstOrNull { position >= it.startMs - HLS_GAP_TOLERANCE_MS && position < it.endMs }
    }
}
