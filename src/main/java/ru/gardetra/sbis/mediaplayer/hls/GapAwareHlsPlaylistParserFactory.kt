/*
 * Wraps each playlist parser made by the default media3 HLS factory so that, after parsing, every
 * media playlist is scanned for segments flagged as gaps and the result is passed to the callback.
 * Both createPlaylistParser overloads delegate and pass the parser through wrapParser, which
 * returns the parsed playlist unchanged. Gap times are in milliseconds relative to the playlist
 * start, and gaps not longer than the tolerance are dropped. Multivariant playlists never trigger
 * the callback, which runs on whichever thread runs the parser.
 */
package ru.gardetra.sbis.mediaplayer.hls

import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistParserFactory
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory
import androidx.media3.exoplayer.upstream.ParsingLoadable

@UnstableApi
internal class GapAwareHlsPlaylistParserFactory(
    private val onGapsDetected: (HlsGapInfo) -> Unit
) : HlsPlaylistParserFactory {

    private val delegate = DefaultHlsPlaylistParserFactory()

    /**
     * Example: a gap segment starting at 10_000_000 us with duration 4_000_000 us becomes
     * HlsGap(10000, 14000) and is kept because 4000 > 1000; a gap of exactly 1000 ms is dropped by
     * the strict comparison.
     */
    private fun HlsMediaPlaylist.getGaps(): List<HlsGap> {
        return segments
            .filter { it.hasGapTag }
            .map { segment ->
                val startMs = Util.usToMs(segment.relativeStartTimeUs)
                val endMs = Util.usToMs(segment.relativeStartTimeUs + segment.durationUs)
                HlsGap(startMs, endMs)
            }
            .filter { it.endMs - it.startMs > HLS_GAP_TOLERANCE_MS }
    }

    private fun ParsingLoadable.Parser<HlsPlaylist>.wrapParser() =
        ParsingLoadable.Parser<HlsPlaylist> { uri, inputStream ->
            val playlist = parse(uri, inputStream)
            // The callback fires even when the list is empty, so a media playlist with no gaps
            // still reports an empty list for its uri.
            if (playlist is HlsMediaPlaylist) {
                onGapsDetected(HlsGapInfo(uri, playlist.getGaps()))
            }
            playlist
        }

    override fun createPlaylistParser(): ParsingLoadable.Parser<HlsPlaylist> {
        return delegate.createPlaylistParser().wrapParser()
    }

    override fun createPlaylistParser(
        multivariantPlaylist: HlsMultivariantPlaylist,
        previousMediaPlaylist: HlsMediaPlaylist?
    ): ParsingLoadable.Parser<HlsPlaylist> {
        return delegate.createPlaylistParser(
            multivariantPlaylist,
            previousMediaPlaylist
        ).wrapParser()
    }
}
