package ru.gardetra.sbis.certificate_copying.ui.dialogs.device_list.utils

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import ru.gardetra.sbis.certificate_copying.CertificateCopyingPlugin
import ru.gardetra.sbis.certificate_copying.R
import ru.gardetra.sbis.certificate_copying.ui.dialogs.device_list.domain.Availability
import ru.gardetra.sbis.certificate_copying.ui.dialogs.device_list.domain.DeviceItemData
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingDirection
import ru.gardetra.sbis.common.R as CommonR
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.date.DateParseTemplate
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.sabyfonts.SabyIcon

/** Символ-разделитель в строке с полями устройства. */
private val divider = '\u2022'

/**
 * Only import checks export availability. A missing value, or any text other than "true" in any
 * case, counts as unavailable, because toBoolean() on null or other text gives false.
 */
private fun HashMap<String, String>.getAvailability(direction: CopyingDirection) =
    if (direction == CopyingDirection.IMPORT &&
        !get(DeviceInfo.IS_AVAILABLE_FOR_EXPORT.key).toBoolean()
    ) {
        // If no reason is given, the generic unknown-error text is shown.
        Availability.Unavailable(
            get(DeviceInfo.EXPORT_UNAVAILABILITY_CAUSE.key)
                ?: CertificateCopyingPlugin.commonSingletonComponent.get().resourceProvider.getString(
                    CommonR.string.common_unknown_error
                )
        )
    } else Availability.Available

/**
 * Подготавливает значение поля "Последнее использование".
 *
 * @return значение поля "Последнее использование"
 */
@SuppressLint("SimpleDateFormat")
private fun getLastUsageField(rawDate: String): String? = try {
    // Blank input yields null without attempting a parse.
    if (rawDate.isNotBlank()) {
        // The pattern has no time zone, so the text is read in the device's default zone. A new
        // formatter is created on each call.
        val parsedDate = SimpleDateFormat(DateParseTemplate.WITH_LONG_MILLISECONDS_NO_TIMEZONE.pattern).parse(rawDate)
        DateFormatUtils.format(
            parsedDate, if (parsedDate != null && BaseDateUtils.isThisYear(parsedDate)) DateFormatTemplate.DATE_WITH_FULL_MONTH_AND_TIME_SHORT_DAY else
                DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_TIME
        )
    } else null
} catch (e: Throwable) {
    // Any parse or format failure yields null, which callers turn into an empty field.
    null
}

/**
 * Подготавливает значение поля "Местоположение" по переданным IP-адресу и названию местоположения ([ipLocation]).
 *
 * @param ip IP-адрес
 * @param ipLocation название местоположения по IP-адресу
 * @return значение поля "Местоположение"
 */
private fun getLocationField(ip: String, ipLocation: String): String = buildString {
    append(ip)
    if (ip.isNotEmpty() && ipLocation.isNotEmpty()) {
        append(ipLocation.markedOrEmpty())
    }
}

/**
 * Оборачивает строку по вхождению с разделителем. Возвращает пустую строку, в случае если [String.isEmpty].
 *
 * @return декорированная строка, либо пустая строка, если исходная строка была пустой.
 */
private fun String.markedOrEmpty(): String = buildString {
    // For example, "App" becomes " • App", so the result can be appended directly after other
    // text.
    if (this@markedOrEmpty.isNotEmpty()) append(" $divider ${this@markedOrEmpty}")
}

/**
 * Преобразует данные модели в данные для отображения в виджете.
 *
 * @param direction      текущее направление копирования
 * @param onSelectedClicked обработчик выбора устройства. В параметрах - идентификатор устройства и доступность.
 * @return данные для отображения в виджете.
 */
internal fun HashMap<String, String>.toDeviceBindingItem(
    direction: CopyingDirection,
    onSelectedClicked: (String, Boolean) -> Unit
): Item<DeviceItemData, out RecyclerView.ViewHolder> {
    // The certificate owner's hardware ID takes precedence over the plain one. With neither
    // present, the ID is empty and is still passed to the click handler.
    val deviceId = get(DeviceInfo.CERTIFICATE_OWNER_HARDWARE_ID.key)
        ?: get(DeviceInfo.HARDWARE_ID.key)
        ?: ""
    val deviceItemData = toDeviceItemData(deviceId, direction)
    // A click reports the device ID together with its availability, so unavailable devices stay
    // clickable and the handler must check the flag.
    return BindingItem(
        id = deviceItemData,
        layoutRes = R.layout.certcopy_device_list_item,
        binding = deviceItemData,
        options = Options(
            clickListener =
            {
                onSelectedClicked(
                    deviceId,
                    deviceItemData.availability is Availability.Available
                )
            }
        )
    )
}

/**
 * Преобразует исходные данные во view-данные для отображения устройства.
 *
 * @return данные для отображения в виджете устройства.
 */
private fun HashMap<String, String>.toDeviceItemData(deviceId: String, direction: CopyingDirection) =
    DeviceItemData(
        id = deviceId,
        model = get(DeviceInfo.MOBILE_DEVICE_NAME.key) ?: get(DeviceInfo.DEVICE_NAME.key) ?: "Saby Plugin",
        applicationName = get(DeviceInfo.APP_NAME.key).orEmpty().markedOrEmpty(),
        isOnline = false,
        lastUseDate = getLastUsageField(get(DeviceInfo.LAST_ACTIVITY.key).orEmpty()).orEmpty(),
        location = getLocationField(
            ip = get(DeviceInfo.IP.key).orEmpty(),
            ipLocation = get(DeviceInfo.IP_LOCATION.key).orEmpty()
        ),
        icon = SabyIcon.Icon.tFComputer,
        availability = getAvailability(direction)
    )

/**
 * Преобразует данные модели в данные для отображения в виджете.
 *
 * @param onSelectedClicked обработчик выбора устройства. В параметрах - идентификатор устройства и доступность.
 * @return данные для отображения в виджете.
 */
internal fun ru.gardetra.sbis.crypto.generated.DeviceInfo.toDeviceBindingItem(
    onSelectedClicked: (String, Boolean) -> Unit
): Item<DeviceItemData, out RecyclerView.ViewHolder> {
    val deviceItemData = toDeviceItemData()
    return BindingItem(
        id = deviceItemData,
        layoutRes = R.layout.certcopy_device_list_item,
        binding = deviceItemData,
        options = Options(clickListener = { onSelectedClicked(certOwnerMobileDeviceId, deviceItemData.availability is Availability.Available) })
    )
}

/**
 * Mobile devices are always available, and isOnline comes from active, whereas map-based items
 * always show offline.
 */
private fun ru.gardetra.sbis.crypto.generated.DeviceInfo.toDeviceItemData() =
    DeviceItemData(
        id = certOwnerMobileDeviceId,
        model = certOwnerMobileDeviceName,
        applicationName = browser.markedOrEmpty(),
        isOnline = active,
        lastUseDate = getLastUsageField(lastActivity).orEmpty(),
        location = getLocationField(ip = ip, ipLocation = ipLocation),
        icon = SabyIcon.Icon.phoneCell,
        availability = Availability.Available
    )
