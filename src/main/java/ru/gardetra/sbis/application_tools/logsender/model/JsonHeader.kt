/*
 * Header record that Gson maps to the snake_case JSON keys named in its annotations.
 */
package ru.gardetra.sbis.application_tools.logsender.model

import com.google.gson.annotations.SerializedName

/**
 * Only sessionId and userAgent are non-null.
 */
data class JsonHeader(
        @SerializedName(value = "device_id") val deviceId: String?,
        @SerializedName(value = "device_name") val deviceName: String?,
        @SerializedName(value = "session_id") val sessionId: String,
        @SerializedName(value = "user_agent") val userAgent: String,
        @SerializedName(value = "online_service") val serviceUrl: String?
)
