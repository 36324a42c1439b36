package ru.gardetra.sbis.videocall.data.utils.extentions

import java.util.UUID
import org.json.JSONObject
import ru.gardetra.sbis.common.util.UUIDUtils

/**
 * Достает из JSONObject опциональный uuid по [key] конвертирует в [UUID]
 * @param key путь до UUID
 *
 * @return объект [UUID] или null в обратном случае
 */
fun JSONObject.getOptionalUUID(key: String): UUID? {
    val uuid = UUIDUtils.validateUuid(optString(key))
    // NIL_UUID is mapped to null, so callers never receive it as a real identifier.
    return if (uuid == UUIDUtils.NIL_UUID) null else uuid
}

/**
 * Контролирует null-безопасность объекта
 */
fun <T : Any> T?.notNull(): T = requireNotNull(this)

/**
 * Достает из JSONObject опциональное строковое значение по [key].
 * Сравнение с "null" значением
 * @param key путь до значения
 *
 * @return объект [String] или пустую строку в обратном случае
 */
fun JSONObject.optStringNonNULL(key: String): String {
    // A missing key, a JSON null and the text "null" in any letter case all give "".
    return if (!isNull(key) &&
        !optString(key).equals("null", true)
    ) {
        optString(key, "")
    } else {
        ""
    }
}
