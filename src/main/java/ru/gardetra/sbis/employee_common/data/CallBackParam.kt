/*
 * Maps fixed keys, and some fixed values, of the parameter map that the controller returns in a
 * callback, so callers can test which event or error a map describes.
 */
package ru.gardetra.sbis.employee_common.data

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Параметры, которые возвращает контроллер в колбэке.
 */
@ExcludeFromCoverageGenerated
internal enum class CallBackParam(
    val key: String,
    val value: String = ""
) {
    EVENT_TYPE_INFO("event_type", "info"),
    PERSON_UUID("person_uuid"),
    NETWORK_ERROR("network"),
    OTHER_ERROR("other_error"),
    ERROR_MESSAGE("error_message"),
    /**
     * These two entries share the key "error" and differ only in value, so a single map matches at
     * most one of them.
     */
    ERROR_OTHER("error", "other"),
    ERROR_FORBIDDEN("error", "forbidden");

    /**
     * A missing key gives null, which never equals a String value, so an absent key always returns
     * false.
     */
    fun isExistsIn(params: HashMap<String, String>): Boolean = params[key] == value
}
