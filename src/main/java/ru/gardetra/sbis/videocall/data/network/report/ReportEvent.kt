/*
 * Wraps a native report event and edits its fields through chainable setters, each returning the
 * same instance so that calls such as setContent(...).setDst(...) can be strung together. Creating
 * a wrapper stamps the native event's time with the current epoch milliseconds, so wrapping a
 * native event again refreshes its time.
 */
package ru.gardetra.sbis.videocall.data.network.report

import java.util.UUID
import org.json.JSONObject
import ru.gardetra.sbis.videocall.generated.VideocallReportEventBase

/**
 * Класс, описывающий событие звонка.
 *
 * @property nativeEvent Нативное событие звонка.
 * @property eventType   Тип события [ReportEventType].
 */
class ReportEvent(
    val nativeEvent: VideocallReportEventBase,
    val eventType: ReportEventType
) {
    init {
        nativeEvent.time = timeStampNow()
    }

    fun setContent(content: Any?): ReportEvent {
        // Content is stored as a JSON string. A plain String becomes {"data": value}, and a Map or
        // JSONObject is serialised; anything else, including null, clears the content. For
        // example, "ok" is stored as {"data":"ok"}.
        val contentStr: String? = when (content) {
            is String -> JSONObject().put("data", content).toString()
            is Map<*, *> -> mapToJsonStr(content)
            is JSONObject -> content.toString()
            else -> null
        }
        nativeEvent.content = contentStr
        return this
    }

    fun setParent(parent: String?): ReportEvent {
        nativeEvent.parent = parent
        return this
    }

    fun setDst(dst: String?): ReportEvent {
        nativeEvent.dst = dst
        return this
    }

    fun setIsEnd(isEnd: Boolean): ReportEvent {
        nativeEvent.isEnd = isEnd
        return this
    }

    fun setConnectionId(dst: UUID?): ReportEvent {
        nativeEvent.connectionId = dst
        return this
    }

    fun setErrorType(errorType: EventErrorType): ReportEvent {
        // Both flags are reset first, so the two are never true together, and switching to
        // NO_ERROR leaves neither set.
        nativeEvent.isWarning = false
        nativeEvent.isError = false
        when (errorType) {
            EventErrorType.WARNING -> nativeEvent.isWarning = true
            EventErrorType.ERROR -> nativeEvent.isError = true
            EventErrorType.NO_ERROR -> {
            }
        }
        return this
    }

    val id: UUID
        get() = nativeEvent.id

    internal companion object {
        @JvmStatic
        fun mapToJsonStr(objMap: Map<*, *>?): String? {
            if (objMap == null) return null
            return try {
                JSONObject(objMap).toString()
            } catch (e: Exception) {
                null
            }
        }

        fun timeStampNow(): Long = System.currentTimeMillis()
    }
}
