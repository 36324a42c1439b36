package ru.gardetra.sbis.dynamic_link.generated

import androidx.annotation.Keep

/**
 * Сведения об устройстве для получения отложенной ссылки. No caller sets a field of it.
 */
@Keep
class DeviceInfo
