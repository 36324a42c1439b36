package ru.gardetra.sbis.certificate_copying.via_sbis.device_list.utils

/**
 * Информация об устройстве.
 *
 * @param key Ключ поля DeviceInfo.
 */
internal enum class DeviceInfo(val key: String) {
    // Идентификатор устройства.
    HARDWARE_ID("HardwareId"),

    // Идентификатор устройства, с которого получили сертификат.
    CERTIFICATE_OWNER_HARDWARE_ID("CertOwnerHardwareId"),

    // Название устройства, с которого получили сертификат.
    MOBILE_DEVICE_NAME("MobileDeviceName"),

    // Название устройства.
    DEVICE_NAME("DeviceName"),

    // Время последней активности.
    LAST_ACTIVITY("LastActivity"),

    // IP-адрес.
    IP("IP"),

    // Местоположение IP-адреса.
    IP_LOCATION("IPLocation"),

    // Отпечаток.
    THUMBPRINT("Thumbprint"),

    // Идентификатор операции.
    OPERATION_ID("OperationID"),

    // Признак обязательности ввода пин-кода.
    IS_PIN_REQUIRED("NeedPin"),

    // Признак, можно ли экспортировать сертификат.
    IS_EXPORTABLE("Exportable"),

    // Признак, доступен ли для экспорта.
    IS_AVAILABLE_FOR_EXPORT("AvailableForExport"),

    // Причина, по которой недоступен для экспорта.
    EXPORT_UNAVAILABILITY_CAUSE("UnAvailableForExportReason"),

    // Признак наличия лицензии КриптоПРО.
    HAS_CRYPTO_PRO_LICENSE("HasCryptoProLicense"),

    // Признак наличия лицензии.
    HAS_LICENSE("HasLicense")
}
