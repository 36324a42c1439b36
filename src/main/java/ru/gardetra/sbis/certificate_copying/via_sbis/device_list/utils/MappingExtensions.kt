package ru.gardetra.sbis.certificate_copying.via_sbis.device_list.utils

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.certificate_copying.CertificateCopyingPlugin
import ru.gardetra.sbis.certificate_copying.R
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.domain.Availability
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.domain.DeviceItemData
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingDirection
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.crypto.generated.DeviceInfo as CryptoDeviceInfo

/**
 * Получить доступность или недоступность для операции переноса сертификата.
 *
 * @param map                  информация об устройстве.
 * @param direction            направление операции.
 * @return Доступность или недоступность устройства для переноса сертификата.
 * Если устройство недоступно, показываем причину.
 */
private fun getAvailability(map: HashMap<String, String>, direction: CopyingDirection): Availability =
    if (direction == CopyingDirection.IMPORT && !map[DeviceInfo.IS_AVAILABLE_FOR_EXPORT.key].toBoolean()) {
        // Reached only for CopyingDirection.IMPORT when AvailableForExport is missing or is not "true",
        // ignoring case. Export always yields Available. A missing reason falls back to the
        // generic unknown-error string, while an empty reason is kept as is.
        val cause = when (val reason = map[DeviceInfo.EXPORT_UNAVAILABILITY_CAUSE.key]) {
            null -> CertificateCopyingPlugin.commonSingletonComponent.get()
                .resourceProvider.getString(ru.gardetra.sbis.common.R.string.common_unknown_error)

            else -> reason
        }
        Availability.Unavailable(cause = cause)
    } else {
        Availability.Available
    }

/**
 * Получить строку местоположения.
 *
 * @param ip           ip адрес.
 * @param ipLocation   местоположение ip адреса.
 * @return Строка местоположения.
 */
private fun getLocationField(ip: String, ipLocation: String): String =
    buildString {
        append(ip)
        if (ip.isNotEmpty() && ipLocation.isNotEmpty()) append(" • ")
        append(ipLocation)
    }

/**
 * Мапинг информации об устройстве в [BindingItem].
 *
 * @param onSelectedClicked    слушатель выбора устройства
 *          @param [DeviceId] идентификатор устройства
 *          @param [Boolean] флаг доступности устройства для переноса сертификата
 * @return Заполненный [BindingItem].
 */
internal fun HashMap<String, String>.toDeviceBindingItem(
    direction: CopyingDirection,
    onSelectedClicked: (deviceId: String, isAvailable: Boolean) -> Unit
): Item<DeviceItemData, out RecyclerView.ViewHolder> {
    // The certificate owner's hardware id takes priority over the device's own id. If neither is
    // present the id is "", and a click still reports it.
    val deviceId = this[DeviceInfo.CERTIFICATE_OWNER_HARDWARE_ID.key] ?: this[DeviceInfo.HARDWARE_ID.key].orEmpty()
    val itemData = toDeviceItemData(this, deviceId, direction)
    return BindingItem(
        item = itemData,
        layoutId = R.layout.certcopy_device_list_item,
        comparableItem = itemData,
        options = Options(clickAction = { onSelectedClicked(deviceId, itemData.availability is Availability.Available) })
    )
}

/**
 * Мапинг информации об устройстве в [DeviceItemData].
 *
 * @param deviceId             идентификатор устройства.
 * @param map                  информация об устройстве.
 *          @param [String] имя поля.
 *          @param [String] значение поля.
 * @param direction            направление операции.
 * @return Заполненный [DeviceItemData].
 */
internal fun toDeviceItemData(
    map: HashMap<String, String>,
    deviceId: String,
    direction: CopyingDirection
): DeviceItemData = with(map) {
    val availability = getAvailability(this, direction)

    // Name fallback order: mobile device name, then device name, then the fixed "SBIS Plugin".
    DeviceItemData(
        id = deviceId,
        name = get(DeviceInfo.MOBILE_DEVICE_NAME.key) ?: get(DeviceInfo.DEVICE_NAME.key) ?: "SBIS Plugin",
        lastUsageField = get(DeviceInfo.LAST_ACTIVITY.key).orEmpty(),
        locationField = getLocationField(
            ip = get(DeviceInfo.IP.key).orEmpty(),
            ipLocation = get(DeviceInfo.IP_LOCATION.key).orEmpty()
        ),
        icon = SbisMobileIcon.Icon.smi_TFComputer.character.toString(),
        availability = availability,
        unavailabilityCauseField = (availability as? Availability.Unavailable)?.cause
    )
}

/**
 * Мапинг информации об устройстве в [BindingItem].
 *
 * @param onSelectedClicked     слушатель выбора устройства
 *         @param [String] идентификатор выбранного устройства
 *         @param [Boolean] флаг доступности устройства для переноса сертификата
 * @return Заполненный [BindingItem].
 */
internal fun CryptoDeviceInfo.toDeviceBindingItem(
    onSelectedClicked: (deviceId: String, isAvailable: Boolean) -> Unit
): Item<DeviceItemData, out RecyclerView.ViewHolder> {
    // Availability here is always Available, so the click always reports true with
    // certOwnerMobileDeviceId.
    val itemData = toDeviceItemData()
    return BindingItem(
        item = itemData,
        layoutId = R.layout.certcopy_device_list_item,
        comparableItem = itemData,
        options = Options(clickAction = {
            onSelectedClicked(certOwnerMobileDeviceId, itemData.availability is Availability.Available)
        })
    )
}

/**
 * Мапинг информации об устройстве в [DeviceItemData].
 *
 * @receiver Информация об устройстве.
 * @return Заполненный [DeviceItemData].
 */
internal fun CryptoDeviceInfo.toDeviceItemData(): DeviceItemData = with(this) {
    // A lastActivity starting with "not" becomes empty. Any other value is cut at its last dot, so
    // "12:30:15.123" becomes "12:30:15", and a value without a dot is kept whole.
    DeviceItemData(
        id = certOwnerMobileDeviceId,
        name = certOwnerMobileDeviceName,
        lastUsageField = lastActivity?.takeUnless { it.startsWith("not") }.orEmpty().substringBeforeLast("."),
        locationField = getLocationField(ip, ipLocation),
        icon = SbisMobileIcon.Icon.smi_PhoneCell1.character.toString(),
        availability = Availability.Available,
        unavailabilityCauseField = null
    )
}
