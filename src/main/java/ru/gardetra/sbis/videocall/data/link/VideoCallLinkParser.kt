/*
 * Turns a call link string into a typed VideoCallLink or a MeetingLinkTarget, and can resolve a
 * short link by reading one HTTP redirect. parse reads the path segments and query parameters
 * once, then sends room and meet links to private helpers that choose the variant by which
 * parameters are non-blank. Nothing is stored between calls. For a Short result, the caller can
 * pass its callUrl to readRedirectLocation and then parse the address that comes back.
 */
package ru.gardetra.sbis.videocall.data.link

import android.net.Uri
import android.webkit.URLUtil
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Разбирает ссылку на звонок в нормализованную структуру для дальнейшего запуска звонка. */
internal class VideoCallLinkParser {

    /**
     * Классифицирует ссылку на звонок.
     *
     * @param callHref Ссылка или идентификатор цели.
     */
    fun parse(callHref: String): VideoCallLink {
        val uri = Uri.parse(callHref)
        val path = uri.lastPathSegment.orEmpty()
        val toInvite = uri.getQueryParameter(TO_INVITE_KEY).orEmpty()
        val bidden = uri.getQueryParameter(BIDDEN_KEY).orEmpty()
        val meetingId = uri.getQueryParameter(MEETING_KEY).orEmpty()
        val videoEnabled = parseVideoEnabled(uri)
        val pathSegments = uri.pathSegments
        return when {
            pathSegments.contains(USER_PATH) -> VideoCallLink.User(
                personId = path,
                videoEnabled = videoEnabled,
                callUrl = callHref
            )

            pathSegments.contains(ROOM_PATH) -> parseRoomLink(
                callHref = callHref,
                roomPath = path,
                toInvite = toInvite,
                bidden = bidden,
                meetingId = meetingId,
                videoEnabled = videoEnabled
            )

            pathSegments.contains(MEET_PATH) -> parseMeetLink(
                callHref = callHref,
                meetId = path,
                toInvite = toInvite,
                meetingId = meetingId,
                videoEnabled = videoEnabled
            )

            // A path matching none of the four markers, or a bare identifier with no path, still
            // gives Video, with all identifiers null.
            pathSegments.contains(GO_PATH) -> VideoCallLink.Short(callUrl = callHref)
            else -> VideoCallLink.Video(
                conversationId = null,
                inviteeId = null,
                biddenId = null,
                videoEnabled = videoEnabled,
                callUrl = callHref
            )
        }
    }

    /**
     * Извлекает данные встречи.
     *
     * @param conversationId Идентификатор или ссылка звонка либо встречи.
     * @param isVideoEnabled Признак включения камеры при старте.
     * @param meetingId Явный идентификатор встречи.
     */
    fun parseMeetingTarget(
        conversationId: String,
        isVideoEnabled: Boolean,
        meetingId: String?
    ): MeetingLinkTarget {
        // URLUtil.isNetworkUrl accepts only http and https links, so a plain identifier is
        // returned unchanged with the caller's flag and meetingId.
        if (!URLUtil.isNetworkUrl(conversationId)) {
            return MeetingLinkTarget(
                callId = conversationId,
                videoEnabled = isVideoEnabled,
                docId = meetingId
            )
        }
        // On this path the isVideoEnabled and meetingId arguments are not used; both values come
        // from the link, and docId is "" when there is no "meeting" parameter.
        val uri = Uri.parse(conversationId)
        return MeetingLinkTarget(
            callId = uri.lastPathSegment.orEmpty(),
            videoEnabled = parseVideoEnabled(uri),
            docId = uri.getQueryParameter(MEETING_KEY).orEmpty()
        )
    }

    /**
     * Проверяет, является ли ссылка прямой ссылкой на звонок.
     *
     * @param link Ссылка или идентификатор цели.
     */
    fun isDirectCallLink(link: String): Boolean {
        // Matches the same three markers as parse but leaves out "go", so a short link is not
        // counted as direct.
        val pathSegments = Uri.parse(link).pathSegments
        return pathSegments.contains(USER_PATH) ||
            pathSegments.contains(ROOM_PATH) ||
            pathSegments.contains(MEET_PATH)
    }

