/*
 * Logs the throwable as a warning and emits nothing to the JSONObject collector it extends.
 */
package ru.gardetra.sbis.videocall.data

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import timber.log.Timber

internal suspend fun FlowCollector<JSONObject>.handleSendTonesError(e: Throwable) {
    Timber.w(e, "Send tones error:")
}
