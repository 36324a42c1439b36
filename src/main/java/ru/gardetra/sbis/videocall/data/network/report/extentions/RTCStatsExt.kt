/*
 * Turns a WebRTC RTCStatsReport into report JSON and into an RTCNewConnectionStatistics summary,
 * and has no state of its own. Most paths start from the nominated candidate pairs in statsMap,
 * then look up the local and remote candidate stats by their map keys. getCandidatesPairStats
 * copies those candidates' members whole. getNewConnectionStatistics takes address, protocol and
 * candidate type from them, and getNewConnectionStats serialises that result.
 * getCandidatesPairStats and getTrafficStats share one envelope of a type key and a content
 * object; getNewConnectionStats uses the same keys with a different type value.
 */
package ru.gardetra.sbis.videocall.data.network.report.extentions

import java.nio.ByteBuffer
import java.util.UUID

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.RTCStats
import org.webrtc.RTCStatsReport

import ru.gardetra.sbis.videocall.data.network.report.RTCNewConnectionStatistics
import ru.gardetra.sbis.videocall.generated.VideocallRtcStatistic

import timber.log.Timber

/**
 * Top-level keys of every envelope built here: the type value names the report kind and content
 * holds the payload. getCandidatesPairStats and getTrafficStats use the peer-connection kind,
 * getNewConnectionStats the new-connection kind.
 */
private const val STATS_REPORT_TYPE_KEY = "type"
private const val STATS_REPORT_CONTENT_KEY = "content"
private const val RTC_STATS_STATIC_PROP_KEY = "static_prop"
private const val STATS_REPORT_TYPE_RTC_STAT_INFO = "peerConnectionStats"
private const val STATS_REPORT_TYPE_NEW_CONNECTION_INFO = "newconnection"

private const val RTC_STATS_LOCAL_CANDIDATE_TYPE_KEY = "localCandidateType"
private const val RTC_STATS_REMOTE_CANDIDATE_TYPE_KEY = "remoteCandidateType"
private const val RTC_STATS_LOCAL_ADDRESS_KEY = "localAddress"
private const val RTC_STATS_REMOTE_ADDRESS_KEY = "remoteAddress"
private const val RTC_STATS_TRANSPORT_TYPE_KEY = "transportType"

/**
 * getTrafficStats compares stat types against these strings ignoring case to keep the RTP traffic
 * entries.
 */
private const val RTC_TRAFFIC_ITEM_TYPE_OUTBOUND_RTP = "outbound-rtp"
private const val RTC_TRAFFIC_ITEM_TYPE_OUTBOUND_RTP_FIXED = "outboundrtp"
private const val RTC_TRAFFIC_ITEM_TYPE_INBOUND_RTP = "inbound-rtp"
private const val RTC_TRAFFIC_ITEM_TYPE_INBOUND_RTP_FIXED = "inboundrtp"
private const val RTC_TRAFFIC_ITEM_TYPE_REMOTE_INBOUND_RTP = "remote-inbound-rtp"

private const val RTC_STATS_SENT_KEY = "sent"
private const val RTC_STATS_PACKETS_SENT_KEY = "packetsSent"
private const val RTC_STATS_RECEIVE_KEY = "receive"
private const val RTC_STATS_LOST_KEY = "lost"

private const val RTC_STATIC_ITEM_TYPE_CANDIDATE_PAIR = "candidate-pair"

private const val RTC_STATS_MEDIA_TYPE_AUDIO = "audio"
private const val RTC_STATS_MEDIA_TYPE_VIDEO = "video"

/**
 * containsKey reports a member that is present with a null value as present, while get returns
 * null both for that case and for a missing member.
 */
private fun containsKey(items: Map<String, Any?>, key: ValuesKey) = items.containsKey(key.keyName)

private fun get(items: Map<String, Any?>, key: ValuesKey) = items[key.keyName]

/**
 * A stat qualifies only if its type equals candidate-pair ignoring case and its nominated member,
 * turned to text, parses as true. String.toBoolean gives true only for "true" in any case, so a
 * missing or non-boolean member counts as not nominated.
 */
