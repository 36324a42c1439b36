package ru.gardetra.sbis.videocall.data.network.logger.models

import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * Информация о пропускной способности канала.
 *
 * @property downstreamKbps Пропускная способность загрузки в kbps
 * @property upstreamKbps Пропускная способность отдачи в kbps
 * @property estimatedDownloadMbps Расчетная скорость загрузки в Mbps (строка)
 * @property estimatedUploadMbps Расчетная скорость отдачи в Mbps (строка)
 */
data class BandwidthInfo(
    val downstreamKbps: Int,
    val upstreamKbps: Int,
    val estimatedDownloadMbps: String,
    val estimatedUploadMbps: String
) {

    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("downstreamKbps", downstreamKbps)
            put("upstreamKbps", upstreamKbps)
            put("estimatedDownloadMbps", estimatedDownloadMbps)
            put("estimatedUploadMbps", estimatedUploadMbps)
            // Zero or negative kbps gives "0" instead of a formatted value, as with the zero
            // placeholder from getWifiInfoLegacy.
            put(
                "downloadSpeedMbps", if (downstreamKbps > 0) {
                    // Divides by 1000, not 1024, and Locale.US keeps the dot separator whatever
                    // the device locale. For example, 12345 kbps gives "12.3".
                    String.format(Locale.US, "%.1f", downstreamKbps / 1000.0)
                } else "0"
            )
            put(
                "uploadSpeedMbps", if (upstreamKbps > 0) {
                    String.format(Locale.US, "%.1f", upstreamKbps / 1000.0)
                } else "0"
            )
        }
    }
}
