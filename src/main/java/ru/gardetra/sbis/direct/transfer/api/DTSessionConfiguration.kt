package ru.gardetra.sbis.direct.transfer.api

/**
 * Session configuration to create [DTSession].
 * Only one property.
 * [publicName] - optional for customize name of device on scanning.
 *
 * If default behavior is suitable, you may use constructor without args.
 * Example:
 * ```
 * DTSessionConfiguration(
 *     publicName = "My device name",
 * )
 * ```
 * @param publicName - name with which current device will be displayed on another scanning device.
 * Later, the name will be written in [DTPeer].
 */
data class DTSessionConfiguration(val publicName: String? = null)
