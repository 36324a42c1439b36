package ru.gardetra.sbis.meetings_common

import android.net.Uri
import android.webkit.URLUtil
import ru.gardetra.sbis.common.util.UUIDUtils
import java.util.UUID

/**
 * Выделение идентификатора встречи/группы встреч. Выделяются два типа идентификатора:
 * * [UUID] - если идентификатор является UUID.
 * * [String] - иначе.
 */
fun String.getMeetingTypeId(): MeetingTypeId {
    return if (URLUtil.isValidUrl(this)) {
        // Presentation segments are dropped so the id is the last remaining segment. remove drops
        // only the first match of each.
        val fullPathSegments = Uri.parse(this).pathSegments.toMutableList().apply {
            remove(BROADCAST_TRANSLATION_SEGMENT)
            remove(PRESENTER_TRANSLATION_SEGMENT)
        }
        // A URL without path segments yields an empty name.
        val id = fullPathSegments.lastOrNull().orEmpty()
        when (val uuid = UUIDUtils.validateUuid(id)) {
            // NIL_UUID signals a value that is not a UUID, so the text is kept as a name.
            UUIDUtils.NIL_UUID -> IdAsName(id)
            else -> IdAsUUID(uuid)
        }
    } else {
        when (UUIDUtils.validateUuid(this)) {
            UUIDUtils.NIL_UUID -> IdAsName(this)
            else -> IdAsUUID(UUID.fromString(this))
        }
    }
}

// Сегмент пути для трансляции встречи
const val BROADCAST_TRANSLATION_SEGMENT = "broadcast"

// Сегмент пути для презентации
const val PRESENTER_TRANSLATION_SEGMENT = "presenter"