private fun isNominatedCandidatePair(stat: RTCStats) =
    stat.type.equals(RTC_STATIC_ITEM_TYPE_CANDIDATE_PAIR, true) && (get(stat.members, ValuesKey.KEY_NOMINATED)?.toString()?.toBoolean() ?: false)

fun ipToInt(address: String): Int {
    if (address.isEmpty()) {
        return 0
    }

    val octets = address.split('.')
    if (octets.size != Int.SIZE_BYTES || octets.any { o -> o.isEmpty() || o.length > 3 || !o.all { it in '0'..'9' } || o.toInt() > 255 }) {
        return 0
    }

    // toByte wraps 128..255 to negative bytes, so 192 becomes -64, but the bit pattern is kept.
    // getInt(0) reads by absolute index, so it reads all four bytes even though put has moved the
    // buffer position to the end.
    return ByteBuffer
        .allocate(Int.SIZE_BYTES)
        .put(octets.map { it.toInt().toByte() }.toByteArray())
        .getInt(0)
}

private fun getStatValuesForCandidate(statItem: RTCStats, candidateType: CandidateType): List<Pair<String, Any>> {
    val values = mutableListOf<Pair<String, Any>>()
    val isLocal = candidateType == CandidateType.LOCAL

    if (containsKey(statItem.members, ValuesKey.KEY_IP) && containsKey(statItem.members, ValuesKey.KEY_PORT)) {
        values.add(
            (if (isLocal) {
                RTC_STATS_LOCAL_ADDRESS_KEY
            } else {
                RTC_STATS_REMOTE_ADDRESS_KEY
            }) to "${get(statItem.members, ValuesKey.KEY_IP)}:${get(statItem.members, ValuesKey.KEY_PORT)}"
        )
    }

    if (isLocal && containsKey(statItem.members, ValuesKey.KEY_PROTOCOL)) {
        values.add(RTC_STATS_TRANSPORT_TYPE_KEY to "${get(statItem.members, ValuesKey.KEY_PROTOCOL)}")
    }

    if (containsKey(statItem.members, ValuesKey.KEY_CANDIDATE_TYPE)) {
        values.add(
            (if (isLocal) {
                RTC_STATS_LOCAL_CANDIDATE_TYPE_KEY
            } else {
                RTC_STATS_REMOTE_CANDIDATE_TYPE_KEY
            }) to "${get(statItem.members, ValuesKey.KEY_CANDIDATE_TYPE)}"
        )
    }

    return values
}

private fun getTrafficStatValues(statItem: RTCStats): List<Pair<String, Any>> {
    val values = mutableListOf<Pair<String, Any>>()

    if (containsKey(statItem.members, ValuesKey.KEY_BYTES_SENT)) {
        values.add(RTC_STATS_SENT_KEY to getIntValue(statItem, ValuesKey.KEY_BYTES_SENT))
    }

    if (containsKey(statItem.members, ValuesKey.KEY_PACKETS_SENT)) {
        values.add(RTC_STATS_PACKETS_SENT_KEY to getIntValue(statItem, ValuesKey.KEY_PACKETS_SENT))
    }

    if (containsKey(statItem.members, ValuesKey.KEY_BYTES_RECEIVED)) {
        values.add(RTC_STATS_RECEIVE_KEY to getIntValue(statItem, ValuesKey.KEY_BYTES_RECEIVED))
    }

    if (containsKey(statItem.members, ValuesKey.KEY_PACKETS_LOST)) {
        values.add(RTC_STATS_LOST_KEY to getIntValue(statItem, ValuesKey.KEY_PACKETS_LOST))
    }

    return values
}

private fun getIntValue(statItem: RTCStats, key: ValuesKey): Int {
    return try {
        get(statItem.members, key)?.toString()?.toInt() ?: 0
    }
    catch (e: Exception) {
        Timber.w(e)
        0
    }
}

