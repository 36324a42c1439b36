/*
 * Writes SDP descriptions to the log under the tag "Videocall.Peer". First comes a single summary
 * line, built in one pass over the SDP lines. Then the body follows in pieces of at most
 * BODY_CHUNK characters, so each log call stays bounded in size. log is the only public entry
 * point.
 */
package ru.gardetra.sbis.videocall.v2.data.peer

import org.webrtc.SessionDescription

import timber.log.Timber

/**
 * Logs SDP descriptions: a one-line summary of the origin, ICE ufrags, candidate count
 * and media sections, followed by the body split into chunks.
 */
object SdpLog {

    private const val BODY_CHUNK = 3_000

    /**
     * One Section is created per m= line; mid and direction are mutable because attribute lines
     * that come later inside the section set them.
     */
    class Section(
        val kind: String,
        var mid: String = "",
        var direction: String,
        val rids: MutableList<String> = ArrayList(),
        val simulcast: MutableList<String> = ArrayList(),
    )

    /**
     * Attribute lines always apply to the most recent m= section. The ufrag set removes duplicates
     * while keeping their order, so a ufrag repeated in every section is printed once. Candidates
     * are counted across all sections.
     */
    private fun fingerprint(sdp: String): String {
        val ufrags = LinkedHashSet<String>()
        val sections = ArrayList<Section>()
        var candidates = 0
        var current: Section? = null
        var session = ""
        var originVersion = ""
        /**
         * A section takes sendrecv as its direction unless a direction line appeared earlier at
         * session level.
         */
        var sessionDirection = "sendrecv"

        sdp.lineSequence().forEach { line ->
            val text = line.trim()
            when {
                text.startsWith("o=") -> {
                    val origin = text.split(' ')
                    if (origin.size >= 3) {
                        session = origin[1]
                        originVersion = origin[2]
                    }
                }

                text.startsWith("m=") -> {
                    // The kind is the first token after m=, so "m=video 9 UDP/TLS/RTP/SAVPF 96"
                    // yields video; the starting direction is the session direction as it stands
                    // at this line.
                    val section = Section(text.removePrefix("m=").substringBefore(' '), direction = sessionDirection)
                    sections += section
                    current = section
                }

                text.startsWith("a=ice-ufrag:") -> ufrags += text.removePrefix("a=ice-ufrag:")
                text.startsWith("a=candidate:") -> candidates += 1
                // Before the first m= line, current is null, so mid, rid and simulcast lines there
                // are ignored.
                text.startsWith("a=mid:") -> current?.mid = text.removePrefix("a=mid:")
                text.isDirection() -> {
                    val direction = text.removePrefix("a=")
                    // A direction before any media section applies to the whole session
                    val section = current
                    // A session-level direction affects only sections created after it, not those
                    // already parsed.
                    if (section == null) {
                        sessionDirection = direction
                    } else {
                        section.direction = direction
                    }
                }

                // Only the rid id, the text before the first space, is kept.
                text.startsWith("a=rid:") -> current?.rids?.add(text.removePrefix("a=rid:").substringBefore(' '))
                text.startsWith("a=simulcast:") -> current?.simulcast?.add(text.removePrefix("a=simulcast:"))
            }
        }

        /**
         * Each section is rendered as mid:kind:direction, with "?" when it had no a=mid line, for
         * example "0:audio:sendrecv, ?:video:recvonly".
         */
        val mids = sections.joinToString { section ->
            val mid = section.mid.ifEmpty { "?" }
            "$mid:${section.kind}:${section.direction}"
        }
        val rids = sections.flatMap { it.rids }
        val simulcast = sections.flatMap { it.simulcast }

        return "origin=$session version=$originVersion ufrag=${ufrags.joinToString()} candidates=$candidates " +
            "mids=[$mids] rids=[${rids.joinToString()}] simulcast=[${simulcast.joinToString()}]"
    }

    /**
     * This compares the trimmed line exactly, so only these four attributes are recognised as
     * directions.
     */
    private fun String.isDirection(): Boolean =
        this == "a=sendrecv" || this == "a=sendonly" || this == "a=recvonly" || this == "a=inactive"

    private fun logBody(stage: String, sdp: String) {
        if (sdp.isEmpty()) {
            Timber.tag("Videocall.Peer").d("SDP body %s empty", stage)
            return
        }
        // Ceiling division: 6500 characters give (6500 + 2999) / 3000 = 3 chunks of 3000, 3000 and
        // 500.
        val total = (sdp.length + BODY_CHUNK - 1) / BODY_CHUNK
        var offset = 0
        var chunk = 1
        while (offset < sdp.length) {
            val end = minOf(offset + BODY_CHUNK, sdp.length)
            Timber.tag("Videocall.Peer")
                .d("SDP body %s %d/%d\n%s", stage, chunk, total, sdp.substring(offset, end))
            offset = end
            chunk += 1
        }
    }

    fun log(stage: String, sdp: SessionDescription) {
        // A null description is treated as empty text: the summary then has empty fields, and the
        // body is logged as empty.
        val description = sdp.description ?: ""
        Timber.tag("Videocall.Peer")
            .d("SDP %s type=%s %s", stage, sdp.type.canonicalForm(), fingerprint(description))
        logBody(stage, description)
    }
}
