/*
 * Turns a webinar card's entityUuidOrName, a URL or bare string, into IdAsUUID when validateUuid
 * gives a non-NIL result, otherwise into IdAsName with the checked text.
 */
package ru.gardetra.sbis.meeting.data

import android.net.Uri
import android.webkit.URLUtil
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communication_decl.meeting.EventCardType
import java.util.UUID

const val PRESENTER_TRANSLATION_SEGMENT = "presenter"
const val BROADCAST_TRANSLATION_SEGMENT = "broadcast"

internal fun EventCardType.Webinar.getValidUUID(): WebinarTypeId =
    if (URLUtil.isValidUrl(entityUuidOrName)) {
        // Only the first occurrence of each translation segment is dropped; for the path
        // webinar/abc/broadcast the last segment left, abc, is checked.
        val paths = Uri.parse(entityUuidOrName).pathSegments.toMutableList().apply {
            remove(BROADCAST_TRANSLATION_SEGMENT)
            remove(PRESENTER_TRANSLATION_SEGMENT)
        }
        val pathWithUUID = paths.lastOrNull().orEmpty()
        val resultUUID = UUIDUtils.validateUuid(pathWithUUID)
        if (resultUUID != UUIDUtils.NIL_UUID) IdAsUUID(resultUUID) else IdAsName(pathWithUUID)
    } else {
        val resultUUID = UUIDUtils.validateUuid(entityUuidOrName)
        if (resultUUID != UUIDUtils.NIL_UUID) IdAsUUID(UUID.fromString(entityUuidOrName)) else IdAsName(entityUuidOrName)
    }