private fun createStatsItems(
    statItem: RTCStats,
    valuePairs: List<Pair<String, Any>>,
    type: String,
    conversationId: UUID,
    connectionId: String,
    userId: String,
    time: Long
): List<JSONObject> {
    val statsItems = mutableListOf<JSONObject>()

    valuePairs.forEach {
        try {
            statsItems.add(
                JSONObject().apply {
                    put("conversation_id", conversationId)
                    put("connection_id", connectionId)
                    put("user_id", userId)
                    put("time", time)
                    put("id", UUID.randomUUID().toString())
                    put("type", type)
                    put("name", it.first)
                    put("value", it.second)
                    put(ValuesKey.KEY_SSRC.keyName, get(statItem.members, ValuesKey.KEY_SSRC)?.toString())
                }
            )
        } catch (e: JSONException) {
            Timber.w(e)
        }
    }

    return statsItems
}

private fun getTrafficStatsJSONItems(statItem: RTCStats, conversationId: UUID, connectionId: String, userId: String, time: Long): List<JSONObject> {
    val remoteMediaType = get(statItem.members, ValuesKey.KEY_MEDIA_TYPE)?.toString() ?: ""
    val type = if (remoteMediaType == RTC_STATS_MEDIA_TYPE_AUDIO || remoteMediaType == RTC_STATS_MEDIA_TYPE_VIDEO) {
        if (statItem.type == RTC_TRAFFIC_ITEM_TYPE_OUTBOUND_RTP) {
            "$RTC_TRAFFIC_ITEM_TYPE_OUTBOUND_RTP_FIXED $remoteMediaType"
        } else {
            "$RTC_TRAFFIC_ITEM_TYPE_INBOUND_RTP_FIXED $remoteMediaType"
        }
    } else {
        "${statItem.type} $remoteMediaType"
    }

    return createStatsItems(
        statItem,
        getTrafficStatValues(statItem),
        type,
        conversationId,
        connectionId,
        userId,
        time
    )
}

private fun getCandidatesStatsJSONItems(statItem: RTCStats,
                                        candidateType: CandidateType,
                                        conversationId: UUID,
                                        connectionId: String,
                                        userId: String,
                                        time: Long): List<JSONObject> {
    return createStatsItems(
        statItem,
        getStatValuesForCandidate(statItem, candidateType),
        RTC_STATS_STATIC_PROP_KEY,
        conversationId,
        connectionId,
        userId,
        time
    )
}

/**
 * Each nominated pair becomes (local candidate id, remote candidate id). A missing id is turned
 * into an empty string, so the pair stays in the list.
 */
private fun getNominatedCandidatePairs(report: RTCStatsReport): List<Pair<String, String>> = report.statsMap
    .filter { isNominatedCandidatePair(it.value) }
    .map {
        (get(it.value.members, ValuesKey.KEY_LOCAL_CANDIDATE_ID)?.toString() ?: "") to (get(it.value.members, ValuesKey.KEY_REMOTE_CANDIDATE_ID)?.toString() ?: "")
    }

/**
 * Reads the local or remote candidate id from a candidate-pair stat, or null when that member is
 * absent.
 */
private fun getCandidateId(statsItem: RTCStats, candidateType: CandidateType) : String? {
    return get(statsItem.members, if (candidateType == CandidateType.LOCAL) ValuesKey.KEY_LOCAL_CANDIDATE_ID else ValuesKey.KEY_REMOTE_CANDIDATE_ID)?.toString()
}

/**
 * Collects the requested side's candidate ids from every nominated pair, then returns the stats
 * whose map keys match. The order follows statsMap iteration, not pair order, and a candidate
 * shared by two pairs appears once because each map entry is tested once. Callers take
 * firstOrNull, so when several pairs are nominated the candidate used is the one that comes first
 * in the map.
 */
private fun getCandidatesStats(statsMap: Map<String, RTCStats>, candidateType: CandidateType): List<RTCStats> {
    val candidateIds = statsMap
        .filter { isNominatedCandidatePair(it.value) }
        .map { getCandidateId(it.value, candidateType) }

    return statsMap
        .filter { stat -> candidateIds.any{ it == stat.key } }
        .values
        .toList()
}

/**
 * Produces one VideocallRtcStatistic per stat, holding its id, its type and its members as JSON
 * text. If serialising throws anything, the error is logged and the members text is empty, so no
 * stat is dropped.
 */