    /**
     * Читает адрес перенаправления из заголовка `Location`.
     *
     * @param callHref Ссылка или идентификатор цели.
     */
    @Throws(IOException::class)
    fun readRedirectLocation(callHref: String): String? {
        // Blocking network I/O, so this must not run on the Android main thread; the cast expects
        // an http or https URL.
        val connection = (FirebasePerfUrlConnection.instrument(URL(callHref).openConnection()) as HttpURLConnection).apply {
            // Redirects are turned off so that the 3xx response and its Location header reach this
            // code instead of being followed.
            instanceFollowRedirects = false
            connectTimeout = SHORT_LINK_RESOLVE_TIMEOUT_MS
            readTimeout = SHORT_LINK_RESOLVE_TIMEOUT_MS
            requestMethod = "GET"
        }
        return try {
            val responseCode = connection.responseCode
            // Any response outside 300..399, including 200, means there is nothing to resolve.
            if (responseCode !in HTTP_REDIRECT_START..HTTP_REDIRECT_END) {
                return null
            }
            connection.getHeaderField("Location")
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
                ?.let { redirectUrl ->
                    if (redirectUrl.startsWith("http://") || redirectUrl.startsWith("https://")) {
                        redirectUrl
                    } else {
                        URL(URL(callHref), redirectUrl).toString()
                    }
                }
        } finally {
            // Runs on every exit, including the early null return and any exception from
            // responseCode.
            connection.disconnect()
        }
    }

    private fun parseRoomLink(
        callHref: String,
        roomPath: String,
        toInvite: String,
        bidden: String,
        meetingId: String,
        videoEnabled: Boolean
    ): VideoCallLink {
        // The order sets priority: toInvite beats bidden, which beats meeting; with both
        // toInvite=a and bidden=b, the result has inviteeId a and biddenId null.
        return when {
            toInvite.isNotBlank() -> VideoCallLink.Video(
                conversationId = roomPath,
                inviteeId = toInvite,
                biddenId = null,
                videoEnabled = videoEnabled,
                callUrl = callHref
            )

            // The bidden value fills both inviteeId and biddenId.
            bidden.isNotBlank() -> VideoCallLink.Video(
                conversationId = roomPath,
                inviteeId = bidden,
                biddenId = bidden,
                videoEnabled = videoEnabled,
                callUrl = callHref
            )

            meetingId.isNotBlank() -> VideoCallLink.Meeting(
                conversationId = roomPath,
                meetingId = meetingId,
                videoEnabled = videoEnabled,
                callUrl = callHref
            )

            else -> VideoCallLink.Video(
                conversationId = roomPath,
                inviteeId = null,
                biddenId = null,
                videoEnabled = videoEnabled,
                callUrl = callHref
            )
        }
    }

    private fun parseMeetLink(
        callHref: String,
        meetId: String,
        toInvite: String,
        meetingId: String,
        videoEnabled: Boolean
    ): VideoCallLink {
        // Meet links ignore "bidden" and, unless toInvite is set, always give Meeting, with
        // meetingId null when the parameter is blank.
        return when {
            toInvite.isNotBlank() -> VideoCallLink.Video(
                conversationId = meetId,
                inviteeId = toInvite,
                biddenId = null,
                videoEnabled = videoEnabled,
                callUrl = callHref
            )

            meetingId.isNotBlank() -> VideoCallLink.Meeting(
                conversationId = meetId,
                meetingId = meetingId,
                videoEnabled = videoEnabled,
                callUrl = callHref
            )

            else -> VideoCallLink.Meeting(
                conversationId = meetId,
                meetingId = null,
                videoEnabled = videoEnabled,
                callUrl = callHref
            )
        }
    }

    private fun parseVideoEnabled(uri: Uri): Boolean {
        // toBooleanStrictOrNull accepts only "true" or "false" in lower case, so "False", "1" or a
        // missing parameter all give the default true.
        return uri.getQueryParameter(VIDEO_KEY)?.toBooleanStrictOrNull() ?: true
    }

    private companion object {
        const val USER_PATH = "user"
        const val ROOM_PATH = "room"
        const val MEET_PATH = "meet"
        const val GO_PATH = "go"
        const val TO_INVITE_KEY = "toInvite"
        const val BIDDEN_KEY = "bidden"
        const val MEETING_KEY = "meeting"
        const val VIDEO_KEY = "video"
        /**
         * Used as both the connect timeout and the read timeout, in milliseconds, so one request
         * can wait up to about 20 seconds.
         */
        const val SHORT_LINK_RESOLVE_TIMEOUT_MS = 10_000
        const val HTTP_REDIRECT_START = 300
        const val HTTP_REDIRECT_END = 399
    }
}
