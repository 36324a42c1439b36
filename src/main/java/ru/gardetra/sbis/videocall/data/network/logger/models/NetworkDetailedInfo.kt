package ru.gardetra.sbis.videocall.data.network.logger.models

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Data class for storing detailed network information
 *
 * This class serves as a container for the detailed network information.
 * It includes information about the network type, capabilities, bandwidth,
 * signal strength, and more.
 *
 * @property isConnected Whether the device is connected to the network
 * @property networkType The basic type of network
 * @property detailedType A more detailed description of the network type
 * @property capabilities List of network capabilities
 * @property bandwidth Information about bandwidth
 * @property signalInfo Information about the signal strength (if available)
 * @property carrierInfo Information about the mobile carrier (if available)
 * @property missingPermissions List of permissions that are missing
 * @property limitedInfo Whether only limited information is available
 */
data class NetworkDetailedInfo(
    val isConnected: Boolean,
    val networkType: String,
    val detailedType: String,
    val capabilities: List<String>,
    val bandwidth: BandwidthInfo,
    val signalInfo: SignalInfo?,
    val carrierInfo: CarrierInfo?,
    val missingPermissions: List<String>,
    val limitedInfo: Boolean = false
) {
    /**
     * Converts the network information to a JSONObject
     *
     * Creates a structured JSON representation of all network information,
     * including nested objects for bandwidth, signal strength, and carrier information.
     * Also includes a timestamp indicating when the JSON was generated.
     *
     * @return JSONObject containing all network information
     */
    fun toJson(): JSONObject = JSONObject().apply {
        put("isConnected", isConnected)
        put("networkType", networkType)
        put("detailedType", detailedType)
        // An empty list still produces an empty array under this key, never a missing key.
        put("capabilities", JSONArray(capabilities))
        put("bandwidth", bandwidth.toJson())
        // JSONObject.NULL keeps the key present with an explicit null. Putting a plain null would
        // remove the key, so readers would find it missing instead of null.
        put("signalInfo", signalInfo?.toJson() ?: JSONObject.NULL)
        put("carrierInfo", carrierInfo?.toJson() ?: JSONObject.NULL)
        put("missingPermissions", JSONArray(missingPermissions))
        put("limitedInfo", limitedInfo)
        // This is read on every call, so it records when the JSON was built, not when the data was
        // gathered. Two calls on the same instance give different values, and it plays no part in
        // data class equality.
        put("timestamp", System.currentTimeMillis())
    }
    
    /**
     * Converts the network information to a JSON string with customizable indentation
     *
     * Uses the toJson() method to generate a JSONObject, then converts it to a string
     * with the specified indentation for readability.
     *
     * @param indentSpaces Number of spaces to use for indentation (default: 2)
     * @return Formatted JSON string representation of the network information
     */
    @Throws(JSONException::class)
    fun toJsonString(indentSpaces: Int = 2): String = toJson().toString(indentSpaces)
    
    /**
     * Converts the network information to a compact JSON string
     *
     * Uses the toJson() method to generate a JSONObject, then converts it to a string
     * without any indentation or line breaks.
     *
     * @return Compact JSON string representation of the network information
     */
    fun toJsonString(): String = toJson().toString()
}