fun RTCStatsReport.toVideoCallRtcStatistics(): ArrayList<VideocallRtcStatistic> {
    val exportedStatistics = ArrayList<VideocallRtcStatistic>()
    this.statsMap.values.forEach {
        val jsonMembers = try {
            JSONObject(it.members).toString()
        } catch (e: Throwable) {
            Timber.w("$e")
            ""
        }
        exportedStatistics.add(VideocallRtcStatistic(it.id, it.type, jsonMembers))
    }

    return exportedStatistics
}

/**
 * Builds the peer-connection report from nominated pairs only. For each pair it looks up the local
 * stat and then the remote stat by map key and emits its members plus id and type. A candidate
 * shared by two pairs is emitted once per pair, and an id that is not in the map adds nothing.
 */
fun RTCStatsReport.getCandidatesPairStats(conversationId: UUID, connectionId: String, userId: String) : JSONObject {
    val nominatedCandidatePairs = getNominatedCandidatePairs(this)
    // Taken once, so every entry in this report shares the same timestamp.
    val time = System.currentTimeMillis()
    val reportItems = JSONArray()

    nominatedCandidatePairs.forEach { pair ->
        statsMap.entries.find { it.key == pair.first }?.value?.let {
            reportItems.put(
                JSONObject(it.members).apply {
                    put("id", it.id)
                    put("type", it.type)
                }
            )
        }
        statsMap.entries.find { it.key == pair.second }?.value?.let {
            reportItems.put(
                JSONObject(it.members).apply {
                    put("id", it.id)
                    put("type", it.type)
                }
            )
        }
    }

    // The content object holds the connection id, the conversation as roomId, the user as
    // memberId, the time and the reports array, in the same shape as getTrafficStats.
    return JSONObject().apply {
        put(
            STATS_REPORT_TYPE_KEY,
            STATS_REPORT_TYPE_RTC_STAT_INFO
        )
        put(
            STATS_REPORT_CONTENT_KEY,
            JSONObject().apply {
                put("connectionId", connectionId)
                put("roomId", conversationId)
                put("memberId", userId)
                put("time", time)
                put("reports", reportItems)
            }
        )
    }
}

/**
 * All three lookups pick the same first local and first remote candidate reached through nominated
 * pairs, so the address, ip and type agree. With no candidate or no ip, the address is "" and
 * ipToInt gives 0. transport is the local candidate's protocol. isRelay checks only the local
 * type, ignoring case: "relay" gives true, "srflx" gives false.
 */
fun RTCStatsReport.getNewConnectionStatistics() : RTCNewConnectionStatistics {
    val localAddress = getAddress(statsMap, CandidateType.LOCAL) ?: ""
    val remoteAddress = getAddress(statsMap, CandidateType.REMOTE) ?: ""
    val localIp = getIp(statsMap, CandidateType.LOCAL)
    val localIpToInt = ipToInt(localIp ?: "")
    val remoteIp = getIp(statsMap, CandidateType.REMOTE)
    val remoteIpToInt = ipToInt(remoteIp ?: "")
    val localStat = getCandidatesStats(statsMap, CandidateType.LOCAL).firstOrNull()
    val remoteStat = getCandidatesStats(statsMap, CandidateType.REMOTE).firstOrNull()

    val transport = localStat?.members?.get(ValuesKey.KEY_PROTOCOL.keyName)?.toString() ?: ""
    val localCandidateType = localStat?.members?.get(ValuesKey.KEY_CANDIDATE_TYPE.keyName)?.toString() ?: ""
    val remoteCandidateType = remoteStat?.members?.get(ValuesKey.KEY_CANDIDATE_TYPE.keyName)?.toString() ?: ""
    val isRelay = localCandidateType.contains("relay", true)

    return RTCNewConnectionStatistics(
        localAddress,
        remoteAddress,
        localIpToInt,
        remoteIpToInt,
        transport,
        localCandidateType,
        remoteCandidateType,
        isRelay
    )
}

/**
 * Serialises a summary built by getNewConnectionStatistics. dst comes from the caller's dstId, not
 * from the stats. start_time and end_time are left out entirely when null rather than written as
 * null. The update flag adds a command key at the top level, next to type and content, not inside
 * content.
 */
