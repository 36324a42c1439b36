/*
 * Maps readable names for device properties to the string keys used to read them from a device's
 * key-value map. Some names differ from their keys: APP_NAME reads "Browser" and IS_ONLINE reads
 * "Active".
 */
package ru.gardetra.sbis.certificate_copying.ui.dialogs.device_list.utils

enum class DeviceInfo (val key: String) {
    HARDWARE_ID("HardwareId"),
    CERTIFICATE_OWNER_HARDWARE_ID("CertOwnerHardwareId"),
    MOBILE_DEVICE_NAME("MobileDeviceName"),
    DEVICE_NAME("DeviceName"),
    APP_NAME("Browser"),
    IS_ONLINE("Active"),
    LAST_ACTIVITY("LastActivity"),
    IP("IP"),
    IP_LOCATION("IPLocation"),
    THUMBPRINT("Thumbprint"),
    OPERATION_ID("OperationID"),
    IS_PIN_REQUIRED("NeedPin"),
    IS_EXPORTABLE("Exportable"),
    IS_AVAILABLE_FOR_EXPORT("AvailableForExport"),
    EXPORT_UNAVAILABILITY_CAUSE("UnAvailableForExportReason"),
    HAS_CRYPTO_PRO_LICENSE("HasCryptoProLicense"),
    HAS_LICENSE("HasLicense")
}
