package ru.gardetra.sbis.login.lock.host

import android.app.Activity
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.login.lock.AuthLockPlugin

/**
 * Условие блокировки поворота экрана блокировки: телефон в режиме одного пользователя.
 */
internal class RotationLockCallback(private val activity: Activity) : () -> Boolean {

    override fun invoke(): Boolean =
        !DeviceConfigurationUtils.isTablet(activity) && AuthLockPlugin.customizationOptions.isSingleUserMode
}