fun getNewConnectionStats(stats: RTCNewConnectionStatistics,
                          conversationId: UUID,
                          connectionId: String,
                          userId: String,
                          dstId: String,
                          timestampStartDate: Long?  = null,
                          timestampEndDate: Long? = null,
                          update: Boolean = false): JSONObject {
    return JSONObject().apply {
        put(
            STATS_REPORT_TYPE_KEY,
            STATS_REPORT_TYPE_NEW_CONNECTION_INFO
        )
        put(
            STATS_REPORT_CONTENT_KEY,
            JSONObject().apply {
                put("id", connectionId)
                put("conversation_id", conversationId)
                put("src", userId)
                put("dst", dstId)
                if (timestampStartDate != null)
                {
                    put("start_time", timestampStartDate)
                }
                if (timestampEndDate != null)
                {
                    put("end_time", timestampEndDate)
                }
                put("src_ip", stats.localAddress)
                put("dst_ip", stats.remoteAddress)
                // ipToInt stores the address as a signed Int; toUInt().toLong() keeps the bits, so
                // 0xC0A80001 is sent as 3232235521 instead of a negative number.
                put("src_ip_adr", stats.localAddressInt.toUInt().toLong()) // sign type issue uInt
                put("dst_ip_adr", stats.remoteAddressInt.toUInt().toLong()) // sign type issue uInt
                put("transport", stats.transport)
                put("src_candidate_type", stats.localCandidateType)
                put("dst_candidate_type", stats.remoteCandidateType)
                put("is_relay", stats.isRelay)
            }
        )
        if (update)
        {
            put("command", "update")
        }
    }
}

/**
 * Keeps stats whose type is outbound-rtp, inbound-rtp, remote-inbound-rtp or candidate-pair,
 * ignoring case. Unlike getCandidatesPairStats, this includes every candidate pair, nominated or
 * not, and copies each stat's members whole with id and type added.
 */
fun RTCStatsReport.getTrafficStats(conversationId: UUID, connectionId: String, userId: String) : JSONObject {
    val trafficStats = statsMap
        .filter {
            it.value.type.equals(RTC_TRAFFIC_ITEM_TYPE_OUTBOUND_RTP, true)
                    || it.value.type.equals(RTC_TRAFFIC_ITEM_TYPE_INBOUND_RTP, true)
                    || it.value.type.equals(RTC_TRAFFIC_ITEM_TYPE_REMOTE_INBOUND_RTP, true)
                    || it.value.type.equals(RTC_STATIC_ITEM_TYPE_CANDIDATE_PAIR, true)
        }
        .values
    // Read once after filtering, so all entries share one timestamp.
    val time = System.currentTimeMillis()
    val reportItems = JSONArray()

    trafficStats.forEach {
        reportItems.put(
            JSONObject(it.members).apply {
                put("id", it.id)
                put("type", it.type)
            }
        )
    }

    return JSONObject().apply {
        put(
            STATS_REPORT_TYPE_KEY,
            STATS_REPORT_TYPE_RTC_STAT_INFO
        )
        put(
            STATS_REPORT_CONTENT_KEY,
            JSONObject().apply {
                put("connectionId", connectionId)
                put("roomId", conversationId)
                put("memberId", userId)
                put("time", time)
                put("reports", reportItems)
            }
        )
    }
}

private fun getAddress(statsMap: Map<String, RTCStats>, candidateType: CandidateType) : String? {
    val stat = getCandidatesStats(statsMap, candidateType).firstOrNull() ?: return null

    val ip = get(stat.members, ValuesKey.KEY_IP)?.toString() ?: return null
    val port = get(stat.members, ValuesKey.KEY_PORT)?.toString() ?: ""
    return String.format("%s:%s", ip, port)
}

/**
 * Uses the same first candidate as getAddress, so the ip returned is the host part of that
 * address.
 */
private fun getIp(statsMap: Map<String, RTCStats>, candidateType: CandidateType) : String? {
    val stat = getCandidatesStats(statsMap, candidateType).firstOrNull() ?: return null

    return get(stat.members, ValuesKey.KEY_IP)?.toString()
}
