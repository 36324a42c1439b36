/*
 * Event parameter names. Each constant's key holds the exact string used for that parameter, which
 * may differ from the constant's own name.
 */
package ru.gardetra.sbis.certificate_copying.base

@Suppress("unused")
enum class EventParameters(val key: String) {
    THUMBPRINT("Thumbprint"),
    PFX_CLOUD_ID("PFXID"),
    OPERATION_ID("OperationID"),
    MOBILE_DEVICE_ID("MobileDeviceID"),
    RESULT("Result"),
    ERROR_TEXT("ErrorText")
}
